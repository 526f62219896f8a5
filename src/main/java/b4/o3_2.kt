// b4.o3_2 stands for androidx.core.content.ContextCompat: a is checkSelfPermission.
package b4

import android.content.Context
import androidx.core.content.ContextCompat

object o3_2 {
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
