package app.util

/** The string checks and cuts the screens call (kotlin.text's isBlank, take, trim, contains). */
object StringUtils {
    @JvmStatic fun isBlank(s: CharSequence?): Boolean = s == null || s.isBlank()
    @JvmStatic fun truncate(limit: Int, s: String): String = s.take(limit)
    @JvmStatic fun trim(s: CharSequence): CharSequence = s.trim()
    @JvmStatic fun contains(s: CharSequence?, other: CharSequence, ignoreCase: Boolean): Boolean = s?.contains(other, ignoreCase) == true
}
