package unnamed;

/** Stand-in for padding modifiers (and Intrinsics.areEqual) under a renamed holder. */
public final class Helpers {
    private Helpers() {
    }

    public static ModifierChain paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return Modifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static ModifierChain paddingOnly(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Modifiers.padding(modifier, start, top, end, bottom, mask);
    }

    /** PaddingValues(horizontal, vertical) with Kotlin defaults: mask bit 1 leaves vertical at 0. */
    public static InnerPadding padding(float horizontal, int mask) {
        return new InnerPadding(horizontal, 0f, horizontal, 0f);
    }

    /** Intrinsics.areEqual. */
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
