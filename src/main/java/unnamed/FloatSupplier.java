/*
 * Supplies one fixed float, boxed anew on each `invoke`; `kind` is read but never changes the
 * result.
 */
package unnamed;

public final class FloatSupplier implements NullaryFunction {
    public final byte kind;
    public final float value;

    public FloatSupplier(float value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        return Float.valueOf(this.value);
    }
}
