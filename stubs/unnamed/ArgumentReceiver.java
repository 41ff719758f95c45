package unnamed;

/** Stand-in for a library receiver a Function1 lambda passes its argument to (y = accept). */
public interface ArgumentReceiver {
    void y(Object value);
}
