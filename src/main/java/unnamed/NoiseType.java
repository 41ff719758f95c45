/*
 * Lists the noise colours that can be chosen for an export, each with the label shown to the user.
 */
package unnamed;

import java.util.List;

/** The colour of the noise an export adds; its level is EditOptions.noiseDb. */
public enum NoiseType {
    Off("Off"),
    White("White noise"),
    Pink("Pink noise"),
    Brown("Brown noise");

    /**
     * Holds the values in declaration order: Off, White, Pink, Brown.
     */
    public static final List entries = List.of(values());

    public final String label;

    NoiseType(String label) {
        this.label = label;
    }
}
