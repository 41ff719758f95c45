/*
 * One function picked by kind. Kinds 7 and 8 turn a recent-file item into a tab-separated line and
 * back, and kinds 26 and 27 format a fade length. toLine escapes every field except the size, and
 * fromLine undoes the escapes while splitting, so a name with tabs or line breaks still fits on
 * one line and comes back whole.
 */
package unnamed;

/**
 * Small functions (an R8 lambda group, kind picks one): 7 and 8 are the recent-files line codec,
 * 26 and 27 the fade-in and fade-out labels.
 */
public final class LineAndLabelFunction implements Function1 {
    public final byte kind;

    public LineAndLabelFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        switch (kind) {
            case 7:
                return toLine((AudioItem) arg);
            case 8:
                return fromLine((String) arg);
            case 26:
            case 27:
                return fadeLabel((Integer) arg);
            default:
                throw new IllegalStateException("No function kind " + kind);
        }
    }

    /**
     * One recent file as one line: size, MIME type (empty when unknown), URI and name, separated by
     * tabs. Backslash escapes keep tabs and line breaks of a name inside its field.
     */
    static String toLine(AudioItem item) {
        // The size comes first and is not escaped, because a number holds no tabs or backslashes.
        return item.size + "\t" + escape(item.mimeType == null ? "" : item.mimeType) + "\t" + escape(item.uri)
                + "\t" + escape(item.name);
    }

    /** The item toLine wrote, or null for a line that is not one (it is then dropped). */
    static AudioItem fromLine(String line) {
        String[] fields = new String[4];
        int count = 0;
        StringBuilder field = new StringBuilder();
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            // A backslash makes the next char literal unless that char is t, n or r, so an escaped
            // tab never splits a field. A backslash as the very last char is kept as it is.
            if (c == '\\' && i + 1 < line.length()) {
                char next = line.charAt(++i);
                field.append(next == 't' ? '\t' : next == 'n' ? '\n' : next == 'r' ? '\r' : next);
            } else if (c == '\t') {
                // A fourth tab means more than four fields, so the line is rejected.
                if (count == 3) {
                    return null;
                }
                fields[count++] = field.toString();
                field.setLength(0);
            } else {
                field.append(c);
            }
        }
        // Fewer than three tabs, an empty line for example, means a field is missing.
        if (count != 3) {
            return null;
        }
        fields[3] = field.toString();
        long size;
        try {
            // A size that is not a number rejects the whole line instead of guessing a value.
            size = Long.parseLong(fields[0]);
        } catch (NumberFormatException e) {
            return null;
        }
        // An empty URI cannot name a file, so the line is dropped. An empty type field becomes
        // null again, the reverse of toLine.
        if (fields[2].isEmpty()) {
            return null;
        }
        return new AudioItem(fields[2], fields[3], fields[1].isEmpty() ? null : fields[1], size);
    }

    /**
     * Backslash is escaped too. Without that, a name ending in a backslash would swallow the tab
     * after it when fromLine splits the line.
     */
    static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\' -> out.append("\\\\");
                case '\t' -> out.append("\\t");
                case '\n' -> out.append("\\n");
                case '\r' -> out.append("\\r");
                default -> out.append(c);
            }
        }
        return out.toString();
    }

    // 0 reads "Off"; others in seconds, e.g. 250 -> "0.25 s", 1000 -> "1 s".
    static String fadeLabel(int ms) {
        return ms == 0 ? "Off" : DecibelFormat.seconds(ms);
    }
}
