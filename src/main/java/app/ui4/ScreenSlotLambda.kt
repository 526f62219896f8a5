/*
 * Draws one of five small pieces of Compose UI, chosen by kind, and wires the same onAction
 * callback to each piece's clickable element. Kind 0 is a full-width tappable row, 1 an
 * empty-state column with a button, 2 a header with a trailing text button, 3 an icon button, and
 * any other value a text button. The argument passed to invoke is never read. Button bodies are
 * supplied by separately defined composable content lambdas.
 */
package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.QrCode2
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belleno.app.R
import components.TopBarActionContent
import icons.TrailingIcon
import images.EmptyStateIcon
import theme.IconTintColor
import theme.LabelTextColor

/**
 * Composable slot content shared by several screens; [kind] selects which slot is drawn.
 * The receiver scope of the slot is passed as the single argument.
 */
class ScreenSlotLambda(
    val onAction: () -> Unit,
    val kind: Int,
) : @Composable (Any?) -> Unit {

    /**
     * Because the class implements a composable function type, an instance can be passed directly
     * wherever a slot lambda is expected. A new kind value on recomposition simply switches which
     * branch composes.
     */
    @Composable
    override fun invoke(p1: Any?) {
        when (kind) {
            // Card row: leading QR icon, label and trailing icon, clickable as a whole
            0 -> {
                // clickable is applied before padding, so the padded area is part of the touch
                // target and the ripple.
                val modifier = Modifier.fillMaxWidth()
                    .clickable(onClick = onAction)
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    MenuItemIcon(Icons.Outlined.QrCode2)
                    Spacer(modifier = Modifier.width(12.dp))
                    val label = stringResource(R.string.profile_wallet)
                    // weight(1f) gives the label all leftover row width, which pushes the trailing
                    // icon to the end despite Arrangement.Start.
                    Text(
                        text = label,
                        modifier = Modifier.weight(1f),
                        color = LabelTextColor,
                        fontSize = 15.sp,
                    )
                    // A null contentDescription marks this icon as decorative, so accessibility
                    // services skip it.
                    Icon(
                        imageVector = TrailingIcon,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = IconTintColor,
                    )
                }
            }
            // Empty state list item: icon, message and action button
            1 -> {
                val modifier = Modifier.fillMaxWidth()
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Fixed spacers put 32dp above the icon and 16dp between each following
                    // element.
                    Spacer(modifier = Modifier.height(32.dp))
                    Icon(
                        imageVector = EmptyStateIcon,
                        contentDescription = null,
                        modifier = Modifier.size(64.dp),
                        tint = Color(0xFFD8B4FE),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    val text = stringResource(R.string.profile_user_agreement)
                    Text(
                        text = text,
                        color = Color(0xFF6B7280),
                        fontSize = 14.sp,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The empty PaddingValues drops the button's default inner padding, and the
                    // transparent container leaves only the content visible, its label in the page's purple.
                    Button(
                        onClick = onAction,
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = Color(0xFF9333EA)),
                        contentPadding = PaddingValues(),
                        content = EmptyStateButtonContent,
                    )
                }
            }
            // Section header with a trailing text button
            2 -> {
                // Uses only 4dp horizontal padding here, against 16dp in the card row.
                val modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp)
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This heading is a literal string, unlike the text in the other branches,
                    // which comes from string resources.
                    Text(
                        text = "为你推荐",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // The weighted spacer absorbs the free width, so the text button sits at the
                    // row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    // remember keyed on onAction returns the same wrapper lambda across
                    // recompositions until onAction changes, so TextButton receives a stable
                    // onClick instance.
                    val onClick = remember(onAction) { { onAction() } }
                    TextButton(
                        onClick = onClick,
                        content = RecommendActionContent,
                    )
                }
            }
            // Kind 3 and the fallback differ only in button type and content; both pass onAction
            // straight through as the click handler.
            3 -> {
                IconButton(
                    onClick = onAction,
                    content = ShopTopBarActionContent,
                )
            }
            else -> {
                // Any kind outside 0 to 3, including negative values, lands here.
                TextButton(
                    onClick = onAction,
                    content = TopBarActionContent,
                )
            }
        }
    }
}
