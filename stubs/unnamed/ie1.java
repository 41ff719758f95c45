package unnamed;

/** Stand-in for MediaSessionStub's controller task: runs a command for one controller. */
public interface ie1 {
    void a(mg1 controllerInfo);
}
