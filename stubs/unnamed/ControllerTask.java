package unnamed;

/** Stand-in for MediaSessionStub's controller task: runs a command for one controller. */
public interface ControllerTask {
    void run(ControllerInfo controllerInfo);
}
