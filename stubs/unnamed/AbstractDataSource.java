package unnamed;

/**
 * Stand-in for androidx.media3.datasource.BaseDataSource: the transfer events subclasses report.
 * No transfer listener is registered here, so nothing is kept.
 */
public abstract class AbstractDataSource implements DataSource {
    public AbstractDataSource(boolean isNetwork) {
    }

    public final void transferInitializing() {
    }

    public final void transferStarted(DataSpecification dataSpec) {
    }

    public final void bytesTransferred(int count) {
    }

    public final void transferEnded() {
    }
}
