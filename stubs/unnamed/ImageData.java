package unnamed;

/** Stand-in for androidx.compose.ui.graphics.ImageBitmap as a canvas call takes it (no member is read). */
public class ImageData {
}
