package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Shape (the graphics layer's clip/shadow shape). */
public interface Shape {
}
