package unnamed;

/** Stand-in for an R8 Function2 group (kind 2: a gesture callback keeping the last change, its amount and the node). */
public final class GestureCallback implements Function2 {
    public final ObjectHolder first;
    public final ObjectHolder second;
    public final ObjectHolder third;
    public final PointerInputNode node;

    public GestureCallback(ObjectHolder first, ObjectHolder second, ObjectHolder third, PointerInputNode node, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.node = node;
    }

    @Override
    public Object invoke(Object change, Object amount) {
        first.value = change;
        second.value = amount;
        third.value = node;
        return Unit.INSTANCE;
    }
}
