package unnamed;

/** Stand-in for a traversable library node with one flag (w). */
public class ew1 implements m03 {
    public boolean w;

    @Override
    public Object getTraverseKey() {
        return getClass();
    }
}
