package unnamed;

/** Stand-in for MediaSessionManager.RemoteUserInfo: who is connecting. */
public final class vh1 {
    public final String packageName;
    public final int pid;
    public final int uid;

    public vh1(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}
