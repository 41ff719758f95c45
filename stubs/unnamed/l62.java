package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a library registry that listeners (zd0) are added to (a = add). */
public final class l62 {
    public final List<zd0> listeners = new ArrayList<>();

    public void a(zd0 listener) {
        listeners.add(listener);
    }
}
