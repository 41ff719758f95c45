/*
 * Builds the next EditOptions for one control change and passes it on; kind names the field, and
 * value brings its new value. copyWith takes the source, one argument per field, then two bit
 * masks. Bit n of the first mask stands for the n-th field argument counting from 0 (useSelection
 * is bit 0, fadeIn bit 1, sampleRate bit 31). Bits 0 to 2 of the second mask stand for the last
 * three fields: split, splitValue and the split pause. A clear bit takes the argument in that
 * place.
 */
package unnamed;

import java.util.List;

/**
 * The change callbacks of the editor's controls (an R8 lambda group, kind picks one): each sets
 * one EditOptions field, in a copy of the options it was built with, and hands the copy to
 * onChange, which shows it and stores it (PlayerViewModel.saveEditOptions). The copy keeps every other field:
 * a bit set in copyWith's masks keeps the source's value.
 */
public final class SettingCallback implements Function1 {
    public final byte kind;
    public final EditOptions settings;
    public final Function1 onChange;

    public SettingCallback(byte kind, EditOptions settings, Function1 onChange) {
        this.kind = kind;
        this.settings = settings;
        this.onChange = onChange;
    }

    @Override
    public final Object apply(Object value) {
        // Every call copies from the options captured at construction, so the callback has to be
        // rebuilt when those change, as Sections.show does.
        EditOptions s = this.settings;
        EditOptions next;
        switch (this.kind) {
            case 0:
                // Fade in, ms.
                next = EditOptions.copyWith(s, false, (Integer) value, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -3, 7);
                break;
            case 1:
                // Fade out, ms.
                next = EditOptions.copyWith(s, false, 0, (Integer) value, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -5, 7);
                break;
            case 2:
                // "Whole file" (false) or "Part" (true, the A–B loop).
                next = EditOptions.copyWith(s, (Boolean) value, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -2, 7);
                break;
            case 3: {
                // "Cut into pieces": a new way of cutting keeps the value only where it is one of
                // that way's choices, so "Every few minutes" never starts at 2 minutes left over
                // from "Into equal parts".
                SplitType split = (SplitType) value;
                // ExtraSections.defaultValue decides whether the source's splitValue is kept or
                // replaced by that way's default.
                int splitValue = ExtraSections.defaultValue(split, s.splitValue);
                // The first mask, -1, keeps all 32 fields; the second, 4, clears bits 0 and 1, so
                // split and splitValue change together and the split pause stays.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, split, splitValue, 0, -1, 4);
                break;
            }
            case 4:
                // The minutes or the number of parts "Cut into pieces" uses.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, (Integer) value, 0, -1, 5);
                break;
            case 5: {
                // Format: the quality and the sample rate follow it. A bit rate the new format
                // doesn't offer becomes its default (none for the lossless ones); a sample rate it
                // can't write becomes 0, "Auto".
                AudioFormat format = (AudioFormat) value;
                // Example: a bit rate of 320 stays if the new format lists 320; otherwise that
                // format's defaultBitRate replaces it.
                int bitRate = format.bitRates().contains(s.bitRate) ? s.bitRate : format.defaultBitRate();
                List rates = format.sampleRates();
                // A rate of 0 stays 0, and a null rate list keeps any rate; 44100 against a list
                // holding only 48000 becomes 0.
                int sampleRate = s.sampleRate == 0 || rates == null || rates.contains(s.sampleRate) ? s.sampleRate : 0;
                // 536870911 has bits 29 to 31 clear, so format, bitRate and sampleRate are written
                // together in one copy.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, format, bitRate, sampleRate, null, 0, 0, 536870911, 7);
                break;
            }
            case 6:
                // Quality, kbit/s.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, (Integer) value, 0, null, 0, 0, -1073741825, 7);
                break;
            case 7:
                // Sample rate, Hz (0 = as the source).
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, (Integer) value, null, 0, 0, 2147483647, 7);
                break;
            case 8:
                // Speed.
                next = EditOptions.copyWith(s, false, 0, 0, (Float) value, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -9, 7);
                break;
            case 9:
                // Keep pitch.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, (Boolean) value, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -17, 7);
                break;
            case 10:
                // Pitch, semitones.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, (Integer) value, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -33, 7);
                break;
            case 11:
                // Disguise voice.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, (DisguiseType) value, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -2097153, 7);
                break;
            case 12:
                // Sound character.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, (CharacterType) value, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -4194305, 7);
                break;
            case 13:
                // Reverse.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, (Boolean) value, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -8193, 7);
                break;
            case 14:
                // Pure tones.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, (ToneType) value, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -65537, 7);
                break;
            case 15:
                // Tones at the same time.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, (Integer) value, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -131073, 7);
                break;
            case 16:
                // Snap to musical notes.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, (Boolean) value, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -262145, 7);
                break;
            case 17: {
                // "Vocals & music": 0 keep both, 1 remove vocals, 2 remove music; never both.
                int mode = (Integer) value;
                // -1572865 clears bits 19 and 20 at once: value 1 sets only the first, 2 sets only
                // the second, and 0 or any other value clears both.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, mode == 1, mode == 2, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -1572865, 7);
                break;
            }
            case 18:
                // Echo.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, (EchoType) value, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -16385, 7);
                break;
            case 19:
                // Reverb.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, (ReverbLevel) value, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -32769, 7);
                break;
            case 20:
                // Added noise colour.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, (NoiseType) value, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -8388609, 7);
                break;
            case 21:
                // Added noise level, dB.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, (Integer) value, 0, 0, 0, null, null, 0, 0, null, 0, 0, -16777217, 7);
                break;
            case 22:
                // Bass, dB.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, (Integer) value, 0, 0, null, null, 0, 0, null, 0, 0, -33554433, 7);
                break;
            case 23:
                // Treble, dB.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, (Integer) value, 0, null, null, 0, 0, null, 0, 0, -67108865, 7);
                break;
            case 24:
                // Volume, dB.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, (Integer) value, null, null, 0, 0, null, 0, 0, -134217729, 7);
                break;
            case 25:
                // Channels.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, (ChannelMode) value, null, 0, 0, null, 0, 0, -268435457, 7);
                break;
            case 26:
                // Remove silent pauses.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, (Boolean) value, 0, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -65, 7);
                break;
            case 27:
                // Longest pause kept, ms.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, (Integer) value, false, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -129, 7);
                break;
            case 28:
                // Trim silence at start and end.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, (Boolean) value, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -257, 7);
                break;
            case 29:
                // Reduce background noise.
                next = EditOptions.copyWith(s, false, 0, 0, 0.0F, false, 0, false, 0, false, (Boolean) value, false, false, false, false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, null, 0, 0, null, 0, 0, -513, 7);
                break;
            default:
                // Any kind outside 0 to 29 throws before onChange runs.
                throw new IllegalStateException("No setting " + this.kind);
        }
        // Reached only with a finished copy, which onChange receives once per call.
        this.onChange.apply(next);
        return Unit.INSTANCE;
    }
}
