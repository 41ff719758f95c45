package unnamed;

/** Stand-in for a DrawScope: its drawContext and its size (packed floats). */
public interface DrawContextScope {
    DrawContext getDrawContext();

    long getSize();
}
