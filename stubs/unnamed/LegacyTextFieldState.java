package unnamed;

/** Stand-in for LegacyTextFieldState: d() = the current layout result (null before the first layout). */
public class LegacyTextFieldState {
    public Object layoutResult;

    public Object d() {
        return layoutResult;
    }
}
