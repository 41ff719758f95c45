package unnamed;

/**
 * Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry: a provider registered
 * under a key is asked for the value to save; its Entry takes it off again.
 */
public interface ValueRegistry {
    /**
     * Only registerProvider is declared. The library registry also has canBeSaved, consumeRestored
     * and performSave.
     */
    Entry registerProvider(String key, Function0 valueProvider);

    /** SaveableStateRegistry.Entry. */
    interface Entry {
        void unregister();
    }
}
