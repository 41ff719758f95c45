/*
 * Holds the outcome of a task as a completion flag and an optional error. The shared COMPLETE and
 * INCOMPLETE instances are built, with no error, only when BuildFlags.DEBUG is false.
 */
package unnamed;

public final class Completion {
    public final boolean complete;
    public final Throwable error;
    public static Completion COMPLETE;
    public static Completion INCOMPLETE;
    static {
        if (BuildFlags.DEBUG) {
            INCOMPLETE = null;
            COMPLETE = null;
        } else {
            INCOMPLETE = new Completion(null, false);
            COMPLETE = new Completion(null, true);
        }
    }
    public Completion(Throwable error, boolean complete) {
        this.complete = complete;
        this.error = error;
    }
}
