package unnamed;

/** Stand-in for the lazy layout's prefetch scheduler under Robolectric: prefetches nothing. */
public final class TestPrefetchScheduler implements PrefetchScheduler {
}
