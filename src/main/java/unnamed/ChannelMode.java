/*
 * Four channel layouts of an export; entries is an unmodifiable list of them in declaration order.
 */
package unnamed;

import java.util.List;

/**
 * The channel layout of an export. ValueFormatter labels it by ordinal: "As source", "Mono",
 * "Stereo", "Swap L/R".
 */
public enum ChannelMode {
    Keep,
    Mono,
    Stereo,
    Swap;

    public static final List entries = List.of(values());
}
