/*
 * Draws the cutting section: a title, a dropdown of SplitType values, and, for the two kinds that
 * need one, a second dropdown of minutes or part counts. Formatters are cached once in composer
 * slots. Change callbacks are rebuilt only when onChange or settings change. defaultValue picks
 * the value a newly chosen kind starts with.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The "Cut into pieces" section (EffectPanelContent's default kind): how the new file is cut, and
 * the minutes or the number of parts. Each piece becomes a file of its own.
 */
public final class ExtraSections {
    /** The piece lengths offered for "Every few minutes", and the counts for "Into equal parts". */
    public static final List MINUTE_OPTIONS = CollectionsKt.listOf(new Integer[]{1, 2, 3, 5, 10, 15, 20, 30, 60});
    /**
     * The part counts offered for the second split kind.
     */
    public static final List PART_OPTIONS = CollectionsKt.listOf(new Integer[]{2, 3, 4, 5, 6, 8, 10, 12});

    private ExtraSections() {
    }

    public static void show(EditOptions settings, Function1 onChange, ComposeScope m, int changed) {
        m.startGroup(-583113320);
        EmptyMarker empty = ComposerSlots.EMPTY;
        Labels.label("Cut into pieces", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(m).titleStyle, m, 6, 0, 131070);
        List splitOptions = ListConversions.toList(SplitType.entries);
        // On first composition the slot is EMPTY, so the formatter is made once and stored; later
        // passes reuse it.
        Object cachedSplitLabel = m.nextSlot();
        if (cachedSplitLabel == empty) {
            cachedSplitLabel = new ValueFormatter((byte) 12);
            m.updateValue(cachedSplitLabel);
        }
        Function1 splitLabel = (Function1) cachedSplitLabel;
        // Uses the non-short-circuit |, so both checks always run and each one consults the
        // composer, whatever the first result is.
        boolean splitInvalid = m.changed(onChange) | m.changedInstance(settings);
        Object cachedSplitChange = m.nextSlot();
        // Rebuilt when onChange or settings change, so the callback never holds an old settings
        // object.
        if (splitInvalid || cachedSplitChange == empty) {
            cachedSplitChange = new SettingCallback((byte) 3, settings, onChange);
            m.updateValue(cachedSplitChange);
        }
        Controls.dropdown(splitOptions, settings.split, splitLabel, (Function1) cachedSplitChange, null, m, 384, 16);

        // Each way of cutting has its own group, so switching never mixes their slots.
        int ordinal = settings.split.ordinal();
        if (ordinal == 1 || ordinal == 2) {
            m.startGroup(ordinal == 1 ? -583060125 : -583060124);
            Object cachedValueLabel = m.nextSlot();
            if (cachedValueLabel == empty) {
                // Kind 13 labels minutes and kind 14 labels parts, matching which options list is
                // shown.
                cachedValueLabel = new ValueFormatter((byte) (ordinal == 1 ? 13 : 14));
                m.updateValue(cachedValueLabel);
            }
            Function1 valueLabel = (Function1) cachedValueLabel;
            boolean valueInvalid = m.changed(onChange) | m.changedInstance(settings);
            Object cachedValueChange = m.nextSlot();
            if (valueInvalid || cachedValueChange == empty) {
                cachedValueChange = new SettingCallback((byte) 4, settings, onChange);
                m.updateValue(cachedValueChange);
            }
            Controls.dropdown(ordinal == 1 ? MINUTE_OPTIONS : PART_OPTIONS, settings.splitValue, valueLabel,
                    (Function1) cachedValueChange, null, m, 384, 16);
        } else {
            // An empty group here keeps one group open in every case, so the single end below
            // always closes it.
            m.startGroup(-583001458);
        }
        // Closes the inner group, then the outer one opened at the start, in that order.
        m.end(false);
        m.end(false);
    }

    /**
     * The minutes or parts a new way of cutting starts with: the value kept when that way offers
     * it, else 10 minutes or 2 parts.
     */
    public static int defaultValue(SplitType split, int value) {
        // Example: switching to parts with a value of 15 gives 2, because 15 is not offered;
        // switching to minutes with 5 keeps 5. The int is boxed to Integer, so contains compares
        // by value.
        switch (split.ordinal()) {
            case 1:
                return MINUTE_OPTIONS.contains(value) ? value : 10;
            case 2:
                return PART_OPTIONS.contains(value) ? value : 2;
            default:
                // Kinds other than minutes and parts keep the value unchanged.
                return value;
        }
    }
}
