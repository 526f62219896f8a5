package app.text

/** app.text.TextChecks stands for kotlin.text's StringsKt: isBlank (isBlankString too) and contains. */
object TextChecks {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun isBlankString(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
