package app.ui.compose

import androidx.compose.material3.MenuDefaults
import androidx.compose.ui.unit.LayoutDirection

// app.ui.compose.p3_2 stands for material3's MenuKt: c is DropdownMenuItemHorizontalPadding (as a float), read from
// MenuDefaults.DropdownMenuItemContentPadding, which it pads.
object p3_2 {
    @JvmField val c: Float = MenuDefaults.DropdownMenuItemContentPadding.calculateLeftPadding(LayoutDirection.Ltr).value
}
