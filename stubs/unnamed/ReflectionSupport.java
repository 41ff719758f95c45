package unnamed;

/** Stand-in for kotlin.jvm.internal.Reflection: without kotlin-reflect a reference reflects itself. */
public final class ReflectionSupport {
    public static final ReflectionSupport factory = new ReflectionSupport();

    private ReflectionSupport() {
    }

    public KotlinProperty property(PropertyReferenceBase reference) {
        return reference;
    }
}
