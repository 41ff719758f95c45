package unnamed;

/** Stand-in for the RememberManager a change-list operation receives (no member is called). */
public interface RememberTracker {
}
