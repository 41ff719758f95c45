package unnamed;

/** Stand-in for the context keys the app's code builds as tagged objects (Job, dispatcher, ...). */
public final class TaggedKey implements Key {
    public final byte tag;

    public TaggedKey(byte tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "Key#" + tag;
    }
}
