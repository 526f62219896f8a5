// C2.n_2: foundation 1.9's toolbar start runnable (Compose 1.7.6 lacks it), posted to the anchor view's thread.
package C2

import android.view.ActionMode
import app.chat.ui.A_2
import app.chat.ui.TextActionMenu
import app.chat.ui.h_2
import app.chat.ui.j_2

/** Kind 3 (the one the toolbar posts): starts [menu]'s floating action mode on [owner]'s view; one that can't start ends [session]. */
class n_2(@JvmField val owner: j_2, @JvmField val menu: TextActionMenu, @JvmField val session: h_2, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val mode = owner.a.startActionMode(A_2(menu), ActionMode.TYPE_FLOATING)
        if (mode == null) session.close() else owner.h = mode
    }
}
