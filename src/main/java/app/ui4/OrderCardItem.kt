/*
 * Renders one lazy-list item as either a hotel order card or a wallet balance card, chosen by
 * which constructor built the object. Each constructor fixes variant and stores its model in the
 * shared payload field, and the composable content casts payload back according to variant. The
 * order card stacks a selection icon, the title and, when present, the order number in a centered
 * column. The balance card hands the wallet's current value to WalletComposables.BalanceCard.
 * invoke runs that content through drawWith with the composer from the caller.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.WalletComposables
import com.belleno.app.data.model.HotelOrder
import com.belleno.app.data.model.WalletAccount

class OrderCardItem : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * 0 means payload is a HotelOrder and 1 means it is a MutableState of WalletAccount. Only the
     * constructors set it, which keeps the casts in content matched to the stored type.
     */
    private val variant: Int
    private val selected: Boolean
    private val title: String
    private val color: Color
    private val payload: Any

    constructor(selected: Boolean, color: Color, title: String, order: HotelOrder){
        this.variant = 0
        this.selected = selected
        this.color = color
        this.title = title
        this.payload = order
    }
    /**
     * The color and title parameters swap places here relative to the order constructor, so check
     * argument order when calling either one.
     */
    constructor(selected: Boolean, title: String, color: Color, wallet: MutableState<WalletAccount>){
        this.variant = 1
        this.selected = selected
        this.title = title
        this.color = color
        this.payload = wallet
    }

    /**
     * Any variant other than 0 takes the balance branch.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        when (variant) {
            0 -> OrderItem(selected, color, title, payload as HotelOrder)
            else -> BalanceCardItem(payload as MutableState<WalletAccount>, selected, title, color)
        }
    }

    // Runs the composable content with the composer handed in by the caller. (A cast of the
    // composable lambda to a three-argument function failed at run time: Kotlin's cast check
    // reads a composable lambda's arity as 2; drawWith calls it with the composer instead.)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        app.navigation2.drawWith(p2) { content(p1) }
    }

    @Composable
    private fun OrderItem(
        selected: Boolean,
        color: Color,
        name: String,
        order: HotelOrder
    ){
       Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ChatTexts.backgroundColor())
                .padding(vertical = 28.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // selected only switches the icon image; the same tint is applied either way.
            Icon(
                imageVector = if (selected) BundleFactory.selectedIcon() else PlaceholderPainters.defaultIcon(),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = color
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = name,
                color = ChatTexts.primaryTextColor(),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            // A blank number such as "" or "  " skips both the spacer and the text, so the card
            // ends right under the title.
            if (order.orderNo.isNotBlank()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = "订单号：" + order.orderNo,
                    color = ChatTexts.secondaryTextColor(),
                    fontSize = 12.sp
                )
            }
        }
    }

    @Composable
    private fun BalanceCardItem(
        wallet: MutableState<WalletAccount>,
        selected: Boolean,
        title: String,
        color: Color
    ){
        // Because wallet.value is read here during composition, a new WalletAccount placed in that
        // state redraws the card with it.
        WalletComposables.BalanceCard(wallet.value, selected, title, color)
    }
}
