package unnamed;

/** Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons: COROUTINE_SUSPENDED marks a suspension. */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
