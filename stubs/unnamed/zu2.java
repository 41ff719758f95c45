package unnamed;

/** Stand-in for a library draggable state: a = the value, b = its upper limit. */
public final class zu2 {
    public final yv1 a;
    public final yv1 b;

    public zu2(yv1 value, yv1 limit) {
        this.a = value;
        this.b = limit;
    }
}
