/*
 * Holds a view's rotation, translation, scale, pivot, camera distance and transition duration. The
 * constructor sets both scales to 1, camera distance to 8 and the duration to
 * OriginDefaults.DEFAULT, leaving the rest at zero.
 */
package unnamed;

public final class ViewTransform {
    public float rotation;

    public long transitionDurationMs;

    public float translationY;

    public float translationX;

    public float scaleX;

    public float scaleY;

    public float cameraDistance;

    public float pivotX;
    public float pivotY;

    public ViewTransform() {
        scaleX = 1.0f;
        scaleY = 1.0f;
        cameraDistance = 8.0f;
        int count = OriginDefaults.COUNT;
        long duration = OriginDefaults.DEFAULT;
        transitionDurationMs = duration;
    }
}
