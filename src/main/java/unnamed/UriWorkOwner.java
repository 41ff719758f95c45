/*
 * Only stores the scope, fixed once built; the class has no behaviour.
 */
package unnamed;

/** The owner of the work a picked document starts (UriDispatchFunction): the scope it runs in. */
public final class UriWorkOwner {
    public final CoroutineScope scope;

    public UriWorkOwner(CoroutineScope scope) {
        this.scope = scope;
    }
}
