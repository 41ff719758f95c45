package unnamed;

import java.util.Objects;

/**
 * Stand-in for a library data class holding one text item: ScreenContent (kind 0) shows its text,
 * and ItemWrapper keys by it, so equality and hash follow the text.
 */
public final class Item {
    public final String text;

    public Item(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Item && Objects.equals(text, ((Item) obj).text));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }
}
