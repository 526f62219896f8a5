/*
 * Draws a horizontal product strip as one lazy-list item, in one of two layouts picked by variant.
 * Variant 0 shows a bare LazyRow. Any other value puts the row under a header line with a bold
 * orange title and a small link-colored label on the right. Both layouts pass the shared products
 * state and the click callback to a PhotoListLambda that fills the row, with a different last
 * argument per layout. invoke bridges the plain three-argument function type to the composable
 * content by calling it with the composer the caller supplies.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * products is taken as an untyped state holder and passed on unchanged, so its element type is
 * settled by PhotoListLambda, not here.
 */
class FlashSaleSection(
    private val onProductClick: (Int) -> Unit,
    private val products: MutableState<Any?>,
    private val variant: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    private val content: @Composable LazyItemScope.() -> Unit = {
        when (variant) {
            0 -> LazyRow(
                contentPadding = PaddingValues(horizontal = 4.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                content = remember(onProductClick){ PhotoListLambda(products, onProductClick, 9) }
            )
            else -> Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        color = Color(0xFFE65100),
                        text = "⚡ 限时特惠",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold)
                    // The weighted spacer takes all width left over in the full-width row, which
                    // pushes the second label to the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        color = CartRefresher.linkColor,
                        text = "更多 >",
                        fontSize = 12.sp)
                }
                // This row has no vertical padding and 10 dp gaps, while the bare layout uses 8 dp
                // vertical padding and 16 dp gaps.
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    content = remember(onProductClick){ PhotoListLambda(products, onProductClick, 10) }
                )
            }
        }
    }

    // Runs the composable content with the composer handed in by the caller.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        item: LazyItemScope,
        controller: Composer,
        state: Int
    ){
        (content as (LazyItemScope, Composer, Int) -> Unit)(item, controller, state)
    }
}
