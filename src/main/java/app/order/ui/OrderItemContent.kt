/*
 * Draws the full-width order button that closes the checkout list, filled with the given color.
 * What a click does lives in OrderClickHandler, which receives the item scope, coroutine scope,
 * index and the selection, message, priceState, expanded and count states. The button's content is
 * built from priceState. The button is disabled while priceState is true or while no entry is
 * selected.
 */
package app.order.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.ui4.FormComposables
import app.ui4.OrderClickHandler

import kotlinx.coroutines.CoroutineScope

class OrderItemContent(
    private val scope: CoroutineScope,
    private val index: Int,
    private val color: Color,
    private val selectedState: MutableState<Int?>,
    private val messageState: MutableState<String?>,
    private val priceState: MutableState<Boolean>,
    private val expandedState: MutableState<String>,
    private val countState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        // The handler is keyed only on p1, scope and index. A recomposition with the same three
        // values reuses the handler built from the state objects of the first composition.
        val onClick = remember(p1, scope, index) {
            OrderClickHandler(p1, scope, selectedState, messageState, priceState, index, expandedState, countState)
        }
        // Enabled only while idle and once an entry is selected.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 16.dp, vertical = 8.dp),
            enabled = !priceState.value && selectedState.value != null,
            colors = ButtonDefaults.buttonColors(containerColor = color),
            content = FormComposables(priceState, 4),
        )
    }
}
