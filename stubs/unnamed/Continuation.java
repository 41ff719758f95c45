package unnamed;

/**
 * Stand-in for kotlin.coroutines.Continuation. A result is the value itself or a Failure (failure);
 * a suspended continuation is resumed by calling resumeWith.
 */
public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
