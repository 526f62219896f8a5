/*
 * Builds two composable content lambdas, one for a feature card and one for a checkout bar. Each
 * returns a lambda with a ColumnScope or RowScope receiver rather than drawing anything itself, so
 * the caller runs it inside its own Column or Row. The card stacks a gradient icon tile above a
 * title and a subtitle. The bar reads the cart count and the total in cents from State objects
 * inside the lambda, so recomposition picks up their changes. Its checkout button hands the
 * current input to the caller's callback.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import o3.textPrimaryColor

/**
 * Card content: gradient icon tile above a title and a subtitle.
 */
internal fun featureCardContent(
    gradientColors: List<Color>,
    icon: ImageVector,
    title: String,
    subtitle: String,
    subtitleColor: Color
): @Composable ColumnScope.() -> Unit = {
    val textStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The clip comes before the background, so the gradient fills only the 34dp tile with 9dp
        // rounded corners. In the other order the square corners would show.
        Box(
            modifier = Modifier
                .size(34.dp)
                .clip(RoundedCornerShape(9.dp))
                .background(Brush.linearGradient(gradientColors)),
            contentAlignment = Alignment.Center
        ) {
            // The null contentDescription leaves the icon out of accessibility services, and the
            // white tint keeps it readable over any gradient.
            Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(15.dp), tint = Color.White)
        }
        // This inner column spaces the title and subtitle 1dp apart, much tighter than the outer
        // 10dp spacing, so the two lines read as one block.
        Column(
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The shared textStyle turns off font padding, so the 1dp gap between the two lines is
            // not widened by extra space above and below each glyph.
            Text(text = title, color = textPrimaryColor(), fontSize = 14.sp, fontWeight = FontWeight.SemiBold, style = textStyle)
            Text(text = subtitle, color = subtitleColor, fontSize = 11.sp, style = textStyle)
        }
    }
}

/**
 * Bottom bar content: cart badge, total price and the checkout button.
 */
internal fun checkoutBarContent(
    buttonColor: Color,
    cartCount: State<Int>,
    totalPriceCents: State<Int>,
    onCheckout: (e1.u_2<*, *>) -> Unit,
    checkoutInput: e1.u_2<*, *>
): @Composable RowScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The badge lambda draws nothing when the count is 0 or below, so an empty cart shows the
        // bare icon.
        BadgedBox(
            badge = {
                if (cartCount.value > 0) {
                    Badge { Text(text = cartCount.value.toString()) }
                }
            }
        ) {
            Icon(imageVector = Icons.Default.ShoppingCart, contentDescription = null)
        }
        Spacer(modifier = Modifier.width(12.dp))
        // The total shows yuan and two digits of cents: 1999 shows "¥19.99" and 99 shows "¥0.99".
        Text(text = "¥%d.%02d".format(totalPriceCents.value / 100, totalPriceCents.value % 100), color = Color.White, fontWeight = FontWeight.SemiBold)
        // The weighted spacer takes all the width left in the row, which pushes the button to the
        // far end.
        Spacer(modifier = Modifier.weight(1.0f))
        // The lambda is rebuilt when onCheckout or checkoutInput changes, so a click passes the
        // current checkoutInput.
        val onClick = remember(onCheckout, checkoutInput) { { onCheckout(checkoutInput) } }
        Button(onClick = onClick, colors = ButtonDefaults.buttonColors(containerColor = buttonColor)) {
            Text(text = "结算")
        }
    }
}
