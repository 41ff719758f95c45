package unnamed;

/** Stand-in for a DrawScope under its obfuscated members: H() = drawContext, d() = size (packed floats). */
public interface fc0 {
    DrawContext H();

    long d();
}
