package unnamed;

/** Stand-in for androidx.compose.foundation.ScrollState: the scroll position, kept across passes. */
public final class ScrollState {
    public int value;
}
