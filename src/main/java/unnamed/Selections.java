/*
 * A null join state reads as false, the same as an unset switch: each file is converted.
 */
package unnamed;

/** Reads of the export bar's join switch. */
public final class Selections {
    private Selections() {
    }

    /** True when the files are joined into one (the bar then needs two files); false converts each. */
    public static boolean isMulti(Selection joinState) {
        return joinState != null && StateReads.isTrue(joinState);
    }
}
