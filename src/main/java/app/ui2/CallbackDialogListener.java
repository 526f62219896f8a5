/*
 * Dialog button listener that dismisses the dialog and then invokes the stored callback. Variant 0
 * casts the callback to MainActivityAction before invoking, so it needs that type or throws
 * ClassCastException; any other variant calls it as a plain Function0.
 */
package app.ui2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import com.belleno.app.MainActivity;

public final class CallbackDialogListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Function0 callback;

    public CallbackDialogListener(Function0 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.variant) {
            case 0: {
                boolean z = MainActivity.notificationPermissionRequested;
                // Dismissal comes before the callback, which may start a permission request or
                // finish the activity.
                dialog.dismiss();
                ((MainActivityAction) this.callback).invoke();
                break;
            }
            default: {
                boolean z = MainActivity.notificationPermissionRequested;
                dialog.dismiss();
                this.callback.invoke();
                break;
            }
        }
    }
}
