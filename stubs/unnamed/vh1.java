package unnamed;

/** Stand-in for MediaSessionManager.RemoteUserInfo: who is connecting (not read here). */
public final class vh1 {
    public vh1(String packageName, int pid, int uid) {
    }
}
