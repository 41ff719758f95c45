package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.collection.MutableObjectIntMap (object to int). */
public final class MutableObjectIntMap extends HashMap<Object, Integer> {
}
