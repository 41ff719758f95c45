package unnamed;

/** Stand-in for kotlinx.coroutines.channels.BufferOverflow. */
public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
