/*
 * Packs the arguments for one of four composable calls into a single two-argument function and,
 * when invoked with a composer, forwards them to SpecViews.show, Labels.show, BaseState.build or
 * Drawing.draw. kind, set by whichever constructor ran, picks the target, and the five object
 * fields hold that target's arguments, which invoke casts back to their types. Every path checks
 * the integer argument only for null and passes Assertions.updateChangedFlags(1 | bits) as the
 * change flags.
 */
package unnamed;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * 0 to 3 by constructor; invoke treats any value other than 0, 1 or 2 as the Drawing.draw
     * path.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    public final int bits;

    /**
     * bits keeps the caller's change flags and is reused on every invoke.
     */
    public ComposableLambdaWrapper(ContentSpec a, StyleSpec b, ShapeSpec c, boolean flag, BorderSpec d, Slot e, int bits) {
        this.kind = 0;
        this.first = a;
        this.second = b;
        this.third = c;
        this.flag = flag;
        this.fourth = d;
        this.fifth = e;
        this.bits = bits;
    }

    /**
     * text is stored in first and the Function0 in fifth, and case 1 casts them back in that order
     * for Labels.show.
     */
    public ComposableLambdaWrapper(String a, boolean flag, Label b, Modifier c, TernaryOperation d, Function0 e, int bits) {
        this.kind = 1;
        this.first = a;
        this.flag = flag;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.bits = bits;
    }

    /**
     * The Function2 kept in fifth reaches BaseState.build as its last content argument.
     */
    public ComposableLambdaWrapper(Modifier a, Function0 b, boolean flag, Block c, Painter d, Function2 e, int bits) {
        this.kind = 2;
        this.first = a;
        this.second = b;
        this.flag = flag;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.bits = bits;
    }

    /**
     * Here d goes to fifth and e to fourth, the reverse of the other constructors, and invoke
     * reads them back in the same swapped order so Drawing.draw receives d then e.
     */
    public ComposableLambdaWrapper(Modifier a, Pointer b, boolean flag, EventBus c, Slot d, Slot e, int bits) {
        this.kind = 3;
        this.first = a;
        this.second = b;
        this.flag = flag;
        this.third = c;
        this.fifth = d;
        this.fourth = e;
        this.bits = bits;
    }

    @Override
    public Object invoke(Object a, Object b) {
        int update;
        Object argA;
        Object argB;
        Object argC;
        Object argD;
        Object pointer;
        byte currentKind = this.kind;
        Unit unit = Unit.INSTANCE;
        int storedBits = this.bits;
        Object fifthValue = this.fifth;
        switch (currentKind) {
            case 0:
                argA = this.first;
                argB = this.second;
                argC = this.third;
                argD = this.fourth;
                ContentSpec contentSpec = (ContentSpec) argA;
                StyleSpec styleSpec = (StyleSpec) argB;
                ShapeSpec shapeSpec = (ShapeSpec) argC;
                BorderSpec borderSpec = (BorderSpec) argD;
                Slot slot = (Slot) fifthValue;
                ComposeScope composer = (ComposeScope) a;
                ((Integer) b).getClass();
                // 1 | bits sets the low bit on top of the flags captured at construction, e.g.
                // bits 4 becomes 5, before the value is passed to updateChangedFlags.
                update = Assertions.updateChangedFlags(1 | storedBits);
                SpecViews.show(contentSpec, styleSpec, shapeSpec, this.flag, borderSpec, slot, composer, update);
                return unit;
            case 1:
                Object text = this.first;
                argA = this.second;
                argB = this.third;
                argC = this.fourth;
                argD = fifthValue;
                ComposeScope labelsComposer = (ComposeScope) a;
                ((Integer) b).getClass();
                int labelsUpdate = Assertions.updateChangedFlags(1 | storedBits);
                Labels.show((String) text, this.flag, (Label) argA, (Modifier) argB, (TernaryOperation) argC, (Function0) argD, labelsComposer, labelsUpdate);
                return unit;
            case 2:
                Object modifier = this.first;
                argA = this.second;
                argB = this.third;
                argC = this.fourth;
                argD = fifthValue;
                ComposeScope buildComposer = (ComposeScope) a;
                ((Integer) b).getClass();
                int buildUpdate = Assertions.updateChangedFlags(1 | storedBits);
                BaseState.build((Modifier) modifier, (Function0) argA, this.flag, (Block) argB, (Painter) argC, (Function2) argD, buildComposer, buildUpdate);
                return unit;
            default:
                Object drawModifier = this.first;
                pointer = this.second;
                argA = this.third;
                argB = fifthValue;
                argC = this.fourth;
                ComposeScope drawComposer = (ComposeScope) a;
                ((Integer) b).getClass();
                update = Assertions.updateChangedFlags(storedBits | 1);
                Drawing.draw((Modifier) drawModifier, (Pointer) pointer, this.flag, (EventBus) argA, (Slot) argB, (Slot) argC, drawComposer, update);
                return unit;
        }
    }
}
