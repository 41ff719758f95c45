/*
 * Lists the echo strengths; entries holds all four in declaration order.
 */
package unnamed;

import java.util.List;

/** The export's echo strength. The UI shows name() as the label. */
public enum EchoType {
    Off,
    Short,
    Medium,
    Long;

    public static final List entries = List.of(values());
}
