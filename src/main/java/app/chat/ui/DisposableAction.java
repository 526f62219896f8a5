package app.chat.ui;

import H1.y0_2;

import J0.n0_2;

import O0.R3_2;
import O0.X6;
import O0.z3_2;

import S0.J_2;

import android.view.ActionMode;

import androidx.lifecycle.c0_2;

import java.util.concurrent.CopyOnWriteArrayList;

import s0.L_2;

/**
 * Cleanup that runs on dispose. The variant fixes which target type is expected, and a mismatched
 * target fails with ClassCastException.
 */
public final class DisposableAction implements J_2 {
    public final int variant;
    public final Object target;

    public DisposableAction(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0:
                {
                    ChatViewState viewState = (ChatViewState) this.target;
                    e1.w_2 holder = viewState.holder;
                    // Both the pending B.B_2 and holder.a() are handled before the action mode is
                    // finished.
                    B.B_2 pending = holder.h;
                    if (pending != null) {
                        pending.e();
                    }
                    holder.a();
                    ActionMode actionMode = viewState.actionMode;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    // Clearing the field means a second dispose finds no action mode and skips
                    // finish.
                    viewState.actionMode = null;
                    return;
                }
            case 1:
                {
                    F0.b_2 handle = (F0.b_2) ((F0.d_2) this.target).c.getValue();
                    if (handle != null) {
                        handle.close();
                    }
                    return;
                }
            case 2:
                {
                    ((y0_2) this.target).B.invoke();
                    return;
                }
            case 3:
                {
                    z3_2 dialog = (z3_2) this.target;
                    dialog.dismiss();
                    dialog.Q.e();
                    return;
                }
            case 4:
                {
                    j5.g_2 job = ((X6) this.target).d;
                    if (job != null) {
                        job.g(null);
                    }
                    return;
                }
            case 5:
                {
                    g.h_2 launcher = ((e.a_2) this.target).a;
                    kotlin.Unit result;
                    if (launcher != null) {
                        launcher.b.d(launcher.c);
                        result = kotlin.Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                    // A missing launcher is treated as an error rather than ignored, so dispose
                    // throws IllegalStateException.
                    if (result == null) {
                        throw new IllegalStateException("Launcher has not been initialized");
                    }
                    return;
                }
            case 6:
                // Iterating a CopyOnWriteArrayList walks a snapshot. Callbacks that remove
                // themselves during cancel therefore neither disturb the loop nor cause
                // ConcurrentModificationException.
                for (d.c_2 callback : (CopyOnWriteArrayList<d.c_2>) ((e.e_2) this.target).b) {
                    callback.cancel();
                }
                return;
            case 7:
                for (d.c_2 callback : (CopyOnWriteArrayList<d.c_2>) ((e.k) this.target).b) {
                    callback.cancel();
                }
                return;
            case 8:
                {
                    h2.v_2 dialog = (h2.v_2) this.target;
                    dialog.dismiss();
                    dialog.P.e();
                    return;
                }
            case 9:
                {
                    h2.x_2 overlayView = (h2.x_2) this.target;
                    overlayView.e();
                    c0_2.i(overlayView, null);
                    overlayView.a0.removeViewImmediate(overlayView);
                    return;
                }
            case 10:
                {
                    ((R3_2) this.target).invoke();
                    return;
                }
            case 11:
                ((s0.x_2) this.target).d = null;
                return;
            case 12:
                {
                    L_2 gestureTracker = (L_2) this.target;
                    J.i_2 toggle = gestureTracker.d;
                    if (toggle != null) {
                        // The toggle is switched off before the reference is dropped, so anything
                        // still holding the same J.i_2 sees false.
                        toggle.a = false;
                    }
                    gestureTracker.d = null;
                    return;
                }
            case 13:
                ((s0.H_2) this.target).f = true;
                return;
            // Variants 14 and above, and negative ones, treat the target as n0_2.
            default:
                ((n0_2) this.target).o();
                return;
        }
    }
}
