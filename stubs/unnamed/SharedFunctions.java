package unnamed;

/**
 * Stand-in for an R8 bag of foundation helpers: animate (no frame clock: the value goes to the
 * target at once), isActive (the context's job, if any, is still active), and the text around a
 * TextFieldValue's selection.
 */
public final class SharedFunctions {
    private SharedFunctions() {
    }

    public static Object animate(Animatable target, float value, Object spec, boolean sequential, Function1 onFrame, Continuation continuation) {
        target.value.setValue(value);
        return Unit.INSTANCE;
    }

    public static boolean isActive(CoroutineContext context) {
        Job job = (Job) context.lookup(Job.KEY);
        return job == null || job.isActive();
    }

    public static TextContent selectedText(TextFieldValue value) {
        return new TextContent(value.safeText.text.substring(start(value), end(value)));
    }

    /** Up to maxChars characters before the selection. */
    public static TextContent textBefore(TextFieldValue value, int maxChars) {
        int start = start(value);
        return new TextContent(value.safeText.text.substring(Math.max(0, start - maxChars), start));
    }

    /** Up to maxChars characters after the selection. */
    public static TextContent textAfter(TextFieldValue value, int maxChars) {
        int end = end(value);
        String text = value.safeText.text;
        return new TextContent(text.substring(end, (int) Math.min((long) text.length(), (long) end + maxChars)));
    }

    private static int start(TextFieldValue value) {
        return TextRange.min(value.transformedSelection);
    }

    private static int end(TextFieldValue value) {
        return TextRange.maxOf(value.transformedSelection);
    }
}
