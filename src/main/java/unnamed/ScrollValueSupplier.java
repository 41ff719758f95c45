package unnamed;

public final class ScrollValueSupplier implements mo0 {
    public final byte kind;
    public final yc2 owner;

    public ScrollValueSupplier(yc2 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 0 reads owner.v.a and any other kind reads owner.v.f. The int is returned as a Float.
     */
    @Override
    public final Object a() {
        byte kind = this.kind;
        yc2 owner = this.owner;
        int value;
        switch (kind) {
            case 0:
                value = owner.v.a.g();
                break;
            default:
                value = owner.v.f.g();
                break;
        }
        return (float) value;
    }
}
