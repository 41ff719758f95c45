package unnamed;

/** Stand-in for a CompositionLocal under a renamed name; LocalKey is the one implementation. */
public class Publisher extends LocalKey {
    public Publisher(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
