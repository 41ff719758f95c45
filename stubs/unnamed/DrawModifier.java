package unnamed;

/** Stand-in for androidx.compose.ui.node.DrawModifierNode as it receives the content draw scope (a Frame). */
public interface DrawModifier {
    void draw(Frame frame);
}
