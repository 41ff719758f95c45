package unnamed;

/**
 * Stand-in for the context fold lambdas (an R8 lambda group): kind 12 adds one entry to the
 * accumulated context (CoroutineContext.plus), kind 2 joins entries for LinkedContext.toString.
 */
public final class CombineAction implements Function2 {
    public final byte kind;

    public CombineAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        if (kind == 2) {
            String text = (String) acc;
            return text.isEmpty() ? String.valueOf(element) : text + ", " + element;
        }
        CoroutineContext context = (CoroutineContext) acc;
        Entry entry = (Entry) element;
        // Unlike CoroutineContext.plus, the interceptor is not moved to the end.
        CoroutineContext rest = context.removeKey(entry.getKey());
        return rest == Contexts.EMPTY ? entry : new LinkedContext(entry, rest);
    }
}
