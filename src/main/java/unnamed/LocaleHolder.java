/*
 * Wraps a platform locale list so that identity follows the list. `equals` compares the wrapped
 * lists, while `hashCode` and `toString` both read the list's `delegate` field.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleHolder {
    public final PlatformLocaleList locales;

    static {
        // Builds an empty android LocaleList once, when the class loads, and throws the result
        // away.
        new LocaleList(new Locale[0]);
    }

    public LocaleHolder(PlatformLocaleList locales) {
        this.locales = locales;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LocaleHolder)) {
            return false;
        } else {
            PlatformLocaleList otherLocales = ((LocaleHolder) other).locales;
            if (locales.equals(otherLocales)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        return locales.delegate.hashCode();
    }

    @Override
    public String toString() {
        return locales.delegate.toString();
    }
}
