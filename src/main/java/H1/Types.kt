package H1

// Kotlin names for the androidx.compose.ui.platform types that the code spells obfuscated (Java files name the real
// types).
typealias Y0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
typealias p0_2 = androidx.compose.ui.platform.ClipboardManager
// AndroidClipboardManager is internal to Compose: the code's casts to it name its interface.
typealias j_2 = androidx.compose.ui.platform.ClipboardManager

// H1.s_2 stands for androidx.compose.ui.platform.InspectableValueKt: M is NoInspectorInfo.
object s_2 {
    @JvmField
    val M: (androidx.compose.ui.platform.InspectorInfo) -> Unit = androidx.compose.ui.platform.NoInspectorInfo
}
