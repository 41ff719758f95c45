/*
 * Builds a changed copy of the settings for one edit and passes it to onChange. Kinds 0 to 2 copy
 * the settings with one loudness switch set to the incoming value, and kind 6 lets a TextValue
 * preset produce the copy. Every call starts from the settings stored at construction, so two
 * calls on the same callback do not build on each other.
 */
package unnamed;

/**
 * More change callbacks of the editor (the second R8 lambda group of SettingCallback's kind): 0 to
 * 2 set one loudness switch, 6 applies a preset. Each hands the changed copy to onChange.
 */
public final class LoudnessSettingCallback implements Function1 {
    public final byte kind;
    public final EditOptions settings;
    public final Function1 onChange;

    public LoudnessSettingCallback(byte kind, EditOptions settings, Function1 onChange) {
        this.kind = kind;
        this.settings = settings;
        this.onChange = onChange;
    }

    @Override
    public final Object apply(Object value) {
        EditOptions s = this.settings;
        EditOptions next;
        switch (this.kind) {
            case 0:
                // "Stronger" noise reduction.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, (Boolean) value, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -1025, 7);
                break;
            case 1:
                // Even out the volume.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, (Boolean) value, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -2049, 7);
                break;
            case 2:
                // Normalize.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, (Boolean) value, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -4097, 7);
                break;
            case 6:
                // A preset: see TextValue.applyTo.
                next = ((TextValue) value).applyTo(s);
                break;
            default:
                // An unknown kind throws instead of passing the settings on unchanged.
                throw new IllegalStateException("No setting " + this.kind);
        }
        // onChange gets the copy, and its result is ignored.
        this.onChange.apply(next);
        return Unit.INSTANCE;
    }
}
