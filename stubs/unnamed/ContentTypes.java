package unnamed;

/** Stand-in for ContentType.Companion's factory (of = one content type for an autofill hint). */
public final class ContentTypes {
    private ContentTypes() {
    }

    public static ContentTypeSpec of(String hint) {
        return new ContentTypeSpec(hint);
    }
}
