package unnamed;

/** Stand-in for the receiver object a library block is run against (no member is read). */
public class BlockReceiver {
}
