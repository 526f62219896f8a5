package app.ui

import com.belleno.app.data.model.MiniappItem

/** The mini-app the runner route shows (the route carries no argument), and the one queued after it. */
object MiniappHolder {
    @JvmStatic var current: MiniappItem? = null
    @JvmStatic var next: MiniappItem? = null

    @JvmStatic val currentItem: MiniappItem? get() = current
}
