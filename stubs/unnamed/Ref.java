package unnamed;

/** Stand-in for androidx.compose.animation.core.FiniteAnimationSpec as a transition takes it (no member is read). */
public class Ref {
}
