package unnamed;

import java.util.Set;

/** Stand-in for what an apply notification hands the snapshot-flow manager: the changed state objects. */
public final class UpdateData {
    public final Set changed;

    public UpdateData(Set changed) {
        this.changed = changed;
    }
}
