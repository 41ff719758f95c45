package unnamed;

/** Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource (a = emit, b = tryEmit). */
public interface ln1 {
    Object a(dz0 interaction, y00 continuation);

    boolean b(dz0 interaction);
}
