/*
 * Shows a ShopAddress, or a prompt when there is none. When the list holds more than one address,
 * it adds a row of chips that select one by id. caseIndex 0 draws the bare column. Any other value
 * wraps the same content in a rounded card by creating a second ShopAddressContent with caseIndex
 * 0 and invoking it inside the card. The chips compare against, and hand their actions, the shared
 * selectedIdState, while the address list is read from addressesState.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belleno.app.data.model.ShopAddress

/**
 * address feeds the text lines and may be null. selectedIdState holds an int compared against
 * ShopAddress.id to mark the highlighted chip.
 */
class ShopAddressContent(
    private val address: ShopAddress?,
    private val addressesState: MutableState<List<ShopAddress>>,
    private val selectedIdState: MutableIntState,
    private val caseIndex: Int
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(
        receiver: Any,
        composer: Composer,
        intValue: Int
    ) = app.navigation2.drawWith(composer) {
        // Any caseIndex other than 0 takes the card branch. That branch invokes a new instance
        // with 0, so nesting stops after one level.
        when (caseIndex) {
            0 -> {
                val localAddress = address
                val localAddressesState = addressesState
                val localSelectedIdState = selectedIdState
                // Full-width column padded 16 dp, with a bold heading and an 8 dp gap before the
                // address lines.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    content = {
                        Text(
                            text = "收货地址",
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        if (localAddress != null) {
                            // Name and phone share one line, joined by two spaces.
                            Text(
                                text = "${localAddress.name}  ${localAddress.phone}",
                                fontWeight = FontWeight.Medium
                            )

                            // A null province, city or district becomes an empty string, and the
                            // parts are joined with no separator. With province null, city "A",
                            // district "B" and detail "C", the line reads "ABC".
                            Text(
                                text = (localAddress.province ?: "") +
                                    (localAddress.city ?: "") +
                                    (localAddress.district ?: "") +
                                    localAddress.detail,
                                color = Color.Gray,
                                fontSize = 13.sp
                            )
                        } else {
                            // Shown only when address is null. The chips below can still appear,
                            // since they depend on the list and not on address.
                            Text(
                                text = "请先添加收货地址",
                                color = Color.Gray
                            )
                        }

                        // Address chips are only offered when there is more than one address
                        if (localAddressesState.value.size > 1) {
                            Spacer(modifier = Modifier.height(4.dp))

                            // Chips sit in a plain Row with no scrolling, one per address in list
                            // order.
                            Row {
                                for (option in localAddressesState.value) {
                                    // A chip is selected when its id equals the stored int. If no
                                    // id matches, none is selected; duplicate ids would all be
                                    // selected together.
                                    val selected = option.id == localSelectedIdState.intValue
                                    FilterChip(
                                        selected = selected,
                                        onClick = remember(option) {
                                            // remember(option) rebuilds the click action only when
                                            // the option changes. The action receives the option
                                            // and the shared selection state.
                                            ShopAddressAction(option, 11, localSelectedIdState)
                                        },
                                        label = rememberComposableLambda(
                                            1310215366, true, ShopAddressChipLabel(
                                                8,
                                                option
                                            )
                                        ) as @Composable () -> Unit,
                                        modifier = Modifier.padding(end = 6.dp)
                                    )
                                }
                            }
                        }
                    }
                )
            }
            else -> {
                // The card branch copies the same fields to locals and passes them unchanged to
                // the inner instance.
                val localAddress = address
                val localAddressesState = addressesState
                val localSelectedIdState = selectedIdState
                // The card content calls the inner caseIndex 0 instance directly, with the card's
                // scope as receiver, the current composer and 0. The card therefore shows exactly
                // the case 0 column on the cardBackground() color.
                Card(
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = ChatTexts.cardBackground()),
                    content = {
                        (ShopAddressContent(localAddress, localAddressesState, localSelectedIdState, 0) as Function3<Any, Composer, Int, Unit>)(this, androidx.compose.runtime.currentComposer, 0)
                    }
                )
            }
        }
    }
}
