// app.ui.compose.ContactIconsChecked stands for material3's ProgressIndicatorKt: Checked is CircularProgressIndicator(modifier,
// color, strokeWidth, trackColor, strokeCap) with its `$default` mask (the load button's spinner while contacts load).
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContactIconsChecked {
    private ContactIconsChecked() {
    }

    public static void Checked(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int mask) {
        m3names.M3.circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, mask, composer, 0);
    }
}
