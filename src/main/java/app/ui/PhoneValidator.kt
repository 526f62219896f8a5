package app.ui

/** Phone numbers as the sign-in screens take them: an optional "+" and 7 to 15 digits, spaces and dashes allowed. */
object PhoneValidator {
    @JvmStatic
    fun isValid(phone: String?): Boolean {
        val compact = phone?.trim()?.replace(Regex("[\\s-]"), "") ?: return false
        return Regex("^\\+?\\d{7,15}$").matches(compact)
    }
}
