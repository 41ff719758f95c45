/*
 * Paints a shape's outline at the drawing scope's size. The built outline is cached in a DrawCache
 * keyed by shape, size, layout direction and density, so repeated draws with the same four values
 * skip createOutline. Both the lookup and the insert run while holding the cache's lock. Alpha set
 * through applyAlpha is clamped to 0..1 only at draw time.
 */
package unnamed;

public final class CachedDrawNode extends PainterBase {
    public final DrawCache cache;
    public final OutlineShape shape;
    /**
     * Stored unclamped: 1.5 set here is drawn as 1.0, and -0.2 is drawn as 0.0.
     */
    public float alpha;

    public CachedDrawNode(OutlineShape shape, OutlineStyle style, DrawCache cache) {
        this.shape = shape;
        this.cache = cache;
        this.alpha = 1.0f;
    }

    @Override
    public final void applyAlpha(float f) {
        this.alpha = f;
    }

    @Override
    public final void applyColorFilter(TintFilter filter) {
    }

    @Override
    public final long getIntrinsicSize() {
        return 9205357640488583168L;
    }

    @Override
    public final void onDraw(DrawingScope scope) {
        OutlineShape shape = this.shape;
        DrawCache cache = this.cache;
        long size = scope.getSize();
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        CacheEntry entry;
        synchronized (cache) {
            // Reuse one lookup key; a fresh copy is stored when a new entry is cached
            CacheKey key = (CacheKey) cache.lastKey;
            if (key == null) {
                key = new CacheKey(ShapeDefaults.FALLBACK, 0L, LayoutDirection.Ltr, 1.0f, null);
                cache.lastKey = key;
            }
            // The probe key is overwritten on every draw. Storing it directly would let the next
            // draw change a key already in the map, so inserts use a new CacheKey built from its
            // values.
            key.shape = shape;
            key.size = size;
            key.layoutDirection = layoutDirection;
            key.density = scope.getDensity();
            KeyedMap entries = (KeyedMap) cache.entries;
            if (entries == null) {
                entries = new KeyedMap();
                cache.entries = entries;
            }
            entry = entries.get(key);
            if (entry == null) {
                CacheEntry newEntry = new CacheEntry();
                // createOutline runs only on a miss. A later draw with the same shape, size,
                // direction and density gets this same outline object.
                newEntry.outline = shape.createOutline(size, layoutDirection, scope);
                int defaultValue = GraphicsDefaults.DEFAULT_VALUE;
                DrawHelpers.prepare();
                KeyedMap storedEntries = (KeyedMap) cache.entries;
                if (storedEntries == null) {
                    storedEntries = new KeyedMap();
                    cache.entries = storedEntries;
                }
                OutlineShape keyShape = key.shape;
                long keySize = key.size;
                LayoutDirection keyDirection = key.layoutDirection;
                float keyDensity = key.density;
                storedEntries.set(new CacheKey(keyShape, keySize, keyDirection, keyDensity, null), newEntry);
                entry = newEntry;
            }
        }
        scope.getSize();
        scope.drawOutline(entry.outline, MathUtil.clampFloat(alpha, 0.0f, 1.0f));
    }
}
