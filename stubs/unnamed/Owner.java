package unnamed;

/** Stand-in for the ForwardingPlayer a forwarding listener belongs to (not read here). */
public final class Owner {
}
