/*
 * Four reverb sizes; entries is an unmodifiable list of them in declaration order.
 */
package unnamed;

import java.util.List;

/** The export's reverb size. The UI shows name() as the label. */
public enum ReverbLevel {
    Off,
    Small,
    Medium,
    Large;

    public static final List entries = List.of(values());
}
