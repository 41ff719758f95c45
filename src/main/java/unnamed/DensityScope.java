/*
 * Converts between px, dp and sp using the implementer's density and font scale. Converting dp to
 * px multiplies by density, and sp always passes through dp. At a font scale of 1.03 or above, a
 * FontScaleCurve is used when one exists for that scale; otherwise sp scales linearly. Packed
 * sizes hold two floats in one long, and the unspecified marker passes through unchanged.
 */
package unnamed;

public interface DensityScope {

  float getDensity();

  float getFontScale();

  default float pxToDp(float px) {
    return px / getDensity();
  }

  /**
   * Rounds the result of spToPx to the nearest integer.
   */
  default int roundToPx(long textUnit) {
    return Math.round(spToPx(textUnit));
  }

  default int roundPx(float dimension) {
    float px = dpToPx(dimension);
    // An infinite result of either sign returns Integer.MAX_VALUE instead of being rounded.
    if (Float.isInfinite(px)) {
      return Integer.MAX_VALUE;
    }
    return Math.round(px);
  }

  default float spToDp(long unit) {
    // Unit types other than the sp marker are reported through Failures.illegalState.
    if (!TextUnitUtils.isEqual(TextUnits.unitType(unit), 4294967296L)) {
      Failures.illegalState("Only Sp can convert to Px");
    }
    float[] table = FontScaleTable.VALUES;
    if (getFontScale() >= 1.03f) {
      FontScaleCurve match = FontScaleTable.curveFor(getFontScale());
      if (match == null) {
        // With no curve for this scale, sp falls back to linear scaling, so 14sp at scale 1.5
        // gives 21dp.
        float value = TextUnits.rawValue(unit);
        return getFontScale() * value;
      }
      return match.toPx(TextUnits.rawValue(unit));
    }
    float value = TextUnits.rawValue(unit);
    return getFontScale() * value;
  }

  default float dpToPx(float dp) {
    return getDensity() * dp;
  }

  // 9205357640488583168L packs two NaN floats and marks an unspecified size.
  default long dpSizeToPx(long size) {
    if (size != 9205357640488583168L) {
      float width = dpToPx(PackedFloats.high(size));
      float height = dpToPx(PackedFloats.low(size));
      // Width goes in the high 32 bits and height in the low 32 bits, each as raw float bits;
      // masking height stops its sign from spreading into the width half.
      return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
    } else {
      return 9205357640488583168L;
    }
  }

  default long pxToSpPacked(float px) {
    return toSpPacked(pxToDp(px));
  }

  default float pxIntToDp(int px) {
    return px / getDensity();
  }

  default float spToPx(long unit) {
    if (!TextUnitUtils.isEqual(TextUnits.unitType(unit), 4294967296L)) {
      Failures.illegalState("Only Sp can convert to Px");
    }
    float dp = spToDp(unit);
    return dpToPx(dp);
  }

  default long toSpPacked(float dp) {
    float[] table = FontScaleTable.VALUES;
    if (getFontScale() >= 1.03f) {
      FontScaleCurve match = FontScaleTable.curveFor(getFontScale());
      // This inverts spToDp. Without a curve, 28 at scale 2 gives 14.
      float value = match != null ? match.toSp(dp) : dp / getFontScale();
      return UnitPacking.pack(value, 0x100000000L);
    }
    return UnitPacking.pack(dp / getFontScale(), 0x100000000L);
  }

  default long pxSizeToDp(long size) {
    if (size != 9205357640488583168L) {
      return FloatPairs.pack(pxToDp(Float.intBitsToFloat((int) (size >> 32))), pxToDp(Float.intBitsToFloat((int) (size & 0xFFFFFFFFL))));
    } else {
      return 9205357640488583168L;
    }
  }
}
