package unnamed;

/** Stand-in for a listener an ListenerRegistry registry holds (no member is called). */
public interface RegistryListener {
}
