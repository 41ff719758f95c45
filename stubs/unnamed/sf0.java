package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for kotlin.collections.EmptyList (h = INSTANCE) under its obfuscated name. */
public final class sf0 {
    public static final List h = Collections.emptyList();

    private sf0() {
    }
}
