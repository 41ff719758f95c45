package unnamed;

/** Stand-in for a pointer gesture loop: collect hands each drag (change, amount) on the scope to the callback. */
public final class EventScope {
    private EventScope() {
    }

    public static Object collect(PointerScope scope, Function2 callback, Continuation continuation) {
        scope.detectDragGestures(callback);
        return Unit.INSTANCE;
    }
}
