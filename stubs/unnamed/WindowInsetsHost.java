package unnamed;

/** Stand-in for androidx.core.view.WindowInsetsCompat, the owner of a platform insets wrapper. */
public final class WindowInsetsHost {
}
