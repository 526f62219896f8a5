// app.effects.LifecycleEffects.LifecycleEffect stands for lifecycle-runtime-compose's LifecycleEventEffect: the owner's
// events go to onEvent while it is in the composition; onDispose runs when it leaves.
package app.effects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.navigation2.drawWith

object LifecycleEffects {
    @JvmStatic fun LifecycleEffect(owner: LifecycleOwner, onEvent: (Any?) -> Unit, onDispose: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { _, event -> onEvent(event) }
            owner.lifecycle.addObserver(observer)
            onDispose {
                owner.lifecycle.removeObserver(observer)
                onDispose()
            }
        }
    }
}
