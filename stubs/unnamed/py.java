package unnamed;

/** Stand-in for a library receiver a Function1 lambda passes its argument to (y = accept). */
public interface py {
    void y(Object value);
}
