package unnamed;

/** Stand-in for the draw style a shape painter is built with (no member is read). */
public class OutlineStyle {
}
