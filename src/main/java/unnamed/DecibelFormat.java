/*
 * Turns numbers into the short texts the screens show: signed whole numbers, floats without a
 * needless fraction, milliseconds as seconds, byte counts in binary units, and ms as clock-style
 * durations. Four static methods also pass composer steps on to Updater; none of them keeps state.
 * Every formatter uses Locale.US, so the decimal point is always a dot.
 */
package unnamed;

import java.util.Locale;

/**
 * A renamed bag: the app's number texts (signed dB values, seconds, sizes, durations), and the Updater
 * steps of the inlined Layout (set, applyKeyHash, ...), handed on to the Compose stand-in.
 */
public final class DecibelFormat {
    private DecibelFormat() {
    }

    public static void set(NodeSetter setter, ComposeContext composer, Object value) {
        Updater.set(setter, composer, value);
    }

    /**
     * applyKeyHash, applyHash and finish all make the same Updater.initCompositeKeyHash call, so
     * which one a caller picks changes nothing.
     */
    public static void applyKeyHash(ComposeContext composer) {
        Updater.initCompositeKeyHash(composer);
    }

    public static void applyHash(ComposeContext composer) {
        Updater.initCompositeKeyHash(composer);
    }

    public static void finish(ComposeContext composer) {
        Updater.initCompositeKeyHash(composer);
    }

    /** A signed whole number: "+3", "−3" (minus sign), "0". */
    public static String format(Integer value) {
        int v = value;
        // Unboxing throws on a null value. Negating as a long keeps Integer.MIN_VALUE right:
        // -2147483648 gives "−2147483648", not an overflowed int.
        return v > 0 ? "+" + v : v < 0 ? "\u2212" + (-(long) v) : "0";
    }

    public static String formatInt(Integer value) {
        return format(value);
    }

    /** A number without a needless fraction: 1.0 gives "1", 1.25 gives "1.25". */
    public static String formatFloat(Float value) {
        float v = value;
        // Whole values go through long to drop the ".0" that Float.toString would add: 3.0 gives
        // "3".
        if (v == Math.rint(v)) {
            return String.valueOf((long) v);
        }
        String s = String.format(Locale.US, "%.2f", v);
        // After two decimals at most one trailing zero can remain, so one cut is enough: 1.5
        // prints as "1.50" and becomes "1.5".
        return s.endsWith("0") ? s.substring(0, s.length() - 1) : s;
    }

    /** A length in milliseconds as seconds: 500 gives "0.5 s", 2000 gives "2 s". */
    public static String seconds(Integer ms) {
        // Whole seconds use int division; other values use float division to keep the fraction:
        // 1500 gives 1.5 and then "1.5 s".
        return (ms % 1000 == 0 ? String.valueOf(ms / 1000) : String.valueOf(ms / 1000f)) + " s";
    }

    /** A file size: "512 B", "1.5 KB", "3.2 MB", "1.1 GB". */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double v = bytes;
        int i = -1;
        // i starts at -1, so the first division lands on KB. The loop stops at TB, so larger sizes
        // stay in TB. Example: 1536 gives 1.5, i 0, "1.5 KB".
        while (v >= 1024 && i < units.length - 1) {
            v /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.1f %s", v, units[i]);
    }

    /** A duration in ms: "m:ss" or "h:mm:ss", with tenths of a second when withTenths. */
    public static String formatDuration(long ms, boolean withTenths) {
        // Negative ms count as 0, and minutes are padded only after hours. Example: 3,725,400 ms
        // is 3725 s, so h 1, m 2, s 5 gives "1:02:05", with ".4" added when withTenths.
        long totalSeconds = Math.max(0, ms) / 1000;
        long h = totalSeconds / 3600;
        long m = totalSeconds / 60 % 60;
        long s = totalSeconds % 60;
        String text = h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
        return withTenths ? text + "." + (Math.max(0, ms) % 1000 / 100) : text;
    }
}
