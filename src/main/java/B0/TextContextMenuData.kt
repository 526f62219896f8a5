// B0 stands for foundation 1.9's text context menu model (androidx.compose.foundation.text.contextmenu.data), which
// Compose 1.7.6 lacks: b_2 a component (with its key), c_2 the menu's components, d_2 an item, f_2 the separator,
// h_2 a text-classification entry, g_2 the session an item's click gets.
package B0

import android.view.textclassifier.TextClassification

/** One entry of a text context menu, told apart by [a], its key. */
abstract class b_2(@JvmField val a: Any)

/** What a text context menu shows, in order. */
class c_2(@JvmField val a: List<b_2>)

/** An item: its label [b], the theme attribute of its icon [c] (0: none) and what a click does with the session [d]. */
class d_2(key: Any, @JvmField val b: String, @JvmField val c: Int, @JvmField val d: (g_2) -> Unit) : b_2(key)

/** The line between two groups of items. */
class f_2 private constructor() : b_2("separator") {
    companion object {
        @JvmField val b = f_2()
    }
}

/** The text classifier's suggestion [b]: its action [c], or the classification itself when [c] is negative. */
class h_2(key: Any, @JvmField val b: TextClassification, @JvmField val c: Int) : b_2(key)

/** A showing text context menu; an item closes it when it is done. */
interface g_2 {
    fun close()
}
