package unnamed;

/** Stand-in for androidx.compose.animation.core.AnimationVector (its components; reset sets them to 0). */
public class VectorValue {
    public final float[] values;

    /**
     * Any size is allowed here, unlike the library's 1D to 4D vector classes.
     */
    public VectorValue(int size) {
        this.values = new float[size];
    }

    public void reset() {
        java.util.Arrays.fill(values, 0f);
    }
}
