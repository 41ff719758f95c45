package unnamed;

/** Stand-in for kotlinx.collections.immutable's MutabilityOwnership: a fresh object marks a new owner. */
public final class ModCounter {
    public ModCounter(byte kind) {
    }
}
