// Stands for androidx.core.content.ContextCompat's getOpPackageName (Context.getOpPackageName, API 29+).
package compat;

import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {}

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
