// f3 holds the location-permission dialog's buttons (kind 0 for the appcompat dialog, 1 for the platform one): f_2
// opens the app's page in the system settings, g_2 closes the dialog.
package f3

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class f_2(private val activity: Activity, @JvmField val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }
}

class g_2(@JvmField val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
