package unnamed;

/** Stand-in for androidx.compose.ui.text.TextStyle: the parts the View stand-in shows. */
public class TextAppearance {
    public final float fontSizeSp;
    public final boolean bold;
    // A packed Compose Color; 0 means "unspecified".
    public final long color;

    public TextAppearance(float fontSizeSp, boolean bold, long color) {
        this.fontSizeSp = fontSizeSp;
        this.bold = bold;
        this.color = color;
    }
}
