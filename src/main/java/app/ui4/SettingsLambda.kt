/*
 * Renders a settings screen in one of two layouts, fixed when the object is built. One is a full
 * page: a logo, the app name and the version, then a card of four action rows, then a footer. The
 * other is just the row list. To fill its card, the page layout builds a second instance through
 * the other public constructor, so both layouts share one row list. The first row runs an
 * IntentAction made from the context and version, and the other three forward to the caller's
 * callbacks in the order they were passed.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.PrivacyActionItem
import theme.DividerColor
import theme.FooterTextColor
import theme.GradientEnd
import theme.GradientStart
import theme.LogoTextColor
import theme.TitleTextColor
import theme.VersionTextColor
import theme.cardContainerColor

// mode 0 draws the rows inside the card, mode 1 the whole settings page body
class SettingsLambda private constructor(

    private val mode: Int,

    private val version: String,

    private val context: Context,

    private val onFirstClick: () -> Unit,

    private val onSecondClick: () -> Unit,

    private val onThirdClick: () -> Unit
) {

    /**
     * Takes version first and selects the full page layout. This constructor and the next take the
     * same parameter types, and only the position of version decides which one, and so which
     * layout, a call gets.
     */
    constructor(
        version: String,
        context: Context,
        onFirstClick: () -> Unit,
        onSecondClick: () -> Unit,
        onThirdClick: () -> Unit
    ) : this(1, version, context, onFirstClick, onSecondClick, onThirdClick)

    /**
     * Takes version last and selects the row layout; the page layout uses it to fill its card.
     */
    constructor(
        context: Context,
        onFirstClick: () -> Unit,
        onSecondClick: () -> Unit,
        onThirdClick: () -> Unit,
        version: String
    ) : this(0, version, context, onFirstClick, onSecondClick, onThirdClick)

    /**
     * In page mode the spacers, header, card and footer are emitted directly, so they stack only
     * because the caller places this call in a column.
     */
    @Composable fun invoke(scope: ColumnScope) {
        when (mode) {
            0 -> {
                Column {
                    // The action is remembered with context as its only key, so a new IntentAction
                    // is made only when the context changes; a new version alone keeps the earlier
                    // action.
                    PrivacyActionItem(
                        title = stringResource(2131820572),
                        onClick = remember(context) { IntentAction(context, 2, version) }
                    )
                    // Dividers sit only between rows, three for four rows, each inset 16 dp on
                    // both sides.
                    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = DividerColor)
                    PrivacyActionItem(
                        title = stringResource(2131820578),
                        onClick = onFirstClick
                    )
                    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = DividerColor)
                    PrivacyActionItem(
                        title = stringResource(2131820576),
                        onClick = onSecondClick
                    )
                    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = DividerColor)
                    PrivacyActionItem(
                        title = stringResource(2131820575),
                        onClick = onThirdClick
                    )
                }
            }
            else -> {
                Spacer(Modifier.height(40.dp))
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Box(
                            Modifier
                                .size(80.dp)
                                .clip(RoundedCornerShape(20.dp))
                                .background(Brush.linearGradient(listOf(GradientStart, GradientEnd))),
                            contentAlignment = Alignment.Center
                        ) {
                            // The logo tile and the title below it show the same string resource,
                            // at 24 sp inside the 80 dp gradient square and at 22 sp beneath it.
                            Text(
                                text = stringResource(2131820571),
                                color = LogoTextColor,
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        Spacer(Modifier.height(16.dp))
                        Text(
                            text = stringResource(2131820571),
                            color = TitleTextColor,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // Puts a fixed English label before the raw version string; an empty
                        // version leaves only the label.
                        Text(
                            text = "Version $version",
                            color = VersionTextColor,
                            fontSize = 14.sp
                        )
                    }
                }
                Spacer(Modifier.height(32.dp))
                Card(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = cardContainerColor()),
                    content = { SettingsLambda(context, onFirstClick, onSecondClick, onThirdClick, version).invoke(this) }
                )
                Spacer(Modifier.height(24.dp))
                // The footer spans the full width so its text can be centred under the card.
                Text(
                    text = stringResource(2131820573),
                    modifier = Modifier.fillMaxWidth(),
                    color = FooterTextColor,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
