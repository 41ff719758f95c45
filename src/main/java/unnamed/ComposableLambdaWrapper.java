package unnamed;

/**
 * One class stands in for four composable calls. The constructor used fixes kind, and kind decides
 * which target invoke calls and how first to fifth are cast back.
 */
public final class ComposableLambdaWrapper implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    public final int bits;

    /**
     * Kind 0 layout: first to fourth hold a, b, c and d, and fifth holds the Slot e.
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
     * Kind 3 stores d in fifth and e in fourth. The default branch of invoke passes fifth before
     * fourth, which gives Drawing.draw the arguments back in constructor order.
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
        Object obj;
        Object obj2;
        Object obj3;
        Object obj4;
        Object obj5;
        byte b2 = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.bits;
        Object obj6 = this.fifth;
        // Any kind other than 0, 1 or 2 goes to the default branch, which casts for the kind 3
        // layout.
        switch (b2) {
            case 0:
                obj = this.first;
                obj2 = this.second;
                obj3 = this.third;
                obj4 = this.fourth;
                ContentSpec contentSpec = (ContentSpec) obj;
                StyleSpec styleSpec = (StyleSpec) obj2;
                ShapeSpec shapeSpec = (ShapeSpec) obj3;
                BorderSpec borderSpec = (BorderSpec) obj4;
                Slot slot = (Slot) obj6;
                ComposeScope composer = (ComposeScope) a;
                ((Integer) b).getClass();
                // ORing 1 sets the lowest bit of the stored bits before updateChangedFlags, so
                // bits 6 becomes 7. The same is done in every branch.
                update = Assertions.updateChangedFlags(1 | i);
                SpecViews.show(contentSpec, styleSpec, shapeSpec, this.flag, borderSpec, slot, composer, update);
                return unit;
            case 1:
                Object a2 = this.first;
                obj = this.second;
                obj2 = this.third;
                obj3 = this.fourth;
                obj4 = obj6;
                ComposeScope composer2 = (ComposeScope) a;
                ((Integer) b).getClass();
                int updateChangedFlags2 = Assertions.updateChangedFlags(1 | i);
                Labels.show((String) a2, this.flag, (Label) obj, (Modifier) obj2, (TernaryOperation) obj3, (Function0) obj4, composer2, updateChangedFlags2);
                return unit;
            case 2:
                Object modifier = this.first;
                obj = this.second;
                obj2 = this.third;
                obj3 = this.fourth;
                obj4 = obj6;
                ComposeScope composer22 = (ComposeScope) a;
                ((Integer) b).getClass();
                int updateChangedFlags22 = Assertions.updateChangedFlags(1 | i);
                BaseState.build((Modifier) modifier, (Function0) obj, this.flag, (Block) obj2, (Painter) obj3, (Function2) obj4, composer22, updateChangedFlags22);
                return unit;
            default:
                Object modifier2 = this.first;
                obj5 = this.second;
                obj = this.third;
                obj2 = obj6;
                obj3 = this.fourth;
                ComposeScope composer3 = (ComposeScope) a;
                ((Integer) b).getClass();
                update = Assertions.updateChangedFlags(i | 1);
                Drawing.draw((Modifier) modifier2, (Pointer) obj5, this.flag, (EventBus) obj, (Slot) obj2, (Slot) obj3, composer3, update);
                return unit;
        }
    }
}
