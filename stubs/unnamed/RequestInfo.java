package unnamed;

/** Stand-in for LoadEventInfo: the request data of a Media3 load event (opaque here). */
public final class RequestInfo {
}
