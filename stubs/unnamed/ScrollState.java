package unnamed;

/** Stand-in for androidx.compose.foundation.ScrollState: the ScrollView keeps the position itself. */
public final class ScrollState {
}
