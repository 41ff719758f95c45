package unnamed;

public final class ActionHandler implements Function1 {
    public final byte kind;
    public final Function0 source;

    public ActionHandler(Function0 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Kinds 1 and 3 call source only for its effect. Kind 2 reports a 0..1 range with 0 steps,
     * using 0 when the value is NaN. Other kinds return the value as Offset.
     */
    @Override
    public final Object apply(Object object) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 source = this.source;
        switch (kind) {
            case 0:
                ((ReusableGraphicsLayerScope) object).setAlpha(((Number) source.invoke()).floatValue());
                return unit;
            case 1:
                source.invoke();
                return unit;
            case 2: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                Object value = source.invoke();
                // NaN means no progress value.
                Float progress = (Float) (Float.isNaN(((Number) value).floatValue()) ? null : value);
                float current = progress != null ? progress.floatValue() : 0.0F;
                FloatRange range = new FloatRange(0.0F, 1.0F);
                ProgressBarRangeInfo rangeInfo = new ProgressBarRangeInfo(current, 0, range);
                SemanticsPropertyKey key = SemanticsProperties.ProgressBarRangeInfo;
                receiver.set(key, rangeInfo);
                return unit;
            }
            case 3:
                source.invoke();
                return unit;
            default:
                return (Offset) source.invoke();
        }
    }
}
