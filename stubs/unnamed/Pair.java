package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** Stand-in for kotlin.Pair (h = first, i = second). */
public final class Pair implements Serializable {
    public final Object h;
    public final Object i;

    public Pair(Object first, Object second) {
        this.h = first;
        this.i = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        return Objects.equals(h, pair.h) && Objects.equals(i, pair.i);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(h) * 31 + Objects.hashCode(i);
    }

    @Override
    public String toString() {
        return "(" + h + ", " + i + ")";
    }
}
