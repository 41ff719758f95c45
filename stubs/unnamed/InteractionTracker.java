package unnamed;

/** Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource (the View shows no ripple). */
public final class InteractionTracker {
}
