/*
 * Exposes Compose's Alignment companion constants as @JvmField statics and a static materialize
 * that forwards to g1.a_2.d, so Java callers reach them by plain names.
 */
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** modifier.Alignments stands for androidx.compose.ui.Alignment.Companion. */
object Alignments {
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val Top: Alignment.Vertical = Alignment.Top
    @JvmField val TopStart: Alignment = Alignment.TopStart
}

/** modifier.ComposedModifiers stands for androidx.compose.ui.ComposedModifierKt: materialize. */
object ComposedModifiers {
    /**
     * Does no work of its own; the result is whatever g1.a_2.d returns for this composer and
     * modifier.
     */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = g1.a_2.d(composer, modifier)
}
