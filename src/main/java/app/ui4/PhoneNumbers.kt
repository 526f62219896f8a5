package app.ui4

/**
 * A number is valid for its region: +86 takes 11 digits starting with 1, other regions 5 to 14 digits.
 * Spaces and dashes are ignored.
 */
fun isValidPhoneNumber(dialCode: String, number: String): Boolean {
    val digits = number.replace(Regex("[\\s-]"), "")
    if (!digits.all { it.isDigit() }) return false
    return if (dialCode == "+86") digits.length == 11 && digits.startsWith("1") else digits.length in 5..14
}

/** The number as the server takes it: +86 numbers bare, others with their dial code in front. */
fun formatPhoneNumber(dialCode: String, number: String): String {
    val digits = number.replace(Regex("[\\s-]"), "")
    return if (dialCode == "+86") digits else dialCode + digits
}
