package unnamed;

import android.os.Binder;
import android.os.IBinder;

import java.util.List;

/** Stand-in for androidx.media3.common.BundleListRetriever: a list of bundles handed over as a binder. */
public final class BinderLists extends Binder {
    public final List list;

    public BinderLists(List list) {
        this.list = list;
    }

    /** The list behind a binder from this process (the only kind this app hands over). */
    public static List getList(IBinder binder) {
        if (binder instanceof BinderLists) {
            return ((BinderLists) binder).list;
        }
        // Binders from other processes throw here, whereas Media3 reads them by transaction.
        throw new IllegalArgumentException("Not a bundle list from this process: " + binder);
    }
}
