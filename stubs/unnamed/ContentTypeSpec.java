package unnamed;

/** Stand-in for androidx.compose.ui.autofill.ContentType: the autofill hint it stands for. */
public final class ContentTypeSpec {
    public final String hint;

    public ContentTypeSpec(String hint) {
        this.hint = hint;
    }

    @Override
    public String toString() {
        return "ContentType(" + hint + ")";
    }
}
