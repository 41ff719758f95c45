package unnamed;

/** Stand-in for Material 3 motion scheme keys (MotionSchemeKeyTokens). */
public enum MotionKey {
    FastEffects,
    FastSpatial
}
