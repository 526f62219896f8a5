/*
 * Dialog click listener that dismisses the dialog and then calls proceed on the held MainActivity.
 * Both variants run identical code, so neither variant nor the button index which changes the
 * outcome.
 */
package app.ui2;

import android.content.DialogInterface;

import com.belleno.app.MainActivity;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final MainActivity activity;

    public ExitDialogClickListener(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.variant) {
            case 0: {
                boolean z = MainActivity.started;
                dialog.dismiss();
                // proceed runs only after the dialog has been dismissed.
                this.activity.proceed();
                break;
            }
            default: {
                boolean z = MainActivity.started;
                dialog.dismiss();
                this.activity.proceed();
                break;
            }
        }
    }
}
