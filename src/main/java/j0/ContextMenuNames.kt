// j0 names of foundation's context menu (androidx.compose.foundation.contextmenu): j0.e_2.b is ContextMenuScope.item
// with its `$default` mask (bit 2 modifier, bit 4 enabled), a ContextMenuScope's `a` the list of rows it shows (private
// to Compose 1.7.6, read by reflection as A1.i_2 does) and j0.b_2.b the separator row foundation 1.9 adds, which 1.7.6
// lacks (a thin line in the menu's colours).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_SUPER_CLASS")

package j0

import androidx.compose.foundation.background
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

object e_2 {
    @JvmStatic
    fun b(scope: ContextMenuScope, label: Function2<Composer, Int, String>, icon: Function3<*, *, *, *>?,
          onClick: () -> Unit, @Suppress("UNUSED_PARAMETER") mask: Int) {
        scope.item(label, Modifier, true, icon as Function3<Color, Composer, Int, Unit>?, onClick)
    }
}

val ContextMenuScope.a: MutableList<Any?>
    get() = ContextMenuScope::class.java.getDeclaredField("composables").apply { isAccessible = true }.get(this) as MutableList<Any?>

class b_2 private constructor() : Function3<ContextMenuColors, Composer, Int, Unit> {
    override fun invoke(colors: ContextMenuColors, composer: Composer, changed: Int) = drawWith(composer) {
        Box(Modifier.fillMaxWidth().padding(vertical = 4.dp).height(1.dp).background(colors.disabledTextColor))
    }

    companion object {
        @JvmField
        val b = b_2()
    }
}
