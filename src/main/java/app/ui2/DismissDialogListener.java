/*
 * Dialog click listener that dismisses its dialog whatever button was pressed; both variants run
 * the same steps, reading MainActivity.started and then dismissing.
 */
package app.ui2;

import android.content.DialogInterface;

import com.belleno.app.MainActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int variant;

    public DismissDialogListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.variant) {
            case 0: {
                boolean z = MainActivity.started;
                dialog.dismiss();
                break;
            }
            default: {
                boolean z = MainActivity.started;
                dialog.dismiss();
                break;
            }
        }
    }
}
