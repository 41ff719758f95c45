/*
 * Unbound reference to a FrameUtils property named by two strings, usable as a one-argument
 * function. ensureReflectionSupported throws UnsupportedOperationException for synthetic Java
 * properties, and ReflectionNotFoundException when the reflection lookup returns this object
 * itself.
 */
package unnamed;

public final class SyntheticPropertyReference extends PropertyReferenceBase implements PropertyMeta, Function1 {

    public SyntheticPropertyReference(String pathId, String refId) {
        super(NoReceiver.INSTANCE, FrameUtils.class, pathId, refId, 1);
    }

    @Override
    public final Object apply(Object obj) {
        ensureReflectionSupported();
        throw null;
    }

    @Override
    public final KotlinProperty asKotlinProperty() {
        // Throws if the reflection factory is null, then returns this reference as its own Kotlin
        // property.
        ReflectionSupport.factory.getClass();
        return this;
    }

    /**
     * Throws for synthetic properties, and when the lookup returns this object. Otherwise the
     * property that was found is asked for its reflected form.
     */
    public final void ensureReflectionSupported() {
        if (synthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        KotlinProperty reflected = findKotlinReflection();
        if (reflected == this) {
            throw new ReflectionNotFoundException("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((PropertyMeta) reflected).asKotlinProperty();
    }
}
