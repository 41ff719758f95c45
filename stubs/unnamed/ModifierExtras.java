package unnamed;

/** Stand-in for Modifier.windowInsetsPadding: the stand-in's window has no insets to keep clear of. */
public final class ModifierExtras {
    private ModifierExtras() {
    }

    public static ModifierChain insetsPadding(Modifier modifier) {
        return ModifierChain.of(modifier, new ModifierElement.Inert("windowInsetsPadding"));
    }
}
