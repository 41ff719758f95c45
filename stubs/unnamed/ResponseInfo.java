package unnamed;

/** Stand-in for MediaLoadData: what a load delivered (opaque here). */
public final class ResponseInfo {
}
