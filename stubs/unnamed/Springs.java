package unnamed;

/** Stand-in for spring(dampingRatio, stiffness, visibilityThreshold) with Kotlin defaults (mask bit 0: damping 1). */
public final class Springs {
    private Springs() {
    }

    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSpec((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
