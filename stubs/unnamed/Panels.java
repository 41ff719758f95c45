package unnamed;

/** Stand-in for a library panel composable (a title slot over a body): shown as a column of both. */
public final class Panels {
    private Panels() {
    }

    public static void panel(PanelState state, ComposableBlock title, TextSpec text, Modifier modifier, ComposableBlock body,
            ComposeContext composer, int changed) {
        Material.column(composer, modifier, SpacedArrangement.TOP, Alignments.Start, () -> {
            Material.content(composer, title, null);
            Material.content(composer, body, null);
        });
    }
}
