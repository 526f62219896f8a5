package app.text

/** Joins three strings, as the route builders append their query to a path. */
object StringConcat {
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third
}
