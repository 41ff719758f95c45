package unnamed;

/** Stand-in for com.google.common.base.Supplier. */
public interface Supplier {
    Object get();
}
