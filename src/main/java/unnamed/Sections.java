/*
 * Draws the "Whole file" or "Part" choice and turns the player's loop points into the span to
 * export. show keeps its label and change callbacks in the composer's slots; range is what saveOne
 * calls.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The editor's "Part of the file" section (EffectPanelContent 1): the whole file, or only the
 * part between A and B of the player's A–B loop.
 */
public final class Sections {
    private Sections() {
    }

    public static void show(EditOptions settings, Function1 onChange, ComposeScope m, int changed) {
        m.startGroup(-1406351702);
        EmptyMarker empty = ComposerSlots.EMPTY;
        Labels.label("Part of the file", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(m).titleStyle, m, 6, 0, 131070);
        List options = CollectionsKt.listOf(new Boolean[]{false, true});
        Object cachedLabel = m.nextSlot();
        // Made once per composition slot, since the label function does not depend on the inputs.
        if (cachedLabel == empty) {
            cachedLabel = new SwitchFunction((byte) 19);
            m.updateValue(cachedLabel);
        }
        Function1 label = (Function1) cachedLabel;
        // The single | runs both checks, so each one records its slot; a new onChange or settings
        // rebuilds the callback.
        boolean invalid = m.changed(onChange) | m.changedInstance(settings);
        Object cachedChange = m.nextSlot();
        if (invalid || cachedChange == empty) {
            cachedChange = new SettingCallback((byte) 2, settings, onChange);
            m.updateValue(cachedChange);
        }
        SettingRows.choices(options, settings.useSelection, label, (Function1) cachedChange, null, m, 384, 16);
        m.end(false);
    }

    /**
     * The player's A–B loop as the part to save: from A (or the start) to B (or the end), or null
     * when neither is set or B is not after A.
     */
    public static ResolveOptions range(PlaybackState state) {
        if (state == null || state.currentTrack() == null || (state.loopStart == null && state.loopEnd == null)) {
            return null;
        }
        long start = state.loopStart == null ? 0L : state.loopStart;
        // Example: A at 5000 with no B gives (5000, Long.MAX_VALUE); A at 8000 with B at 3000
        // fails the check and gives null.
        long end = state.loopEnd == null ? Long.MAX_VALUE : state.loopEnd;
        return start < end ? new ResolveOptions(start, end) : null;
    }
}
