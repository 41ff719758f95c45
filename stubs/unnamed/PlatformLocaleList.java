package unnamed;

import android.os.LocaleList;

/** Stand-in for LocaleListCompat's platform wrapper: a LocaleList it delegates to. */
public final class PlatformLocaleList {
    public final LocaleList delegate;

    public PlatformLocaleList(LocaleList delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlatformLocaleList && delegate.equals(((PlatformLocaleList) other).delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
}
