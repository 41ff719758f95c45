package unnamed;

/** Stand-in for the colour-filter/blend value a graphics layer keeps (no member is read). */
public class LayerColorFilter {
}
