/*
 * entries is built once from values() with List.of, so it cannot be modified and keeps declaration
 * order, matching the ordinal labels.
 */
package unnamed;

import java.util.List;

/**
 * The export's tone mode. ValueFormatter labels it by ordinal: Off, "Keep tones only", "Convert to
 * pure tones".
 */
public enum ToneType {
    Off,
    KeepTonesOnly,
    ConvertToPure;

    public static final List entries = List.of(values());
}
