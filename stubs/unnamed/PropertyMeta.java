package unnamed;

/** Stand-in for kotlin.reflect.KProperty1 as seen by a property reference. */
public interface PropertyMeta extends KotlinProperty {
    KotlinProperty asKotlinProperty();
}
