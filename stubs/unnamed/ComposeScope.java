package unnamed;

/**
 * Stand-in for androidx.compose.runtime.Composer under the name most of the app's files use; the one
 * implementation is ComposeContext. A ComposeScope is one composition shown in an Activity.
 */
public class ComposeScope extends ComposeContext {
    public ComposeScope(android.content.Context context, Function2 content) {
        super(context, content);
    }
}
