package unnamed;

/** Stand-in for a library receiver a Function1 lambda passes its argument to. */
public interface ArgumentReceiver {
    void accept(Object value);
}
