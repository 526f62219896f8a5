// app.ui.CarIcon stands for androidx.compose.material.icons.Icons.Filled.DirectionsCar (chosen from context: the discover grid's used-car card).
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class CarIcon {
    private CarIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.DirectionsCarKt.getDirectionsCar(Icons.Filled.INSTANCE);
    }
}
