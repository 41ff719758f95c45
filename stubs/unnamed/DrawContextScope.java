package unnamed;

/** Stand-in for a DrawScope: its drawContext, and d() = size (packed floats). */
public interface DrawContextScope {
    DrawContext getDrawContext();

    long d();
}
