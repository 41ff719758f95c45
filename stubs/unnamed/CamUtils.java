package unnamed;

/** Stand-in for the colour utilities' CamUtils (an R8 bag): XYZ to CAM16 RGB, the D65 white point and yFromLstar(50). */
public final class CamUtils {
    public static final float[][] XYZ_TO_CAM16RGB = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f},
    };
    public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

    private CamUtils() {
    }

    /** The Y (luminance, 0..100) of L* = 50. */
    public static float yFromLstar50() {
        double ft = (50.0 + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        double y = ft3 > 216.0 / 24389.0 ? ft3 : (116.0 * ft - 16.0) / (24389.0 / 27.0);
        return (float) (y * 100.0);
    }
}
