package unnamed;

/** Stand-in for an R8 Function0 group (kind 11: the text field state's last layout result). */
public final class HolderCallback implements Function0 {
    public final PlayerStateHolder holder;

    public HolderCallback(PlayerStateHolder holder, byte kind) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return holder.layoutResult;
    }
}
