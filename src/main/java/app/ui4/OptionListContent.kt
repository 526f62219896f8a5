/*
 * Draws one selectable option chip in a lazy list. Each item reads its key and label from options
 * by index and compares the key to selectedState to choose its highlight, text color and weight.
 * Clicks go to a remembered DraftSaver built with the shared draft state holders.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui5.ChatTexts
import kotlinx.coroutines.CoroutineScope

class OptionListContent(val options: List<Pair<String, String>>, val scope: CoroutineScope, val context: Context, val selectedState: MutableState<String?>, val titleState: MutableState<String?>, val brandState: MutableState<String?>, val modelState: MutableState<String?>, val yearState: MutableState<String?>, val ratingState: MutableState<String?>, val priceState: MutableState<String?>) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // Indexing throws if index is outside options, so the list must be sized from options.
        val (optionKey, label) = options[index]
        val isSelected = selectedState.value == optionKey
        // Keyed only on optionKey, scope and context, so the DraftSaver and the state holders it
        // was first given are reused across recompositions until one of those keys changes.
        val onClick = remember(optionKey, scope, context) {
            DraftSaver(optionKey, selectedState, scope, context, titleState, brandState, modelState, yearState, ratingState, priceState)
        }
        // Clipping comes before background and clickable so both the highlight and the ripple are
        // rounded, and padding placed last sits inside the clickable area.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(20))
                .background(
                    if (isSelected) textColor.copy(alpha = 0.1f)
                    else Color.Transparent,
                    n1.C_2.b,
                )
                .clickable { onClick.invoke() }
                .padding(horizontal = 14.dp, vertical = 6.dp),
            contentAlignment = g1.c_2.L,
        ) {
            Text(
                label,
                color = if (isSelected) textColor else ChatTexts.secondaryTextColor(),
                fontSize = 13.sp,
                fontWeight = if (isSelected) V1.k.M else V1.k.H,
            )
        }

    }

}
