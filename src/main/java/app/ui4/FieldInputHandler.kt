/*
 * Routes one incoming value into a shared Compose state holder, with the integer field choosing
 * how the value is checked, cleaned or used. Most branches cast the argument to String and store
 * it as is, and a few strip characters first. Two branches treat the argument as a LazyListScope
 * and emit rows from the list already held in state, and the fallback treats the stored value as a
 * callback. A wrong argument type fails with a ClassCastException at the cast.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.selection.ChoiceResult

class FieldInputHandler(private val state: MutableState<Any?>?, private val field: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (field) {
            2 -> {
                state!!.value = p1 as String
            }

            17 -> {
                val scope = p1 as LazyListScope
                val entries = state!!.value as List<Any?>
                // Reads the list from state at the moment of the call, so one row is emitted for
                // each entry of whatever list is current.
                scope.items(entries) { entry -> EntryRow(entry) }
            }

            7 -> {
                p1 as String
                state!!.value = p1
            }

            14 -> {
                p1 as String
                state!!.value = p1
            }

            15 -> {
                p1 as String
                state!!.value = p1
            }

            8 -> {
                p1 as String
                state!!.value = p1
            }

            9 -> {
                val input = p1 as String
                // Keeps only digits and dots, so "12.5kg" becomes "12.5".
                state!!.value = input.filter { it.isDigit() || it == '.' }
            }

            16 -> {
                p1 as String
                state!!.value = p1
            }

            3 -> {
                p1 as String
                state!!.value = p1
            }

            4 -> {
                val input = p1 as String
                // Keeps digits only, so "1,024" becomes "1024".
                state!!.value = input.filter { it.isDigit() }
            }

            5 -> {
                p1 as String
                state!!.value = p1
            }

            6 -> {
                val input = p1 as String
                state!!.value = input.filter { it.isDigit() || it == '.' }
            }

            18 -> {
                p1 as ChoiceResult
                // A password choice is stored as its index and any other choice as its label, so
                // the type of the stored value depends on the choice.
                state!!.value = if (p1.isPassword) p1.index else p1.label
            }

            19 -> {
                p1 as List<*>
                // Unlike the other branches, a null state drops the list here instead of throwing.
                state?.value = p1
            }

            1 -> {
                val v = p1 as LazyListScope
                val entries = state!!.value as List<Any?>
                v.items(entries) { entry -> ItemRow(entry) }
            }

            10 -> {
                p1 as String
                state!!.value = p1
            }

            11 -> {
                val target = p1 as String
                val result = target.uppercase().filter { it.isLetterOrDigit() }
                // 每 4 个字符插入 '-'，总长度不超过 19
                val sb = StringBuilder()
                var index = 0
                for (ch in result) {
                    // A dash goes before the 5th, 9th and 13th kept character while there is room,
                    // so "ab12cd34ef" becomes "AB12-CD34-EF"; once 16 characters and 3 dashes fill
                    // all 19 slots, every later character is dropped.
                    if (index > 0 && index % 4 == 0 && sb.length < 19) {
                        sb.append('-')
                    }
                    if (sb.length < 19) sb.append(ch)
                    index++
                }
                state!!.value = sb.toString()
            }

            12 -> {
                val input = p1 as String
                state!!.value = input.filter { it.isDigit() || it == '.' }
            }

            13 -> {
                state!!.value = p1 as String
            }

            0 -> {
                state!!.value = p1 as String
            }

            else -> {
                (state!!.value as (Any?) -> Unit)(p1)
            }
        }

        // Every branch falls through to here, so the caller always gets Unit.
        return Unit
    }
}
