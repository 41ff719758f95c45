package unnamed;

/** Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource. */
public interface MutableInteractionSource {
    Object emit(Interaction interaction, Continuation continuation);

    boolean tryEmit(Interaction interaction);
}
