package app.locale;

import android.os.LocaleList;

/**
 * Holds the platform LocaleList that LocaleListCompat wraps; equal when the wrapped lists are equal.
 */
public final class LocaleListPlatform {
    public final LocaleList localeList;

    public LocaleListPlatform(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LocaleListPlatform && this.localeList.equals(((LocaleListPlatform) obj).localeList);
    }

    @Override
    public int hashCode() {
        return this.localeList.hashCode();
    }
}
