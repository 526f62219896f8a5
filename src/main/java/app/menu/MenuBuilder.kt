// app.menu.MenuBuilder stands for foundation 1.9's TextContextMenuBuilderScope: the components a text context menu is
// built from, in order.
package app.menu

class MenuBuilder {
    @JvmField
    val items = ArrayList<B0.b_2>()
}
