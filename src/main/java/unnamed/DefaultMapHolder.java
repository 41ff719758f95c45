/*
 * Passes a RegularImmutableMap and a count to BaseMap. getMap and getValues both return the
 * inherited map field, so both views share one object.
 */
package unnamed;

import java.util.Map;

public final class DefaultMapHolder extends BaseMap {
    /**
     * Shared instance built from RegularImmutableMap.EMPTY with count 0.
     */
    public static final DefaultMapHolder DEFAULT = new DefaultMapHolder(RegularImmutableMap.EMPTY, 0);

    public DefaultMapHolder(RegularImmutableMap predicate, int count) {
        super(predicate, count);
    }

    @Override
    public final Map getMap() {
        return this.map;
    }

    @Override
    public final ImmutableBiMap getValues() {
        return this.map;
    }
}
