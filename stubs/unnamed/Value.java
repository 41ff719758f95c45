package unnamed;

/** Stand-in for the value argument an update-value operation writes through an anchor (no member is read). */
public class Value {
}
