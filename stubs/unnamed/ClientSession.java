package unnamed;

/** Stand-in for MediaSource.MediaPeriodId: which period an event is about (opaque here). */
public final class ClientSession {
}
