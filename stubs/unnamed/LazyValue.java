package unnamed;

/** Stand-in for an R8-merged kotlin Lazy / compose MutableState interface. */
public interface LazyValue {
    Object getValue();

    void setValue(Object value);
}
