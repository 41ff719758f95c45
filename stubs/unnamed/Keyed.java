package unnamed;

/** Stand-in for a keyed library element type (typeId identifies the kind). */
public interface Keyed {
    int typeId();
}
