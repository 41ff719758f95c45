package unnamed;

/** Stand-in for kotlin.jvm.internal.PropertyReference (flags bit 2 = synthetic Java property). */
public abstract class PropertyReferenceBase implements KotlinProperty {
    public final boolean synthetic;

    /**
     * Only flags is kept here; Kotlin's PropertyReference also keeps receiver, owner, name and
     * signature.
     */
    protected PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        this.synthetic = (flags & 2) == 2;
    }

    // The reflected property; this reference itself when kotlin-reflect is absent (always here).
    public final KotlinProperty findKotlinReflection() {
        return ReflectionSupport.factory.property(this);
    }
}
