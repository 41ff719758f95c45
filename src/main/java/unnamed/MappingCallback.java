/*
 * A predicate picked by kind. Kind 26 returns true for null, so it can filter out results that are
 * null, and every other kind throws when applied.
 */
package unnamed;

/**
 * Small predicates (an R8 lambda group). Kind 26 is "is null": with MapStep kind 1 it drops the
 * recent-file lines that did not parse.
 */
public final class MappingCallback implements Function1 {
    public final byte kind;

    public MappingCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        switch (kind) {
            case 26:
                return arg == null;
            default:
                throw new IllegalStateException("No predicate kind " + kind);
        }
    }
}
