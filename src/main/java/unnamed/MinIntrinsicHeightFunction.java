package unnamed;

public final class MinIntrinsicHeightFunction extends FunctionReferenceImpl implements Function2 {
  public static final MinIntrinsicHeightFunction MIN_INTRINSIC_HEIGHT = new MinIntrinsicHeightFunction(2, Measurable.class, "minIntrinsicHeight", "minIntrinsicHeight(I)I", 0);

  public MinIntrinsicHeightFunction(int k, Class cls, String str, String str2, int i) {
    super(k, cls, str, str2, i);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Measurable intrinsicsMeasurable = (Measurable) obj;
    return Integer.valueOf(intrinsicsMeasurable.minIntrinsicHeight(((Number) obj2).intValue()));
  }
}
