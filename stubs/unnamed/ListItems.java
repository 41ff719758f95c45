package unnamed;

/** Stand-in for Material 3 ListItem(headline, modifier, overline, supporting, leading, trailing). */
public final class ListItems {
    private ListItems() {
    }

    public static void listItem(Object headline, Modifier modifier, Object overline, Object supporting, Object leading, Object trailing,
            ComposeContext composer, int changed, int defaults) {
        Material.listItem(composer, headline, modifier, overline, supporting, leading, trailing);
    }
}
