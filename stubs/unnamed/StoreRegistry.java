package unnamed;

/** Stand-in for the registry a back-dispatcher input store is created with (empty here). */
public final class StoreRegistry {
}
