package unnamed;

/**
 * Stand-in for androidx.media3.datasource.BaseDataSource: the transfer bookkeeping subclasses
 * report to (open, bytes moved, end).
 */
public abstract class AbstractDataSource implements DataSource {
    public final boolean isNetwork;
    /** The spec of the running transfer, null between transfers. */
    public DataSpecification dataSpec;
    public long bytesTransferred;

    public AbstractDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    public final void transferInitializing() {
        this.bytesTransferred = 0;
    }

    public final void transferStarted(DataSpecification dataSpec) {
        this.dataSpec = dataSpec;
    }

    public final void bytesTransferred(int count) {
        this.bytesTransferred += count;
    }

    public final void transferEnded() {
        this.dataSpec = null;
    }
}
