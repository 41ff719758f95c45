package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.collection.MutableObjectIntMap (object to int). */
public final class qn1 extends HashMap<Object, Integer> {
}
