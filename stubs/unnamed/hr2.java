package unnamed;

/** Stand-in for com.google.common.base.Supplier. */
public interface hr2 {
    Object get();
}
