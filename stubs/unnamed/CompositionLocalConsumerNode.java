package unnamed;

/** Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode (E = currentValueOf). */
public interface CompositionLocalConsumerNode {
    Object E(Object local);
}
