/*
 * Ten voice effects, each with the label shown for it; entries holds them in ordinal order.
 */
package unnamed;

import java.util.List;

/**
 * The sound character (voice effect) of an export. AudioEffectProcessor and FilterAction pick the
 * effect by ordinal, so the order is fixed.
 */
public enum CharacterType {
    Off("Off"),
    Robot("Robot"),
    Telephone("Telephone"),
    OldRadio("Old radio"),
    Megaphone("Megaphone"),
    Underwater("Underwater"),
    LoFi("Lo-fi"),
    Rotate8D("8D (circling)"),
    Duck("Duck"),
    Drunk("Drunk");

    public static final List entries = List.of(values());

    public final String label;

    CharacterType(String label) {
        this.label = label;
    }
}
