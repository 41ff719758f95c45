package unnamed;

/** Stand-in for the lazy layout's prefetch DisposableEffect: nothing to set up for the eager View stand-in. */
public final class PrefetchSetup implements Function1 {
    public PrefetchSetup(FileSettings state, ItemContentFactory factory, SubcomposeState subcompose, PrefetchScheduler scheduler, byte kind) {
    }

    @Override
    public Object apply(Object scope) {
        return (DisposableEffectImpl.Result) () -> {
        };
    }
}
