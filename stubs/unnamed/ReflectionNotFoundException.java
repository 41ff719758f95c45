package unnamed;

/** Stand-in for kotlin.jvm.KotlinReflectionNotSupportedError. */
public final class ReflectionNotFoundException extends Error {
    /**
     * Unlike the Kotlin error, which also has no-argument and cause-taking constructors, this stub
     * takes only a message.
     */
    public ReflectionNotFoundException(String message) {
        super(message);
    }
}
