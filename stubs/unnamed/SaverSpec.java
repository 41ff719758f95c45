package unnamed;

/** Stand-in for an R8 Function2 group of savers (kind 15: AutoSaver's save, which keeps the value as it is). */
public final class SaverSpec implements Function2 {
    public SaverSpec(byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
