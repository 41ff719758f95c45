package unnamed;

/** Stand-in for a listener an l62 registry holds (no member is called). */
public interface zd0 {
}
