package unnamed;

/** Stand-in for LoadEventInfo as the load-started event carries it (opaque here). */
public final class ResultSink {
}
