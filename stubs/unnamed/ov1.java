package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** Stand-in for kotlin.Pair (h = first, i = second) under its obfuscated name. */
public final class ov1 implements Serializable {
    public final Object h;
    public final Object i;

    public ov1(Object first, Object second) {
        this.h = first;
        this.i = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ov1)) {
            return false;
        }
        ov1 pair = (ov1) other;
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
