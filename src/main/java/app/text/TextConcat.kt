package app.text

/** Joins three strings in order (a shop category's icon, a space and its name). */
object TextConcat {
    @JvmStatic
    fun join(first: String, second: String, third: String): String = first + second + third
}
