package unnamed;

/** Stand-in for androidx.compose.foundation.gestures.ScrollScope (scrollBy returns the distance consumed). */
public interface ScrollScope {
    float scrollBy(float pixels);
}
