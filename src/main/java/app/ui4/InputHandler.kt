/*
 * Acts as a value callback whose index picks how an incoming value is cast, checked or transformed
 * before it is written into one shared state. Most indices just store a String. A value of the
 * wrong type throws ClassCastException.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ui3.LazyItemKeyFunction

class InputHandler(private val arg: MutableState<Any?>, private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> arg.value = value as String
            // Keeps only the first nine elements of the list.
            1 -> arg.value = (value as List<*>).take(9)
            2 -> arg.value = value as String
            3 -> arg.value = value as String
            4 -> arg.value = value as String
            5 -> arg.value = value as String
            6 -> arg.value = value as String
            7 -> arg.value = value as String
            8 -> arg.value = value as String
            9 -> arg.value = value as String
            10 -> arg.value = value as String
            11 -> arg.value = value as String
            12 -> arg.value = value as String
            13 -> arg.value = value as String
            14 -> arg.value = value as String
            15 -> arg.value = value as String
            16 -> arg.value = value as Boolean
            // Appends to the current text, so the state must already hold a String.
            17 -> arg.value = (arg.value as String) + (value as String)
            18 -> arg.value = value as String
            19 -> arg.value = value as String
            20 -> arg.value = value as String
            // Only a true value is written; false leaves the state unchanged.
            21 -> { if (value as Boolean) arg.value = true }
            22 -> arg.value = value as String
            23 -> arg.value = value as String
            // Here the value is the list scope: one item is emitted per element of the list held
            // in the state, keyed by LazyItemKeyFunction.
            24 -> { val l = arg.value as List<*>; val renderer = ItemRenderer2(l, arg, 3); (value as LazyListScope).items(l.size, null, LazyItemKeyFunction(l, 15)) { index -> renderer(this, index, currentComposer, 0) } }
            // Longer input is dropped whole, not cut, so a 21-character string leaves the old
            // value.
            25 -> { val s = value as String; if (s.length <= 20) arg.value = s }
            26 -> arg.value = value as String
            27 -> arg.value = value as String
            28 -> arg.value = value as CarCallback
            else -> {
                // Keeps digits and a leading '+': international numbers up to 15 digits, local ones up to 11
                val cleaned = (value as String).filter { it.isDigit() || it == '+' }
                // For example, "+1 (555) 123" becomes "+1555123", while "12+34" has no leading
                // plus and becomes "1234".
                arg.value = if (cleaned.startsWith("+")) "+" + cleaned.substring(1).filter { c: Char -> c.isDigit() }.take(15) else cleaned.filter { c: Char -> c.isDigit() }.take(11)
            }
        }
    }
}
