package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Where HomeScreenKt.ServiceGrid keeps the Filled.Hotel icon it builds the first time. */
public final class HotelIcon {
    private HotelIcon() {
    }

    public static ImageVector cached;
}
