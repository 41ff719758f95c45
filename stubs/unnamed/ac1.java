package unnamed;

/** Stand-in for MeasurePolicy under its obfuscated name (the Box policy's type); BoxPolicy implements it. */
public interface ac1 extends MeasurePolicy {
}
