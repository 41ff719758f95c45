package unnamed;

/** Stand-in for kotlinx.coroutines.BuildersKt.launch under a renamed holder: hands on to ob1.u. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static p01 launch(g20 scope, Context2 context, BinaryOperation block, int mask) {
        return ob1.u(scope, context, block, mask);
    }
}
