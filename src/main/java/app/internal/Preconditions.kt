// app.internal.Preconditions stands for Kotlin's require() failing: it throws IllegalArgumentException with the message.
package app.internal

object Preconditions {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
