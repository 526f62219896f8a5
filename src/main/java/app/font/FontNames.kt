// Kotlin names in app.font for androidx.compose.ui.text.font: Family FontFamily, Slant FontStyle, Synthesis
// FontSynthesis, Weight FontWeight.
package app.font

typealias Family = androidx.compose.ui.text.font.FontFamily
typealias Slant = androidx.compose.ui.text.font.FontStyle
typealias Synthesis = androidx.compose.ui.text.font.FontSynthesis
typealias Weight = androidx.compose.ui.text.font.FontWeight
