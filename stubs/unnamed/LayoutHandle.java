package unnamed;

/** Stand-in for androidx.compose.ui.layout.LayoutCoordinates as the pointer scope hands it out. */
public interface LayoutHandle {
}
