package unnamed;

/** Stand-in for Modifier.indication: the View stand-in draws no ripple. */
public final class IndicationModifiers {
    private IndicationModifiers() {
    }

    public static Modifier indication(Modifier modifier, InteractionTracker interactions, IndicationSpec indication) {
        return Modifiers.inert(modifier, "indication");
    }
}
