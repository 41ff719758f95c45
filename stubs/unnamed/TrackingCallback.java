package unnamed;

/** Stand-in for an R8 Function2 group (kind 5: a tracking callback keeping the last pointer change). */
public final class TrackingCallback implements Function2 {
    public final ObjectHolder ref;

    public TrackingCallback(ObjectHolder ref, PointerTrackingNode node, int kind) {
        this.ref = ref;
    }

    @Override
    public Object invoke(Object change, Object amount) {
        ref.value = change;
        return Unit.INSTANCE;
    }
}
