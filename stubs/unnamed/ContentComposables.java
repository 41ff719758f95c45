package unnamed;

/** Stand-in for a library composable with a slot and a content: shown plainly as a Box with both. */
public final class ContentComposables {
    private ContentComposables() {
    }

    public static void content(ContentModel model, ContentStyle style, ContentSlot slot, Modifier modifier, boolean enabled,
            Function2 content, ComposeContext composer, int changed, int defaults) {
        Material.box(composer, modifier, Alignments.TopStart, (c, ch) -> {
            if (slot != null) {
                slot.render((ComposeContext) c, 0);
            }
            if (content != null) {
                content.invoke(c, 0);
            }
            return Unit.INSTANCE;
        });
    }
}
