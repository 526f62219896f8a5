/*
 * Holds one country's flag, name and dial code as an immutable value.
 */
package app.ui4

data class CountryCode(val flag: String, val name: String, val dialCode: String)
