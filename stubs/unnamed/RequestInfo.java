package unnamed;

/** Stand-in for a Media3 event's request data, e.g. LoadEventInfo (opaque here). */
public final class RequestInfo {
}
