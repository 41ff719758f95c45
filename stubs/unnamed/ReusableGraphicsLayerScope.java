package unnamed;

/**
 * Stand-in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope. Each setter marks its
 * dirty bit in mutatedFields when the value changes; the writers of cameraDistance,
 * compositingStrategy and blendValue set their bits themselves. GraphicsLayerScope adds the
 * names the block-layer node reads.
 */
public class ReusableGraphicsLayerScope {
    public int mutatedFields;
    public float alpha = 1f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8f;
    public long transformOrigin = TransformOrigin.Center;
    public Shape shape = RectangleShapes.RectangleShape;
    public boolean clip;
    public long ambientShadowColor = 0xFF000000L << 32;
    public long spotShadowColor = 0xFF000000L << 32;
    public byte compositingStrategy;
    public RenderEffect renderEffect;
    public LayerColorFilter blendValue;
    public DensityScope density;

    public final void setScaleX(float v) {
        if (scaleX != v) {
            mutatedFields |= 0x1;
            scaleX = v;
        }
    }

    public final void setScaleY(float v) {
        if (scaleY != v) {
            mutatedFields |= 0x2;
            scaleY = v;
        }
    }

    public final void setAlpha(float v) {
        if (alpha != v) {
            mutatedFields |= 0x4;
            alpha = v;
        }
    }

    public final void setTranslationX(float v) {
        if (translationX != v) {
            mutatedFields |= 0x8;
            translationX = v;
        }
    }

    public final void setTranslationY(float v) {
        if (translationY != v) {
            mutatedFields |= 0x10;
            translationY = v;
        }
    }

    public final void setShadowElevation(float v) {
        if (shadowElevation != v) {
            mutatedFields |= 0x20;
            shadowElevation = v;
        }
    }

    public final void setAmbientShadowColor(long color) {
        if (ambientShadowColor != color) {
            mutatedFields |= 0x40;
            ambientShadowColor = color;
        }
    }

    public final void setSpotShadowColor(long color) {
        if (spotShadowColor != color) {
            mutatedFields |= 0x80;
            spotShadowColor = color;
        }
    }

    public final void setRotationX(float v) {
        if (rotationX != v) {
            mutatedFields |= 0x100;
            rotationX = v;
        }
    }

    public final void setRotationY(float v) {
        if (rotationY != v) {
            mutatedFields |= 0x200;
            rotationY = v;
        }
    }

    public final void setRotationZ(float v) {
        if (rotationZ != v) {
            mutatedFields |= 0x400;
            rotationZ = v;
        }
    }

    public final void setTransformOrigin(long origin) {
        if (transformOrigin != origin) {
            mutatedFields |= 0x1000;
            transformOrigin = origin;
        }
    }

    public final void setShape(Shape newShape) {
        // This compares by reference, where the Kotlin setter's != calls equals, so an equal but
        // distinct shape still sets the dirty bit here.
        if (shape != newShape) {
            mutatedFields |= 0x2000;
            shape = newShape;
        }
    }

    public final void setClip(boolean newClip) {
        if (clip != newClip) {
            mutatedFields |= 0x4000;
            clip = newClip;
        }
    }

    public final void setRenderEffect(RenderEffect effect) {
        // This is a reference comparison too, unlike the Kotlin setter's equals check.
        if (renderEffect != effect) {
            mutatedFields |= 0x20000;
            renderEffect = effect;
        }
    }
}
