package unnamed;

/** Stand-in for a Function0-like factory (a = create). */
public interface l3 {
    Object a();
}
