package unnamed;

/** Stand-in for the LazyItemScope receiver of a lazy list item's content. */
public final class PlaylistState {
    public static final PlaylistState INSTANCE = new PlaylistState();

    private PlaylistState() {
    }
}
