package unnamed;

/** Stand-in for androidx.compose.ui.text.LinkAnnotation.Url(url, styles). */
public final class LinkUrl {
    /**
     * Discards url and styles, which LinkAnnotation.Url keeps as properties.
     */
    public LinkUrl(String url, LinkStyles styles) {
    }
}
