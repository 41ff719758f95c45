package unnamed;

/**
 * Stand-in for kotlin.coroutines.Continuation. A result is the value itself or a q82 (failure);
 * a suspended continuation is resumed by calling resumeWith.
 */
public interface y00 {
    Context2 getContext();

    void resumeWith(Object result);
}
