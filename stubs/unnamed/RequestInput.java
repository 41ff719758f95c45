package unnamed;

/** Stand-in for MediaLoadData as the load-started event carries it (opaque here). */
public final class RequestInput {
}
