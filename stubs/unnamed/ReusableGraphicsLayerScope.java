package unnamed;

/**
 * Stand-in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope under its obfuscated
 * setters: c alpha, k/l scaleX/Y, r/t translationX/Y, n shadowElevation, h/i/j rotationX/Y/Z,
 * q transformOrigin, o shape, f clip, e/p ambient/spot shadow colour, g renderEffect. Each setter
 * marks its dirty bit in h when the value changes; t is also the camera distance field, C the
 * compositing strategy and y the blend value (their writers set the bits themselves).
 * GraphicsLayerScope adds the names the block-layer node reads.
 */
public class ReusableGraphicsLayerScope {
    public int h;
    public float alpha = 1f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float t = 8f;
    public long transformOrigin = TransformOrigin.Center;
    public Shape shape = RectangleShapes.RectangleShape;
    public boolean clip;
    public long ambientShadowColor = 0xFF000000L << 32;
    public long spotShadowColor = 0xFF000000L << 32;
    public byte C;
    public RenderEffect renderEffect;
    public LayerColorFilter y;
    public DensityScope density;

    public final void setScaleX(float v) {
        if (scaleX != v) {
            h |= 0x1;
            scaleX = v;
        }
    }

    public final void setScaleY(float v) {
        if (scaleY != v) {
            h |= 0x2;
            scaleY = v;
        }
    }

    public final void setAlpha(float v) {
        if (alpha != v) {
            h |= 0x4;
            alpha = v;
        }
    }

    public final void setTranslationX(float v) {
        if (translationX != v) {
            h |= 0x8;
            translationX = v;
        }
    }

    public final void setTranslationY(float v) {
        if (translationY != v) {
            h |= 0x10;
            translationY = v;
        }
    }

    public final void setShadowElevation(float v) {
        if (shadowElevation != v) {
            h |= 0x20;
            shadowElevation = v;
        }
    }

    public final void setAmbientShadowColor(long color) {
        if (ambientShadowColor != color) {
            h |= 0x40;
            ambientShadowColor = color;
        }
    }

    public final void setSpotShadowColor(long color) {
        if (spotShadowColor != color) {
            h |= 0x80;
            spotShadowColor = color;
        }
    }

    public final void setRotationX(float v) {
        if (rotationX != v) {
            h |= 0x100;
            rotationX = v;
        }
    }

    public final void setRotationY(float v) {
        if (rotationY != v) {
            h |= 0x200;
            rotationY = v;
        }
    }

    public final void setRotationZ(float v) {
        if (rotationZ != v) {
            h |= 0x400;
            rotationZ = v;
        }
    }

    public final void setTransformOrigin(long origin) {
        if (transformOrigin != origin) {
            h |= 0x1000;
            transformOrigin = origin;
        }
    }

    public final void setShape(Shape newShape) {
        if (shape != newShape) {
            h |= 0x2000;
            shape = newShape;
        }
    }

    public final void setClip(boolean newClip) {
        if (clip != newClip) {
            h |= 0x4000;
            clip = newClip;
        }
    }

    public final void setRenderEffect(RenderEffect effect) {
        if (renderEffect != effect) {
            h |= 0x20000;
            renderEffect = effect;
        }
    }
}
