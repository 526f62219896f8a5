// The floating text toolbar's pieces that TextActionMenu and ActionModeSession name (foundation 1.9's
// AndroidTextContextMenuToolbarProvider, which Compose 1.7.6 lacks): the toolbar host j_2, its session h_2, the
// menu's suppliers b_2, the item click listeners f_2 and I_2, and the action mode callback A_2.
package app.chat.ui

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.textclassifier.TextClassification
import kotlinx.coroutines.CompletableDeferred

/**
 * The view the floating toolbar shows over ([a]), an optional hook that may put another menu in place of the one built
 * ([b]), and what is told when a showing ends ([e]); [h] is the running action mode, [i] and [j] the cached runnables
 * that start and finish it from another thread.
 */
class j_2(
    @JvmField val a: View,
    @JvmField val b: ((TextActionMenu) -> TextActionMenu?)?,
    @JvmField val e: SessionEnd,
) {
    @JvmField var h: ActionMode? = null
    @JvmField var i: Runnable? = null
    @JvmField var j: Runnable? = null

    fun interface SessionEnd {
        fun a()
    }
}

/** One showing of the toolbar; [a] lets the showing wait until it is closed (by an item or the action mode ending). */
class h_2 : B0.g_2 {
    @JvmField val a = Closing()

    override fun close() {
        a.done.complete(Unit)
    }

    class Closing {
        internal val done = CompletableDeferred<Unit>()

        /** Suspends until the session is closed. */
        suspend fun d() {
            done.await()
        }
    }
}

/** Kind 0 supplies the menu's components from [state], kind 1 the selected text's bounds on [owner]'s view. */
class b_2(@JvmField val owner: j_2, @JvmField val state: F0.f_2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 0) state.data() else state.contentRect()
}

/** Kind 0: an item's click, handed the menu's session; kind 1: a classification opened in its app. */
class f_2(@JvmField val first: Any, @JvmField val kind: Int, @JvmField val second: Any) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (kind == 0) {
            (first as B0.d_2).d.invoke((second as TextActionMenu).host)
        } else {
            val intent = (second as TextClassification).intent
            if (intent != null) (first as Context).startActivity(intent)
        }
        return true
    }
}

/** A text classifier's action: sends its intent. */
class I_2(@JvmField val action: RemoteAction) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        try {
            action.actionIntent.send()
        } catch (e: PendingIntent.CanceledException) {
            return false
        }
        return true
    }
}

/** The floating action mode's callback: [menu] fills it, ending the mode closes the session, it points at the text. */
class A_2(@JvmField val menu: TextActionMenu) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, m: Menu): Boolean = menu.populateMenu(m)

    override fun onPrepareActionMode(mode: ActionMode, m: Menu): Boolean = menu.populateMenu(m)

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {
        menu.host.close()
    }

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
        outRect.set(menu.actionSupplier.invoke() as Rect)
    }
}
