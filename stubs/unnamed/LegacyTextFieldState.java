package unnamed;

/** Stand-in for LegacyTextFieldState: the layout result is null before the first layout. */
public class LegacyTextFieldState {
    public Object layoutResult;

    public Object getLayoutResult() {
        return layoutResult;
    }
}
