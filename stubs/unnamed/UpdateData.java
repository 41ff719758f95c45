package unnamed;

import java.util.Set;

/** Stand-in for what an apply notification hands the snapshot-flow manager (the changed state objects). */
public final class UpdateData {
    public UpdateData(Set changed) {
    }
}
