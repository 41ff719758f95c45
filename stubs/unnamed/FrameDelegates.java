package unnamed;

/** Stand-in for the $$delegatedProperties array of a semantics properties file (read and dropped by its user). */
public final class FrameDelegates {
    public static final PropertyReference[] PROPERTIES = {new PropertyReference("property0"), new PropertyReference("property1")};

    private FrameDelegates() {
    }
}
