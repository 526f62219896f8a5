/*
 * Wraps a LocaleListPlatform and answers equality, hashing and text through it; EMPTY is one
 * shared instance built once from an empty Locale array.
 */
package app.locale;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY;
    public final LocaleListPlatform impl;


    static {
        Locale[] localeArr = new Locale[0];
        LocaleList localeList = new LocaleList(localeArr);
        EMPTY = new LocaleListCompat(new LocaleListPlatform(localeList));
    }

    public LocaleListCompat(LocaleListPlatform localeListPlatform) {
        this.impl = localeListPlatform;
    }

    @Override
    public final boolean equals(Object obj) {
        // Anything that is not a LocaleListCompat, null included, is unequal; otherwise the result
        // comes from the wrapped impl's equals.
        if (obj instanceof LocaleListCompat) {
            if (this.impl.equals(((LocaleListCompat) obj).impl)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.impl.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.localeList.toString();
    }
}
