package unnamed;

/** Stand-in for the dropdown anchor position: its horizontal and vertical candidate providers. */
public final class MenuPositions {
    public static final MenuPositions Default = new MenuPositions();

    public final MenuCandidateProvider horizontal = new MenuCandidateProvider(true);
    public final MenuCandidateProvider vertical = new MenuCandidateProvider(false);

    private MenuPositions() {
    }
}
