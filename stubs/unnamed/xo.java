package unnamed;

/** Stand-in for kotlinx.coroutines.channels.BufferOverflow. */
public enum xo {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
