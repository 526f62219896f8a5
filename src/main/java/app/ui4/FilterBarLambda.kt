/*
 * Builds two composable lambdas for a filter screen: a pill-shaped filter chip for a lazy list
 * item and a full-size confirm button for a row slot. Each one takes its colours from a Boolean
 * that is fixed when the lambda is built. Each also shares a MutableState with the caller: the
 * chip writes to it and the button reads it. Changes to that state therefore show up on
 * recomposition without building a new lambda.
 */
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A click always sets selectedFilter to true, whatever isSelected is. The clip comes before the
 * border, background and clickable, so all three stay inside the circle. Padding is applied after
 * clickable, so the padded area is tappable too.
 */
fun FilterBarItem(isSelected: Boolean, selectedFilter: MutableState<Boolean>): @Composable LazyItemScope.() -> Unit = {
    val border = if (isSelected) {
        // The outline is purple when selected and light gray otherwise. Only its width and brush
        // are used below, paired with the circle shape.
        BorderStroke(1.dp, Color(0xFFA855F7))
    } else {
        BorderStroke(1.dp, Color(0xFFE5E7EB))
    }
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .border(border.width, border.brush, CircleShape)
            .background(if (isSelected) Color(0xFFF3E8FF) else Color.Transparent)
            .clickable { selectedFilter.value = true }
            .padding(horizontal = 14.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and the text use the same tint rule, so both switch together between purple and
        // the secondary text colour.
        Icon(
            imageVector = Icons.Default.Refresh,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = if (isSelected) Color(0xFFA855F7) else ChatTexts.SecondaryText,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = "筛选",
            color = if (isSelected) Color(0xFFA855F7) else ChatTexts.SecondaryText,
            fontSize = 13.sp
        )
    }
}

fun FilterBarButton(filterType1: Boolean, filterType2: MutableState<Boolean>): @Composable RowScope.() -> Unit = {
    val brush = if (filterType1) {
        // The enabled look is a two-colour gradient. The disabled branch passes the same colour
        // twice, so both cases produce a Brush for the same background call.
        Brush.horizontalGradient(listOf(ConfirmGradientStart, ConfirmGradientEnd))
    } else {
        Brush.horizontalGradient(listOf(ChatTexts.disabledBackground, ChatTexts.disabledBackground))
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(brush, RoundedCornerShape(14.dp)),
        contentAlignment = Alignment.Center
    ) {
        // While this state is true, the label is replaced by a 22dp white spinner.
        if (filterType2.value) {
            CircularProgressIndicator(
                modifier = Modifier.size(22.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            Text(
                text = "确认设置",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
