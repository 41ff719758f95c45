package unnamed;

/** The export state's fixed values; hands on to the one idle value. */
public final class ExportStates {
    public static final IdleState IDLE = IdleState.INSTANCE;

    private ExportStates() {
    }
}
