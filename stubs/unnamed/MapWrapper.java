package unnamed;

import java.util.Map;

/** Stand-in for a library object rebuilt from a saved map (it keeps the map). */
public final class MapWrapper {
    public final Map map;

    public MapWrapper(Map map) {
        this.map = map;
    }
}
