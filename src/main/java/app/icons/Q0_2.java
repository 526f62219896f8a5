// app.icons.Q0_2 stands for androidx.compose.material.icons.filled.MyLocationKt: a is Icons.Filled.MyLocation, beside the
// city picker's "use current location" (a name chosen from its context).
package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MyLocationKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class Q0_2 {
    private Q0_2() {
    }

    public static ImageVector a() {
        return MyLocationKt.getMyLocation(Icons.Filled.INSTANCE);
    }
}
