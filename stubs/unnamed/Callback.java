package unnamed;

/** Stand-in for a library callback object that a snapshot-observer lambda receives (only its type is checked). */
public class Callback {
}
