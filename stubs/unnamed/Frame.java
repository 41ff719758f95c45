package unnamed;

/** Stand-in for a frame/draw target the library passes to frame callbacks, also a receiver semantics values are set on. */
public class Frame {
    /** Semantics values set on this receiver. */
    public final java.util.Map<FrameKey, Object> values = new java.util.HashMap<>();

    public void set(FrameKey key, Object value) {
        values.put(key, value);
    }
}
