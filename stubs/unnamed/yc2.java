package unnamed;

/** Stand-in for the scroll node: v = the ScrollState it reads (value a, maximum f). */
public class yc2 {
    public cd2 v;
}
