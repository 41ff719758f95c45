/*
 * Filters one channel of samples through a single second-order IIR section. z1 and z2 carry state
 * from one sample to the next, so an instance must see one channel's samples in order.
 */
package unnamed;

/**
 * One biquad section with its own state (one instance per channel). Coefficients are normalised
 * (a0 = 1); FilterFactory designs them.
 */
public final class Filter {
    public final double b0;
    public final double b1;
    public final double b2;
    public final double a1;
    public final double a2;
    private double z1;
    private double z2;

    public Filter(double b0, double b1, double b2, double a1, double a2) {
        this.b0 = b0;
        this.b1 = b1;
        this.b2 = b2;
        this.a1 = a1;
        this.a2 = a2;
    }

    public float apply(float x) {
        // Transposed direct form II: two state values, stable at audio rates in double.
        double y = b0 * x + z1;
        z1 = b1 * x - a1 * y + z2;
        z2 = b2 * x - a2 * y;
        // Denormal guard: silence after loud input would otherwise decay into slow subnormals.
        if (Math.abs(z1) < 1e-25) {
            z1 = 0;
        }
        if (Math.abs(z2) < 1e-25) {
            z2 = 0;
        }
        return (float) y;
    }
}
