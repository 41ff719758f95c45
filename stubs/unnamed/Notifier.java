package unnamed;

/** Stand-in for kotlinx.coroutines.channels.SendChannel; ChannelBuffer is the implementation. */
public interface Notifier {
}
