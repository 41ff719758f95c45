package unnamed;

/** Stand-in for a second holder of Material icons (Icons.Default); the file icon is AppIcons.SAVE. */
public final class IconSet {
    public static final IconFactory defaultIcon = MaterialIcons.FACTORY;

    private IconSet() {
    }
}
