/*
 * Three repeat settings; their ordinals 0, 1 and 2 follow declaration order.
 */
package unnamed;

/**
 * The player's repeat setting. PlayerAction cycles it Off, One, All by ordinal, so the order is
 * fixed.
 */
public enum RepeatMode {
    Off,
    One,
    All
}
