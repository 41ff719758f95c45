package unnamed;

/** Stand-in for a non-linear font scale converter (sp to px and back). */
public interface FontScaleCurve {
    float toPx(float sp);

    float toSp(float px);
}
