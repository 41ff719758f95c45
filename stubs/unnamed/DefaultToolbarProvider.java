package unnamed;

/** Stand-in for androidx.compose.ui.platform.TextToolbar: the View stand-in shows none. */
public class DefaultToolbarProvider {
    public boolean isAvailable() {
        return false;
    }
}
