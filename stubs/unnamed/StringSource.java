package unnamed;

import java.util.Iterator;
import kotlin.text.StringsKt;

/**
 * Stand-in for the Kotlin sequences made from a string. Kind 1 is lineSequence(): the lines split
 * at "\r\n", "\n" or "\r" (an empty string gives one empty line).
 */
public final class StringSource implements Iterable {
    public final String text;
    public final byte kind;

    public StringSource(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 1:
                return StringsKt.lineSequence(text).iterator();
            default:
                throw new IllegalStateException("Unknown string sequence kind " + kind);
        }
    }
}
