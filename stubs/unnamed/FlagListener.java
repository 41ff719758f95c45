package unnamed;

/** Stand-in for a library node interface that is told of each event frame and says whether it is enabled or read-only. */
public interface FlagListener {
    boolean getEnabled();

    boolean isReadOnly();

    void onEvent(Frame frame);
}
