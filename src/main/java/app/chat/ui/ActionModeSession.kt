package app.chat.ui

import B.N_2

import android.os.Looper
import android.view.ActionMode

/**
 * Opens the floating text action mode for [owner], keeps it while the session is awaited
 * and closes it afterwards.
 */
class ActionModeSession(
    val owner: j_2,
    val state: F0.f_2
) : suspend () -> Unit {

    override suspend fun invoke() {
        val session = h_2()
        val anchor = owner.a
        var menu = TextActionMenu(
            session,
            b_2(owner, state, 0),
            b_2(owner, state, 1),
            anchor
        )
        val transform = owner.b
        if (transform != null) {
            val replaced = transform.invoke(menu) as TextActionMenu?
            if (replaced != null) {
                menu = replaced
            }
        }
        // A view with no handler compares as a null looper and so is also started through the
        // posted runnable. That runnable is stored in owner.i.
        if (Looper.myLooper() != anchor.handler?.looper) {
            val st = C2.n_2(owner, menu, session, 3)
            owner.i = st
            anchor.post(st)
        } else {
            val mode = anchor.startActionMode(A_2(menu), ActionMode.TYPE_FLOATING)
            // If the mode cannot start, return without awaiting or cleanup.
            if (mode == null) {
                return
            }
            owner.h = mode
        }
        // Cleanup runs on normal return and on any failure, cancellation included, and the error
        // is rethrown.
        try {
            // The action mode stays open while this call is suspended.
            session.a.d()
        } catch (e: Throwable) {
            cleanup()
            throw e
        }
        cleanup()
    }

    private fun cleanup() {
        owner.e.a()
        val anchor = owner.a
        val isMain = Looper.myLooper() == anchor.handler?.looper
        if (!isMain) {
            var st = owner.j
            if (st == null) {
                st = N_2(7, owner)
                owner.j = st
            }
            anchor.post(st)
        } else {
            owner.h?.finish()
        }
        // A still-queued start runnable is dropped so it cannot open the mode after cleanup.
        val st2 = owner.i
        if (st2 != null) {
            anchor.removeCallbacks(st2)
        }
        owner.h = null
    }
}
