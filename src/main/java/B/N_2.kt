// B.N_2: foundation 1.9's toolbar finish runnable (Compose 1.7.6 lacks it), posted to the anchor view's thread.
package B

import app.chat.ui.j_2

/** Kind 7 (the one the toolbar posts): finishes [owner]'s action mode if one is running. */
class N_2(@JvmField val kind: Int, @JvmField val owner: j_2) : Runnable {
    override fun run() {
        owner.h?.finish()
    }
}
