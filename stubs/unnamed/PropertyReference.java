package unnamed;

/** Stand-in for the kotlin.reflect.KProperty of a delegated property (its name is not read). */
public final class PropertyReference implements KotlinProperty {
    public PropertyReference(String name) {
    }
}
