// F0.f_2 stands for foundation 1.9's TextContextMenuDataProvider (Compose 1.7.6 lacks it): what the menu shows and where.
package F0

import android.graphics.Rect

/** Gives the text context menu its components and the bounds of the text it is for. */
interface f_2 {
    /** The menu's components now. */
    fun data(): B0.c_2

    /** The selected text's bounds in the anchor view's coordinates (where the floating toolbar points). */
    fun contentRect(): Rect
}
