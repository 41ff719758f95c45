package unnamed;

/** Stand-in for a DrawScope under its obfuscated members: H() = drawContext, d() = size (packed floats). */
public interface DrawContextScope {
    DrawContext H();

    long d();
}
