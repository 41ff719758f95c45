package unnamed;

/** Stand-in for kotlin.jvm.internal.CallableReference.NO_RECEIVER. */
public final class NoReceiver {
    public static final NoReceiver INSTANCE = new NoReceiver();

    private NoReceiver() {
    }
}
