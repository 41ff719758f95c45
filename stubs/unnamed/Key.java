package unnamed;

/** Stand-in for kotlin.coroutines.CoroutineContext.Key: context entries are found by key identity. */
public interface Key {
}
