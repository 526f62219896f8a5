// modifier.ModifierMaterializer stands for androidx.compose.ui.ComposedModifierKt.materializeModifier, as ui.ModifierMaterializer hands it on.
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ui.ModifierMaterializer.materialize(composer, modifier)
}
