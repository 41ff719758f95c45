package unnamed;

/** Stand-in for Composer.Empty's type under a renamed name; Empty.INSTANCE is the one sentinel. */
public interface EmptyMarker {
}
