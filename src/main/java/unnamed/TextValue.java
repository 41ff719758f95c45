/*
 * Defines editor presets as a name plus an EditOptions, each built from DEFAULTS with copyWith,
 * and ALL holds them in display order. Because the dropdown takes the first match, "No effects"
 * wins whenever the current effects equal DEFAULTS. applyTo merges a preset's options with the
 * current ones, then copies the user's selection flag, fades and split pause back from the current
 * options. reset does the same starting from DEFAULTS, but zeroes the fades. Both methods only
 * read the options passed in and return copyWith's result.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * An editor preset: a name (text) and the effects it sets (transform, a whole EditOptions whose
 * output fields are ignored). The preset dropdown (EffectPanelContent 7) shows the first preset
 * whose effects equal the current ones; ValueFormatter 15 labels them.
 */
public final class TextValue {
    /** The options with every field at its default: no effects, MP3 at its default quality. */
    public static final EditOptions DEFAULTS = new EditOptions(0, 0, 0.0f, false, 0, false, 0, false, false, false, false, false,
            false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, -1, 7);

    // Each preset starts from DEFAULTS: a bit set in copyWith's masks keeps the default value.
    public static final List ALL = CollectionsKt.listOf(new TextValue[]{
            new TextValue("No effects", DEFAULTS),
            new TextValue("Deeper voice",
                    EditOptions.copyWith(DEFAULTS, false, 0, 0, 0.0F, false, -4, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -33, 7)),
            new TextValue("Telephone",
                    EditOptions.copyWith(DEFAULTS, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, CharacterType.Telephone, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -4194305, 7))
    });

    public final String text;
    public final EditOptions transform;

    public TextValue(String text, EditOptions transform) {
        this.text = text;
        this.transform = transform;
    }

    /**
     * The options with this preset's effects. The part of the file, the fades, the output format,
     * quality, sample rate and the cutting stay as the user set them: the preset match (kind 7)
     * compares everything but those.
     */
    public final EditOptions applyTo(EditOptions s) {
        // mergeWith is called on the preset's options with the current ones as its argument; the
        // copy below then puts back the fields the user owns.
        EditOptions merged = this.transform.mergeWith(s);
        // Of s, only useSelection, both fade lengths and splitPauseMs are passed into the copy.
        return EditOptions.copyWith(merged, s.useSelection, s.fadeInMs, s.fadeOutMs, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, s.splitPauseMs, -8, 3);
    }

    /** "Reset effects": every effect, the fades included, back to off; the rest stays. */
    public static EditOptions reset(EditOptions s) {
        EditOptions merged = DEFAULTS.mergeWith(s);
        // Unlike applyTo, both fade arguments are 0 instead of s's values, so reset clears the
        // fades but keeps useSelection and splitPauseMs from s.
        return EditOptions.copyWith(merged, s.useSelection, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, s.splitPauseMs, -2, 3);
    }
}
