package app.ui4

import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The pay sheet's (PaymentSheet's) top-left button: the close cross. */
object ComposeLambdaHolderB {
    @JvmField val buttonContent: Function3<RowScope, Composer, Int, Unit> = object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) = app.navigation2.drawWith(composer) {
            Icon(Icons.Filled.Close, contentDescription = "关闭", modifier = Modifier.size(20.dp), tint = Color(0xFF9CA3AF))
        }
    }
}

/**
 * The pay sheet's top-right button (PaymentSheet, while it may switch and no fingerprint panel shows): the fingerprint
 * panel opens ([panelShown] true) with nothing verified yet ([verified] false).
 */
class TrailingButtonAction(
    private val panelShown: MutableState<Boolean>,
    private val verified: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") onPassword: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        verified.value = false
        panelShown.value = true
    }
}

/** The pay sheet's top-right button label: the fingerprint icon in the sheet's [tint] (kind 0). */
class TintedIconContent(private val tint: Long, @Suppress("UNUSED_PARAMETER") kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = app.navigation2.drawWith(composer) {
        Icon(Icons.Filled.Fingerprint, contentDescription = "指纹支付", modifier = Modifier.size(22.dp), tint = uinames.color(tint))
    }
}

/** g0.d_2's d as PaymentSheet reads it: the Animatable's current value (the cells' shake offset). */
internal fun <T, V : AnimationVector> g0.d_2<T, V>.d(): T = value
