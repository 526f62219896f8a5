/*
 * Renders one of two Compose layouts from a single holder object: a full-size rounded button face
 * or a gradient wallet summary card. Content is the entry point. It dispatches on type and casts
 * the untyped scope and data to what each layout needs, so callers must pair them correctly. Both
 * layouts read the two flags, but with different meanings.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.WarningIcon
import app.theme.ButtonDisabledColor
import app.theme.CardSecondaryText
import app.theme.CurrencySymbolColor
import app.theme.PrimaryButtonBrush
import app.theme.WalletGradientEnd
import app.theme.WalletGradientMiddle
import app.theme.WarningColor
import app.ui.WalletAccountIcon
import app.ui.WalletIcon
import com.belleno.app.data.model.WalletAccount

/**
 * Shared content lambda: [type] 0 draws button content, where [loading] selects the active
 * gradient and [verified] shows a spinner; any other type draws the wallet card.
 */
class WalletCardContent(private val loading: Boolean, private val verified: Boolean, private val data: Any?, private val type: Int) {

    /**
     * Callers holding only an untyped receiver scope go through here; the cast throws
     * ClassCastException if type 0 gets anything but a RowScope, or any other type gets anything
     * but a ColumnScope.
     */
    @Composable
    fun Content(scope: Any) {
        when (type) {
            0 -> (scope as RowScope).ButtonContent()
            else -> (scope as ColumnScope).CardContent()
        }
    }

    @Composable
    fun RowScope.ButtonContent() {
        // A flat gradient of one disabled color keeps the background a Brush in both branches, so
        // one background call serves either state.
        val brush = if (loading) {
            PrimaryButtonBrush
        } else {
            Brush.horizontalGradient(listOf(ButtonDisabledColor, ButtonDisabledColor))
        }
        // Shadow elevation follows the same flag: 10.dp when loading is true and none otherwise;
        // background and shadow share the 16.dp corner shape, so the outline matches the fill.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brush, RoundedCornerShape(16.dp))
                .shadow(if (loading) 10.dp else 0.dp, RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 18.dp spinner appears to the left of the label, 8.dp apart, only while
                // verified is true; the label stays visible beside it.
                if (verified) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                }
                // In the button layout, data must be a non-null String; any other value fails this
                // cast during composition.
                Text(
                    text = data as String,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }

    @Composable
    fun ColumnScope.CardContent() {
        // Diagonal gradient from a fixed start color through the two theme colors; fillMaxSize
        // plus 20.dp padding keeps all card content inset from the edges.
        val gradient = Brush.linearGradient(
            listOf(Color(0xFF7C3AED), WalletGradientMiddle, WalletGradientEnd)
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(gradient)
                .padding(20.dp)
        ) {
            // Shared style that turns off the platform's extra font padding, so the small stacked
            // lines of different sizes keep only the spacing set by the arrangements.
            val textStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this text column all the width left after the trailing icon,
                // which pushes the icon to the right edge.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(WalletIcon, contentDescription = null, modifier = Modifier.size(15.dp), tint = Color.White)
                        Text(
                            text = "我的零钱",
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            style = textStyle
                        )
                    }

                    // The status line has three mutually exclusive states, checked in order:
                    // loading wins even when verified is true, then comes the unverified warning,
                    // then the balance.
                    if (loading) {
                        Text(text = "加载中...", color = CardSecondaryText, fontSize = 12.sp, style = textStyle)
                    } else if (!verified) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(5.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(WarningIcon.getWarning(), contentDescription = null, modifier = Modifier.size(12.dp), tint = WarningColor)
                            Text(text = "需实名认证才可使用", color = WarningColor, fontSize = 12.sp, style = textStyle)
                        }
                    } else {
                        // Bottom alignment lines up the bottoms of the smaller 13.sp currency sign
                        // and the larger 20.sp amount.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(2.dp),
                            verticalAlignment = Alignment.Bottom
                        ) {
                            Text(
                                text = "¥",
                                color = CurrencySymbolColor,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold,
                                style = textStyle
                            )
                            // Here data may be null. A null account prints 0.0 as "0.00", and a
                            // balance of 12.5 prints "12.50", because the format always shows two
                            // decimals.
                            val acc = data as WalletAccount?
                            Text(
                                text = String.format("%.2f", acc?.balance ?: 0.0),
                                color = Color.White,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold,
                                style = textStyle
                            )
                        }
                    }

                    // The caption is drawn in every state, below whichever status line was chosen.
                    Text(
                        text = "充值 · 转账 · 提现",
                        color = CardSecondaryText,
                        fontSize = 10.sp,
                        style = textStyle
                    )
                }

                // The trailing 14.dp icon keeps its natural size and is vertically centred against
                // the text column by the enclosing row.
                Icon(
                    WalletAccountIcon,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = CardSecondaryText
                )
            }
        }
    }
}
