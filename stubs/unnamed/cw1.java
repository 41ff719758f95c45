package unnamed;

/** Stand-in for an R8-merged kotlin Lazy / compose MutableState interface. */
public interface cw1 {
    Object getValue();

    void setValue(Object value);
}
