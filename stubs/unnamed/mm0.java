package unnamed;

/** Stand-in for a library holder that owns an existing node (c). */
public class mm0 {
    public xk1 c;
}
