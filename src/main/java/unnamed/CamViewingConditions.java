/*
 * Computes one shared set of colour-appearance viewing parameters when the class loads, from the
 * D65 white point, the XYZ_TO_CAM16RGB matrix and CamUtils.yFromLstar50(). The static block turns
 * the white point into cone-like r, g, b responses, clamps an adaptation degree d, derives
 * per-channel scale factors, a luminance-level factor f, background ratio n and the compressed
 * white response aw, then hands them to the constructor. The constructor stores its arguments by
 * position, so each field holds whatever value was passed in that slot.
 */
package unnamed;

/**
 * Default viewing conditions, built once from CamUtils values when the class loads.
 */
public final class CamViewingConditions {

      /**
       * Built once in the static block below and never rebuilt.
       */
      public final static CamViewingConditions DEFAULT;

      public final float adaptingLuminance;
      public final float chromaticInduction;
      public final float nonlinearity;
      public final float chromaticAdaptation;
      public final float surroundFactor;
      public final float discountFactor;
      /**
       * The constructor stores the array reference it is given, so changes made through either
       * reference are seen by both.
       */
      public final float[] rgbFactors;
      public final float achromaticResponse;
      public final float zFactor;
      public final float brightnessNbb;

      static {
            float[] referenceWhite = CamUtils.WHITE_POINT_D65;
            float adaptingLuminance = (float) (CamUtils.yFromLstar50() * 63.66197723675813 / 100.0);
            float referenceWhiteY = referenceWhite[1];
            float r = CamUtils.XYZ_TO_CAM16RGB[0][0] * referenceWhite[0] + CamUtils.XYZ_TO_CAM16RGB[0][1] * referenceWhiteY + CamUtils.XYZ_TO_CAM16RGB[0][2] * referenceWhite[2];
            float g = CamUtils.XYZ_TO_CAM16RGB[1][0] * referenceWhite[0] + CamUtils.XYZ_TO_CAM16RGB[1][1] * referenceWhiteY + CamUtils.XYZ_TO_CAM16RGB[1][2] * referenceWhite[2];
            float b = CamUtils.XYZ_TO_CAM16RGB[2][0] * referenceWhite[0] + CamUtils.XYZ_TO_CAM16RGB[2][1] * referenceWhiteY + CamUtils.XYZ_TO_CAM16RGB[2][2] * referenceWhite[2];
            // The result is clamped to 0..1 below, so later steps can treat d as a blend weight
            // between full and no adaptation.
            float d = 1.0f * (1.0f - (0.2777778f * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f)));
            if (d > 1.0) d = 1.0f;
            else if (d < 0.0) d = 0.0f;
            // With d = 1 each factor is 100 / response (for example r = 95 gives about 1.0526);
            // with d = 0 every factor is 1, leaving the channel unscaled.
            float rAdapted = 100.0f / r * d + 1.0f - d;
            float gAdapted = 100.0f / g * d + 1.0f - d;
            float bAdapted = 100.0f / b * d + 1.0f - d;
            float[] rgbFactors = new float[]{rAdapted, gAdapted, bAdapted};
            // k shrinks as adaptingLuminance grows, so k4 moves toward 0 and f is then dominated
            // by the cube-root term.
            float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
            float k4 = k * k * k * k;
            float k4m1 = 1.0f - k4;
            float f = k4 * adaptingLuminance + 0.1f * k4m1 * k4m1 * (float) Math.cbrt(adaptingLuminance * 5.0);
            float n = (CamUtils.yFromLstar50() / referenceWhite[1]);
            float z = 1.48f + (float) Math.sqrt(n);
            float e = 0.725f / (float) Math.pow(n, 0.2);
            float c = 0.690f;
            float red = rAdapted * f * r / 100.0f;
            float green = gAdapted * f * g / 100.0f;
            float blue = bAdapted * f * b / 100.0f;
            // Each adapted response is raised to 0.42 and then compressed by p * 400 / (p +
            // 27.13), which keeps every result below 400.
            float redPrimeRaised = (float) Math.pow(red, 0.42);
            float greenPrimeRaised = (float) Math.pow(green, 0.42);
            float bluePrimeRaised = (float) Math.pow(blue, 0.42);
            float rgbA[] = new float[]{
                  redPrimeRaised * 400.0f / (redPrimeRaised + 27.13f),
                  greenPrimeRaised * 400.0f / (greenPrimeRaised + 27.13f),
                  bluePrimeRaised * 400.0f / (bluePrimeRaised + 27.13f)
            };
            // Red is weighted 2, green 1 and blue 0.05 before scaling by e; nbb and ncb below both
            // reuse e.
            float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * e;
            float nbb = e;
            float ncb = e;
            float flRoot = (float) Math.pow(f, 0.25);
            // By position, the adaptingLuminance field receives n, chromaticInduction receives aw,
            // nonlinearity and chromaticAdaptation receive e, surroundFactor receives c, and so on
            // through brightnessNbb, which receives z.
            DEFAULT = new CamViewingConditions(n, aw, nbb, ncb, c, 1.0f, rgbFactors, f, flRoot, z);
      }

      public CamViewingConditions(float adaptingLuminance, float chromaticInduction,
                                  float nonlinearity, float chromaticAdaptation, float surroundFactor,
                                  float discountFactor, float[] rgbFactors,
                                  float achromaticResponse, float zFactor, float brightnessNbb) {
            this.adaptingLuminance = adaptingLuminance;
            this.chromaticInduction = chromaticInduction;
            this.nonlinearity = nonlinearity;
            this.chromaticAdaptation = chromaticAdaptation;
            this.surroundFactor = surroundFactor;
            this.discountFactor = discountFactor;
            this.rgbFactors = rgbFactors;
            this.achromaticResponse = achromaticResponse;
            this.zFactor = zFactor;
            this.brightnessNbb = brightnessNbb;
      }
}
