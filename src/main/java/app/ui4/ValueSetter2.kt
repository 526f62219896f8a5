/*
 * Many kinds store a String unchanged. Others cap or filter it, kinds 9 to 11 store a Uri, kind 4
 * stores true for any Offset, kind 2 emits list items into a LazyListScope, and any unlisted kind
 * stores a Boolean. Input of the wrong type makes a cast throw out of invoke, which leaves target
 * unchanged.
 */
package app.ui4

import android.net.Uri
import androidx.compose.runtime.MutableState
import l1.a
import lazylist.addItems

// Single-argument callback that stores its (filtered) input in [target]; [kind] selects the variant.
class ValueSetter2(
    private val target: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val v = input as String
                target.value = v
            }
            1 -> {
                val v = input as String
                target.value = v
            }
            2 -> {
                // Here target is read, not written: its list supplies the item count for the
                // LazyListScope passed as input.
                val items = target.value as List<*>
                (input as androidx.compose.foundation.lazy.LazyListScope)
                    .addItems(items.size, null, KeyLambda(items, 6),
                        a1.e_2(802480018, LazyItemContent(items, 3), true))
            }
            3 -> {
                val v = input as String
                target.value = v
            }
            4 -> {
                // The Offset value is only type-checked, so any position sets true.
                input as androidx.compose.ui.geometry.Offset
                target.value = true
            }
            5 -> {
                val v = input as String
                target.value = v
            }
            6 -> {
                val v = input as String
                target.value = v
            }
            7 -> {
                val v = input as String
                target.value = v
            }
            8 -> {
                val v = input as String
                target.value = v
            }
            9 -> {
                val v = input
                target.value = v as Uri
            }
            10 -> {
                val v = input
                target.value = v as Uri
            }
            11 -> {
                val v = input
                target.value = v as Uri
            }
            12 -> {
                val v = input as String
                target.value = v
            }
            13 -> {
                val v = input as String
                target.value = v
            }
            14 -> {
                val v = input as String
                // Too-long input is dropped rather than cut. With a six-character limit, a seventh
                // typed character leaves the previous value in place.
                if (v.length <= 6) target.value = v
            }
            15 -> {
                val v = input as String
                if (v.length <= 6) target.value = v
            }
            16 -> {
                val v = input as String
                val sb = StringBuilder()
                for (i in 0 until v.length) {
                    val c = v[i]
                    // Keeps only digits and dots, so "12.5kg" becomes "12.5". Several dots, as in
                    // "1.2.3", also pass through.
                    if (c.isDigit() || c == '.') sb.append(c)
                }
                target.value = sb.toString()
            }
            17 -> {
                val v = input as String
                val sb2 = StringBuilder()
                for (i in 0 until v.length) {
                    val c = v[i]
                    // isDigit accepts any Unicode decimal digit, so full-width digits also pass,
                    // and "a1b2" stores "12".
                    if (c.isDigit()) sb2.append(c)
                }
                target.value = sb2.toString()
            }
            18 -> {
                val v = input as String
                target.value = v
            }
            19 -> {
                val v = input as String
                target.value = v
            }
            20 -> {
                val v = input as String
                target.value = v
            }
            21 -> {
                // Only this kind accepts null, which then clears target.
                val v = input as String?
                target.value = v
            }
            22 -> {
                val v = input as String
                // Unlike kind 26, which rejects strings over 20 characters, this keeps the first
                // 20, so a pasted 25-character string is stored cut to 20.
                target.value = v.take(20)
            }
            23 -> {
                val v = input as String
                val sb = StringBuilder()
                for (i in 0 until v.length) {
                    val c = v[i]
                    if (c.isDigit()) sb.append(c)
                }
                target.value = sb.toString()
            }
            24 -> {
                val v = input as String
                val sb2 = StringBuilder()
                for (i in 0 until v.length) {
                    val c = v[i]
                    if (c.isDigit()) sb2.append(c)
                }
                // Filters before truncating, so "12-34-56-78" becomes "12345678" and then
                // "123456".
                target.value = sb2.toString().take(6)
            }
            25 -> {
                val v = input as l1.y_2
                target.value = (v as l1.z).a()
            }
            26 -> {
                val v = input as String
                if (v.length <= 20) target.value = v
            }
            27 -> {
                val v = input as String
                // Same reject-if-too-long rule, with a limit of 8.
                if (v.length <= 8) target.value = v
            }
            28 -> {
                val v = input as String
                target.value = v
            }
            else -> {
                // Covers every kind not listed above, including negative ones.
                input as Boolean
                target.value = input
            }
        }
    }
}
