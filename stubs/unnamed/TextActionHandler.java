package unnamed;

/** Stand-in for the text toolbar's key handler: the View stand-in shows no toolbar, so no key is taken. */
public final class TextActionHandler implements Function1 {
    public TextActionHandler(ToolbarState state, TextActions actions, TextFieldValue value, FieldState field, ProvidedValue options) {
    }

    @Override
    public Object apply(Object event) {
        return Boolean.FALSE;
    }
}
