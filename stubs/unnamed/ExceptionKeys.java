package unnamed;

/** Stand-in for kotlinx.coroutines.CoroutineExceptionHandler.Key. */
public final class ExceptionKeys {
    public static final Key KEY = new TaggedKey((byte) 20);

    private ExceptionKeys() {
    }
}
