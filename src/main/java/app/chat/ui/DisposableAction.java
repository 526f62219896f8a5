/*
 * Performs one teardown step, chosen by variant, when dispose is called. The single target object
 * is cast to the type its variant expects, so a mismatched target fails with ClassCastException at
 * dispose time. Cases cover chat view state, dialogs, a popup, back-press callbacks, an activity
 * result launcher, prefetch state, text selection and a few single-field resets.
 */
package app.chat.ui;

import androidx.compose.ui.platform.DisposableSaveableStateRegistry;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import androidx.activity.ComponentDialog;
import androidx.compose.material3.TooltipState;
import androidx.compose.ui.platform.AbstractComposeView;

import S0.J_2;

import android.view.ActionMode;

import androidx.lifecycle.c0_2;

import java.util.concurrent.CopyOnWriteArrayList;

import s0.L_2;

public final class DisposableAction implements J_2 {
    /**
     * Selects the case in dispose; 14 and above all fall through to the selection-toolbar branch.
     */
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
                    androidx.compose.runtime.snapshots.SnapshotStateObserver holder = viewState.holder;
                    // Observation is stopped before the recorded observations are cleared, so no
                    // further change notifications arrive for state being emptied.
                    holder.stop();
                    holder.clear();
                    ActionMode actionMode = viewState.toolbar.h;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    // Dropping the reference means a second dispose finds null and does not finish
                    // the mode again.
                    viewState.toolbar.h = null;
                    return;
                }
            case 1:
                {
                    // Reads a Pair from the target's c state and closes its first element only
                    // when a Pair is present.
                    kotlin.Pair handle = (kotlin.Pair) ((F0.d_2) this.target).c.getValue();
                    if (handle != null) {
                        ((B0.g_2) handle.getFirst()).close();
                    }
                    return;
                }
            case 2:
                {
                    ((DisposableSaveableStateRegistry) this.target).dispose();
                    return;
                }
            case 3:
                {
                    ComponentDialog dialog = (ComponentDialog) this.target;
                    // Dismisses first, then disposes the compose layout under the dialog's content
                    // view; variant 8 runs the same steps.
                    dialog.dismiss();
                    dialogLayout(dialog).disposeComposition();
                    return;
                }
            case 4:
                {
                    TooltipState job = (TooltipState) this.target;
                    if (job != null) {
                        job.onDispose();
                    }
                    return;
                }
            case 5:
                {
                    androidx.activity.result.ActivityResultLauncher launcher = ((androidx.activity.compose.ActivityResultLauncherHolder) this.target).getLauncher();
                    kotlin.Unit result;
                    if (launcher != null) {
                        launcher.unregister();
                        result = kotlin.Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                    // A null launcher leaves result null and throws IllegalStateException, so
                    // disposing before the launcher exists fails rather than returning quietly.
                    if (result == null) {
                        throw new IllegalStateException("Launcher has not been initialized");
                    }
                    return;
                }
            case 6:
                ((androidx.activity.OnBackPressedCallback) this.target).remove();
                return;
            case 7:
                ((androidx.activity.OnBackPressedCallback) this.target).remove();
                return;
            case 8:
                {
                    ComponentDialog dialog = (ComponentDialog) this.target;
                    dialog.dismiss();
                    dialogLayout(dialog).disposeComposition();
                    return;
                }
            case 9:
                {
                    androidx.compose.ui.window.PopupLayout overlayView = (androidx.compose.ui.window.PopupLayout) this.target;
                    // Unlike the dialog cases, the popup disposes its composition before it is
                    // dismissed.
                    overlayView.disposeComposition();
                    overlayView.dismiss();
                    return;
                }
            case 10:
                {
                    ((kotlin.jvm.functions.Function0) this.target).invoke();
                    return;
                }
            case 11:
                ((androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState) this.target).setPrefetchHandleProvider$foundation_release(null);
                return;
            case 12:
                {
                    L_2 gestureTracker = (L_2) this.target;
                    J.i_2 toggle = gestureTracker.d;
                    if (toggle != null) {
                        // Turns off the toggle's a flag before the tracker forgets it; a null
                        // toggle is skipped.
                        toggle.a = false;
                    }
                    gestureTracker.d = null;
                    return;
                }
            case 13:
                ((s0.H_2) this.target).f = true;
                return;
            default:
                ((TextFieldSelectionManager) this.target).hideSelectionToolbar$foundation_release();
                return;
        }
    }

    /** The compose layout a dialog wrapper sets as its content view (what its disposeComposition disposes). */
    private static AbstractComposeView dialogLayout(ComponentDialog dialog) {
        // Takes the first child of the content frame; an empty frame yields null, and the caller's
        // disposeComposition then throws NullPointerException.
        return (AbstractComposeView) ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }
}
