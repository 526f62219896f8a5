// app.icons.ShoppingIcon stands for androidx.compose.material.icons.Icons.Filled.ShoppingBag (chosen from context: the discover grid's shopping card).
package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ShoppingIcon {
    private ShoppingIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.ShoppingBagKt.getShoppingBag(Icons.Filled.INSTANCE);
    }
}
