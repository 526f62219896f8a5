// app.layout.Arrangement2 stands for androidx.compose.foundation.layout.Arrangement (Top, Start, Center, SpaceBetween).
package app.layout;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangement2 {
    private Arrangement2() {
    }

    /**
     * Each constant is read once, at class initialization, from Arrangement's single instance.
     * Start fits only a Row, Top only a Column, and Center and SpaceBetween either.
     */
    public static final Arrangement.Vertical Top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal Start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.HorizontalOrVertical Center = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical SpaceBetween = Arrangement.INSTANCE.getSpaceBetween();
}
