// j.g_2 stands for appcompat's AlertDialog.Builder with its AlertController.AlertParams (a): f the message, g/h the
// positive button's text and listener, i/j the negative button's, k whether it is cancelable.
package j

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

class g_2(private val context: Context) {
    class Params {
        @JvmField var title: CharSequence? = null
        @JvmField var f: CharSequence? = null
        @JvmField var g: CharSequence? = null
        @JvmField var h: DialogInterface.OnClickListener? = null
        @JvmField var i: CharSequence? = null
        @JvmField var j: DialogInterface.OnClickListener? = null
        @JvmField var k: Boolean = true
    }

    @JvmField
    val a = Params()

    fun setTitle(title: CharSequence?): g_2 {
        a.title = title
        return this
    }

    fun create(): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(a.title)
            .setMessage(a.f)
            .setCancelable(a.k)
            .setPositiveButton(a.g, a.h)
            .setNegativeButton(a.i, a.j)
            .create()
}
