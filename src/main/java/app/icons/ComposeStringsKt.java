/*
 * Looks up Android string resources from inside a composition. Both functions read the current
 * Context through the composer's local context, take its Resources, and fetch the string by id;
 * the second one also formats the string with the given arguments.
 */
package app.icons;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ComposeStringsKt {

    public static final String getStringResource(int resId, Composer composer) {
        ProvidableCompositionLocal resourcesLocal = AndroidCompositionLocals_androidKt.getLocalContext();
        Resources resources = ((android.content.Context) ((Composer) composer).consume(resourcesLocal)).getResources();
        return resources.getString(resId);
    }

    public static final String getFormattedStringResource(int resId, Object[] formatArgs, Composer composer) {
        ProvidableCompositionLocal resourcesLocal = AndroidCompositionLocals_androidKt.getLocalContext();
        Resources resources = ((android.content.Context) ((Composer) composer).consume(resourcesLocal)).getResources();
        // The arguments are copied into a new array of the same length before formatting, so a
        // null formatArgs array fails here.
        return resources.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
    }
}
