/*
 * Lists the disguise strengths in declaration order, each with the text that labels it.
 */
package unnamed;

import java.util.List;

/** How strongly the voice scrambler disguises the voice. */
public enum DisguiseType {
    Off("Off"),
    Light("Light"),
    Medium("Medium"),
    Strong("Strong");

    /**
     * An immutable list of all four constants, in declaration order.
     */
    public static final List entries = List.of(values());

    public final String label;

    DisguiseType(String label) {
        this.label = label;
    }
}
