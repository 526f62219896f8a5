// app.icons.PainterResources stands for androidx.compose.ui.res.PainterResources_androidKt: painterResource.
package app.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class PainterResources {
    private PainterResources() {
    }

    /**
     * Forwards to Compose's painterResource with a changed mask of 0, so no argument is marked as
     * already known unchanged.
     */
    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
