package unnamed;

/** Stand-in for an R8 bag of kotlinx helpers: a = Dispatchers.IO, c = launch. */
public final class ij0 {
    public static final CoroutineDispatcher a = CoroutineDispatcher.IO;

    private ij0() {
    }

    public static p01 c(g20 scope, int mask, BinaryOperation block) {
        return ob1.u(scope, null, block, mask);
    }
}
