/*
 * Gives Java callers Compose's bold font weight as a static field.
 */
package app.ui.font

/** app.ui.font.FontWeight stands for androidx.compose.ui.text.font.FontWeight.Companion. */
object FontWeight {
    @JvmField val BOLD: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Bold
}
