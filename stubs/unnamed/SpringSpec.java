package unnamed;

/** Stand-in for androidx.compose.animation.core.SpringSpec(dampingRatio, stiffness, visibilityThreshold). */
public final class SpringSpec {
    /**
     * Keeps none of its arguments, unlike Compose's SpringSpec, which exposes all three.
     */
    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
    }
}
