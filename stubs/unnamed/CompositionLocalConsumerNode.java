package unnamed;

/** Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode. */
public interface CompositionLocalConsumerNode {
    Object currentValueOf(Object local);
}
