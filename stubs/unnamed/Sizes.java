package unnamed;

/** Stand-in for padding/scroll modifiers, Constraints helpers and Intrinsics.areEqual under a renamed holder. */
public final class Sizes {
    private Sizes() {
    }

    public static ModifierChain padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Modifiers.padding(modifier, start, top, end, bottom, mask);
    }

    public static ModifierChain paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return Modifiers.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static ModifierChain verticalScroll(Modifier modifier, ScrollState state) {
        return Modifiers.verticalScroll(modifier, state);
    }

    public static ScrollState rememberScrollState(ComposeContext composer) {
        return Modifiers.rememberScrollState(composer);
    }

    public static long constrain(long outer, long c) {
        return Constraints.constrain(outer, c);
    }

    public static int constrainWidth(int width, long c) {
        return Constraints.constrainWidth(c, width);
    }

    public static int constrainHeight(int height, long c) {
        return Constraints.constrainHeight(c, height);
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.of(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** IntSize.toSize: each int half as a float, packed as raw float bits (width high). */
    public static long toSize(long intSize) {
        return PackedFloats.pack((int) (intSize >> 32), (int) intSize);
    }

    /** Intrinsics.areEqual. */
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
