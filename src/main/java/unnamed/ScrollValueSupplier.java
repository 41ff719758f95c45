package unnamed;

public final class ScrollValueSupplier implements Function0 {
    public final byte kind;
    public final ScrollNode owner;

    public ScrollValueSupplier(ScrollNode owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 0 reads the state's value and any other kind its maxValue. The int is returned as a Float.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ScrollNode owner = this.owner;
        int value;
        switch (kind) {
            case 0:
                value = owner.state.value.getIntValue();
                break;
            default:
                value = owner.state.maxValue.getIntValue();
                break;
        }
        return (float) value;
    }
}
