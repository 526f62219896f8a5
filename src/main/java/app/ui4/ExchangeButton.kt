/*
 * Draws the inside of an exchange button inside a row. It picks gradient colours from the enabled
 * flag, fills the whole box with the resulting background, and swaps the content between a spinner
 * row and an icon row. The caller owns the exchanging state and this code only reads it, so
 * changing its value elsewhere switches the content.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ColorService
import g1.*
import n1.*
import V1.*

/**
 * Content of the exchange button: a gradient background with either a progress
 * indicator while exchanging or an icon with the exchange label.
 */
@Composable
fun RowScope.ExchangeButton(
    enabled: Boolean,
    startColor: Color,
    middleColor: Color,
    endColor: Color,
    exchanging: MutableState<Boolean>,
) {
    // When enabled, the three caller colours are used in order. When disabled, the caller colours
    // are ignored and a list of two identical disabled colours is used instead.
    val amountPresets = if (enabled) {
        listOf(startColor, middleColor, endColor)
    } else {
        listOf(ColorService.disabledColor(), ColorService.disabledColor())
    }
    val buttonGradient = androidx.lifecycle.b0_2.f(amountPresets)
    Box(
        modifier = Modifier.fillMaxSize().background(buttonGradient),
        contentAlignment = Alignment.L
    ) {
        // Reading exchanging.value here subscribes this composable to that state, so the content
        // recomposes when the caller changes it.
        if (exchanging.value) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.T
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = Color.d,
                    strokeWidth = 2.dp
                )
                Text(
                    text = "正在兑换...",
                    color = Color.d,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.M
                )
            }
        } else {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.T
            ) {
                // The idle row uses an 8 dp gap and a 14 dp icon with no content description, so
                // the label is the only text.
                Icon(
                    imageVector = Z3.h4_2.a(),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = Color.d
                )
                Text(
                    text = "立即兑换",
                    color = Color.d,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.P
                )
            }
        }
    }
}
