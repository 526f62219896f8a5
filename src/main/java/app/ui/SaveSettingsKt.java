package app.ui;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/** The storage page's cache measuring (CancelAccountScreenKt.launchSaveSettings) under the class name LoadDataLambda calls it by. */
public final class SaveSettingsKt {
    private SaveSettingsKt() {
    }

    public static void launchSaveSettings(CoroutineScope scope, Context context, MutableState imageSize, MutableState messageSize,
            MutableState otherSize, MutableState totalSize) {
        CancelAccountScreenKt.launchSaveSettings(scope, context, imageSize, messageSize, otherSize, totalSize);
    }
}
