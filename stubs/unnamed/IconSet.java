package unnamed;

/** Stand-in for a second holder of Material icons (Icons.Default and the file icon). */
public final class IconSet {
    public static final IconFactory defaultIcon = MaterialIcons.FACTORY;
    public static final IconFactory fileIcon = new IconFactory(() -> MaterialIcons.icon("Save", "", false));

    private IconSet() {
    }
}
