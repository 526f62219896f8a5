package app.strings

/** app.strings.StringConcat: a value between a prefix and a suffix, as string templates compile to. */
object StringConcat {
    @JvmStatic fun wrap(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
