// androidx.media3.common.text.a_2 is the first commit's name for a task failure listener (kind 15: a barcode scan of a
// camera frame failed; the frame is skipped and the failure logged).
package androidx.media3.common.text

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

class a_2(@JvmField val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.w("BarcodeAnalyzer", "scan failed", e)
    }
}
