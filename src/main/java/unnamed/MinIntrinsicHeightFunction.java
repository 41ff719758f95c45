/*
 * Function reference to Measurable.minIntrinsicHeight that can be called as a two-argument
 * function taking the measurable and an int.
 */
package unnamed;

public final class MinIntrinsicHeightFunction extends FunctionReferenceImpl implements Function2 {
  public static final MinIntrinsicHeightFunction MIN_INTRINSIC_HEIGHT = new MinIntrinsicHeightFunction(2, Measurable.class, "minIntrinsicHeight", "minIntrinsicHeight(I)I", 0);

  public MinIntrinsicHeightFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Measurable intrinsicsMeasurable = (Measurable) obj;
    // The second argument can be any Number; it is narrowed with intValue(), and the result is
    // boxed.
    return Integer.valueOf(intrinsicsMeasurable.minIntrinsicHeight(((Number) obj2).intValue()));
  }
}
