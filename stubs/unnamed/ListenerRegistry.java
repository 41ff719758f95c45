package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a library registry that listeners (RegistryListener) are added to. */
public final class ListenerRegistry {
    public final List<RegistryListener> listeners = new ArrayList<>();

    public void add(RegistryListener listener) {
        listeners.add(listener);
    }
}
