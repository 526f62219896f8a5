package fonts

/** fonts.FontWeight stands for androidx.compose.ui.text.font.FontWeight.Companion. */
object FontWeight {
    @JvmField val Medium: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Medium
    @JvmField val SemiBold: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
}
