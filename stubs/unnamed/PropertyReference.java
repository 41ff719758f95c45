package unnamed;

/** Stand-in for a kotlin.reflect.KProperty a delegated property refers to (its name). */
public final class PropertyReference {
    public final String name;

    public PropertyReference(String name) {
        this.name = name;
    }
}
