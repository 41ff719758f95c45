/*
 * Helpers for creating a state cell and for reading typed values out of a saved map of text
 * options. Both readers return the default only when the key is missing. Malformed text throws,
 * and so does a value that is not a String, through the cast.
 */
package unnamed;

import java.util.Map;

/**
 * MutableStateFlow creation, and the readers of the saved edit options (a map of "key" to text
 * value). A missing key gives the default; a value that does not parse throws (NumberFormatException
 * or IllegalArgumentException), so that the caller drops the whole saved set for its defaults.
 */
public final class StateFlows {
    private StateFlows() {
    }

    public static StateCell stateOf(Object value) {
        return new StateCell(value);
    }

    /** Kotlin's toInt(): optional sign and decimal digits only. */
    public static int readInt(Map map, String key, int defaultValue) {
        Object text = map.get(key);
        // Integer.parseInt accepts an optional leading sign: "42" gives 42 and "-3" gives -3.
        // "4.0", "" and out-of-range values throw NumberFormatException.
        return text == null ? defaultValue : Integer.parseInt((String) text);
    }

    /** Kotlin's toBooleanStrict(): exactly "true" or "false". */
    public static boolean readBoolean(Map map, String key, boolean defaultValue) {
        Object text = map.get(key);
        // Only exactly "true" or "false" parse. "True" or "yes" throws IllegalArgumentException.
        return text == null ? defaultValue : kotlin.text.StringsKt.toBooleanStrict((String) text);
    }
}
