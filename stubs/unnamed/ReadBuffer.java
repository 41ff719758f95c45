package unnamed;

/** Stand-in for the buffer a seekable Media3 reader fills (passed through, never read here). */
public final class ReadBuffer {
}
