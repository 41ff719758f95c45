package unnamed;

/** Stand-in for androidx.compose.ui.text.LinkAnnotation.Url(url, styles). */
public final class LinkUrl {
    public final String url;
    public final LinkStyles styles;

    public LinkUrl(String url, LinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }
}
