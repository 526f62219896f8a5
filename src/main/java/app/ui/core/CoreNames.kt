/*
 * Gathers Compose UI alignment constants, the Modifier companion and a materialize call under
 * static names that Java can use.
 */
package app.ui.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** app.ui.core.Alignments stands for androidx.compose.ui.Alignment.Companion. */
object Alignments {
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CENTER: Alignment = Alignment.Center
}

/** app.ui.core.ComposedModifiers stands for androidx.compose.ui.ComposedModifierKt: materialize. */
object ComposedModifiers {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = g1.a_2.d(composer, modifier)
}

/** app.ui.core.ModifierCompanion stands for androidx.compose.ui.Modifier.Companion. */
object ModifierCompanion {
    /**
     * The Modifier companion is itself the empty Modifier, so INSTANCE can start a modifier chain.
     */
    @JvmField val INSTANCE: Modifier.Companion = Modifier
}
