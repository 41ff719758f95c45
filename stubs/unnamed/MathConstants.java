package unnamed;

/** Stand-in for kotlin.math's LN2 constant (a). */
public final class MathConstants {
    public static final double a = Math.log(2.0);

    private MathConstants() {
    }
}
