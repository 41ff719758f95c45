package unnamed;

/** Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource (a = emit, b = tryEmit). */
public interface MutableInteractionSource {
    Object a(Interaction interaction, Continuation continuation);

    boolean b(Interaction interaction);
}
