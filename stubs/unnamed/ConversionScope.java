package unnamed;

/** Stand-in for the SaverScope a library Saver's save receives (no member is called). */
public interface ConversionScope {
}
