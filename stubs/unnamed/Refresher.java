package unnamed;

/** Stand-in for the object a refresh block works for (no member is read). */
public class Refresher {
}
