/*
 * Writes an incoming value into one MutableState and chooses the cast by the kind code fixed at
 * construction. Most codes expect a String, and a value of the wrong type fails the cast.
 */
package app.ui4

import android.net.Uri
import android.webkit.WebView
import com.belleno.app.data.model.Moment
import androidx.compose.runtime.MutableState

class ValueSetter(
    private val target: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            in 0..14, 17, 20, 21, 22 -> target.value = value as String
            // An empty text leaves the previous value in place.
            15 -> {
                val text = value as String
                if (text.isNotEmpty()) {
                    target.value = text
                }
            }
            16 -> target.value = value as WebView
            18 -> target.value = value as BridgeAlert
            // A null Uri keeps the previous value, while kinds 26 and 27 do store null.
            19 -> {
                val uri = value as Uri?
                if (uri != null) {
                    target.value = uri
                }
            }
            23, 24, 25 -> target.value = value as String
            26, 27 -> target.value = value as String?
            28 -> target.value = value as Moment
            else -> target.value = value as String
        }
    }
}
