package app.ui4

import androidx.compose.runtime.MutableState
import com.google.mlkit.vision.barcode.common.Barcode

/**
 * A scan's success step (kind 9): while the ready flag [a] holds, the first non-blank code of the barcodes found goes
 * into [b] and clears [a], as D.K_2 does.
 */
class G_2(@JvmField val a: MutableState<Any?>, @JvmField val b: MutableState<Any?>, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        for (code in value as List<*>) {
            val raw = (code as Barcode).rawValue
            if (raw != null && raw.isNotBlank() && a.value as Boolean) {
                a.value = false
                b.value = raw
                return
            }
        }
    }
}
