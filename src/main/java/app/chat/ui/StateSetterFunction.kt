/*
 * Acts as a single one-argument callback whose behaviour is fixed by caseId, and almost every case
 * writes to the one captured MutableState. Most cases store the argument as given, store it cast
 * to String, store a fixed or derived value (true, a toggled flag, an enum ordinal, digits only),
 * or read the state to act on the argument. Cases 3 and 5 read the state instead of writing it.
 * Case 5 is the only one that returns a value other than Unit.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import O1.d
import app.analysis.FieldOptions
import app.navigation2.PlayerEvent
import app.ui3.readBoolean

class StateSetterFunction(
    @JvmField val state: MutableState<Any?>,
    @JvmField val caseId: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (this.caseId) {
            // Stores the argument unchanged, so any type, including null, is accepted in these
            // cases.
            0, 1, 2, 4 -> {
                this.state.value = p1
                return Unit
            }
            3 -> {
                // Case 3 treats the state as the text source and the argument as the receiver, so
                // a non-String state value or a non-O1.z argument fails with ClassCastException.
                val receiver = p1 as O1.z
                if (!(this.state.value as CharSequence).isBlank()) {
                    val value = this.state.value as String
                    receiver.d(O1.v_2.L, value)
                }
                return Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val mapping = this.state.value as Function1<Any?, Any?>
                // The mapping is read from the state on each call, so replacing the state's value
                // changes the result; the returned value must be a Number and is narrowed to
                // Float.
                return (mapping.invoke(p1 as Float) as Number).toFloat()
            }
            6, 10, 11, 13, 14, 15 -> {
                // The cast makes a non-String argument fail with ClassCastException instead of
                // being stored.
                this.state.value = p1 as String
                return Unit
            }
            7, 8 -> {
                // The argument is ignored, so each call leaves the state true.
                this.state.value = true
                return Unit
            }
            9 -> {
                this.state.value = !readBoolean(this.state)
                return Unit
            }
            12 -> {
                // Stores the enum's position rather than the enum itself, so the third constant
                // stores 2.
                this.state.value = (p1 as PlayerEvent).ordinal
                return Unit
            }
            16, 18, 19, 21, 22 -> {
                val text = p1 as String
                // keeps only the digits of the input
                val builder = StringBuilder()
                // Character.isDigit also accepts non-ASCII digits; for example "a1-2 b3" becomes
                // "123", and input with no digits stores an empty string.
                for (i in 0 until text.length) {
                    val ch = text[i]
                    if (Character.isDigit(ch)) {
                        builder.append(ch)
                    }
                }
                val digits = builder.toString()
                val options = FieldOptions.options
                this.state.value = digits
                return Unit
            }
            17, 20, 23, 24, 25 -> {
                val text = p1 as String
                val options = FieldOptions.options
                this.state.value = text
                return Unit
            }
            else -> {
                // Any caseId not listed above behaves like the plain String cases.
                this.state.value = p1 as String
                return Unit
            }
        }
    }
}
