package unnamed;

/** Stand-in for an R8 bag of semantics setters: g = role, i = a property that carries no value. */
public final class qf2 {
    private qf2() {
    }

    public static void g(sf2 receiver, int role) {
        receiver.a(pf2.ROLE, new fa2(role));
    }

    public static void i(sf2 receiver) {
        receiver.a(pf2.HEADING, Unit.INSTANCE);
    }
}
