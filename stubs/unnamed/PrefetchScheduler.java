package unnamed;

/** Stand-in for androidx.compose.foundation.lazy.layout.PrefetchScheduler. */
public interface PrefetchScheduler {
}
