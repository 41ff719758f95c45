/*
 * An immutable progress snapshot for one file of an export. equals and hashCode cover all four
 * fields, and Objects.equals and Objects.hash let name be null.
 */
package unnamed;

import java.util.Objects;

/** The export state while an export runs: file index of count (name) and how far it is, 0..1. */
public final class LoadingState {
    public final String name;
    public final int index;
    public final int count;
    public final float progress;

    public LoadingState(String name, int index, int count, float progress) {
        this.name = name;
        this.index = index;
        this.count = count;
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LoadingState)) {
            return false;
        }
        LoadingState that = (LoadingState) other;
        // progress is compared with ==, so two states built from the same percent, such as 44 /
        // 100f, are equal.
        return Objects.equals(name, that.name) && index == that.index && count == that.count && progress == that.progress;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, index, count, progress);
    }
}
