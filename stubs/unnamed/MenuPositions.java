package unnamed;

/** Stand-in for the dropdown anchor position (k): i = horizontal, j = vertical candidate providers. */
public final class MenuPositions {
    public static final MenuPositions k = new MenuPositions();

    public final MenuCandidateProvider i = new MenuCandidateProvider(true);
    public final MenuCandidateProvider j = new MenuCandidateProvider(false);

    private MenuPositions() {
    }
}
