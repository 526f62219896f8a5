package O0

import androidx.compose.ui.layout.HorizontalAlignmentLine

/**
 * A later material3's InteractiveComponentSize holder: [a] the alignment line at the top of a component grown to the
 * minimum touch target (the smaller value wins when lines merge). Material3 1.3.1 keeps none; nothing reads it here.
 */
object U2_2 {
    @JvmField
    val a: HorizontalAlignmentLine = HorizontalAlignmentLine { old, new -> minOf(old, new) }
}
