package unnamed;

/** Stand-in for MediaSessionManager.RemoteUserInfo: who is connecting (not read here). */
public final class RemoteUserInfo {
    /**
     * The arguments are dropped, unlike MediaSessionManager.RemoteUserInfo, which keeps them for
     * its getters.
     */
    public RemoteUserInfo(String packageName, int pid, int uid) {
    }
}
