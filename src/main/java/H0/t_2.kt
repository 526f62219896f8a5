// H0.t_2 stands for foundation 1.9's text context menu item click (kind 1): runs the item's action, then [done] if
// any, and closes the menu session.
package H0

class t_2(private val action: () -> Unit, @JvmField val kind: Int, private val done: (() -> Unit)?) : (B0.g_2) -> Unit {
    override fun invoke(session: B0.g_2) {
        action()
        done?.invoke()
        session.close()
    }
}
