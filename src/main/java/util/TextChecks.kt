package util

/** util.TextChecks stands for kotlin.text's StringsKt.isBlank (the job form's optional fields). */
object TextChecks {
    @JvmStatic fun isBlankText(text: CharSequence): Boolean = text.isBlank()
}
