package app.icons;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

public abstract class ComposeStringsKt {

    /**
     * composer must be an S0.t_2, otherwise the cast throws ClassCastException.
     */
    public static final String getStringResource(int resId, S0.o_2 composer) {
        S0.D_2 resourcesLocal = AndroidCompositionLocals_androidKt.c;
        Resources resources = (Resources) ((S0.t_2) composer).k(resourcesLocal);
        return resources.getString(resId);
    }

    public static final String getFormattedStringResource(int resId, Object[] formatArgs, S0.o_2 composer) {
        S0.D_2 resourcesLocal = AndroidCompositionLocals_androidKt.c;
        Resources resources = (Resources) ((S0.t_2) composer).k(resourcesLocal);
        // formatArgs must not be null, because its length is read. getString gets a copy rather
        // than the caller's array.
        return resources.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
    }
}
