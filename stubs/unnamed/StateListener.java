package unnamed;

/** Stand-in for the player listener a controller's flag events reach: the state and the new flag. */
public interface StateListener {
    void onChanged(Object state, boolean enabled);
}
