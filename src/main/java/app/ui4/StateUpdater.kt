/*
 * Writes one incoming value into a Compose state. The index decides how the value is cast or
 * transformed before it is stored.
 */
package app.ui4

import androidx.compose.runtime.MutableState

/**
 * The target is typed Any, so one class can serve both String and Boolean states.
 */
class StateUpdater(
    private val target: MutableState<Any>,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Each branch casts to the type that its index expects, so a value that is null or of the
        // wrong type throws.
        when (index) {
            0 -> {
                val str = value as String
                // keep only the digits of the input
                target.value = g5.m_2.W(6, buildString {
                    for (ch in str) {
                        if (ch.isDigit()) {
                            append(ch)
                        }
                    }
                })
            }
            1 -> target.value = value as String
            2 -> target.value = value as String
            // Indices 3, 4, 5 and 16 take a Boolean. The other plain indices, and any index not
            // listed, take a String.
            3 -> target.value = value as Boolean
            4 -> target.value = value as Boolean
            5 -> target.value = value as Boolean
            6 -> target.value = value as String
            7 -> target.value = value as String
            8 -> target.value = value as String
            9 -> target.value = value as String
            10 -> target.value = value as String
            11 -> target.value = value as String
            12 -> target.value = value as String
            13 -> target.value = value as String
            14 -> target.value = value as String
            15 -> target.value = value as String
            16 -> target.value = value as Boolean
            17 -> target.value = value as String
            // true when at least one requested permission was granted
            18 -> target.value = (value as Map<*, *>).values.any { it as Boolean }
            19 -> target.value = value as String
            20 -> target.value = value as String
            21 -> target.value = value as String
            22 -> target.value = value as String
            23 -> target.value = value as String
            24 -> target.value = value as String
            25 -> target.value = value as String
            26 -> target.value = value as String
            27 -> target.value = value as String
            28 -> target.value = value as String
            else -> target.value = value as String
        }
    }
}
