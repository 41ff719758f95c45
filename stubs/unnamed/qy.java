package unnamed;

/** Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode (E = currentValueOf). */
public interface qy {
    Object E(Object local);
}
