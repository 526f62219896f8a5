package app.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import com.belleno.app.data.model.ShopAddress

/** An address chip's tap in ShopAddressContent: selects [address] (its id). */
class ShopAddressAction(
    private val address: ShopAddress,
    private val kind: Int,
    private val selectedIdState: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        selectedIdState.intValue = address.id
    }
}

/** An address chip's label in ShopAddressContent: the address's name. */
class ShopAddressChipLabel(private val kind: Int, private val address: ShopAddress) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { Text(address.name ?: "") }

    override fun invoke(composer: Composer, changed: Int) {
        app.navigation2.drawWith(composer) { content() }
    }
}
