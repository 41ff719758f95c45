package unnamed;

/** Stand-in for a Function0 that supplies a float (a = invoke). */
public interface m41 {
    Object a();
}
