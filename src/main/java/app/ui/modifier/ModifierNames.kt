@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.modifier

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Names of androidx.compose.ui's Modifier and Alignment that CloudSyncContent calls.

/** app.ui.modifier.ModifierCompanion stands for Modifier.Companion. */
val ModifierCompanion: Modifier.Companion get() = Modifier

/** app.ui.modifier.Alignments stands for Alignment.Companion. */
object Alignments {
    val topStart: Alignment get() = Alignment.TopStart
    val center: Alignment get() = Alignment.Center
    val start: Alignment.Horizontal get() = Alignment.Start
    val top: Alignment.Vertical get() = Alignment.Top
    val centerVertically: Alignment.Vertical get() = Alignment.CenterVertically
}

/** app.ui.modifier.ModifierFactory stands for ComposedModifierKt (materialize) and a row child's weight (RowScope.weight, filling). */
object ModifierFactory {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = g1.a_2.d(composer, modifier)
    fun weight(weight: Float): Modifier = Modifier.then(LayoutWeightElement(weight, true))
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = g1.a_2.d(composer, modifier)
}
