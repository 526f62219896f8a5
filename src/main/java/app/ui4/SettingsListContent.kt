/*
 * Draws parts of a settings list from one list of title and subtitle pairs. Kind selects what is
 * drawn: header text, footer text, card body, or the whole card. For the card, a Card is wrapped
 * around a nested instance built with kind 2 from the same items, so body and card always show the
 * same data. Header and footer pass the item count into their string resources. The scope argument
 * is never read, so callers may pass any receiver.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.CardBackgroundColor
import theme.CardTitleColor
import theme.DividerColor
import theme.FooterBackgroundColor
import theme.HeaderBackgroundColor
import theme.HintTextColor
import theme.ItemSubtitleColor
import theme.ItemTitleColor

/**
 * Items are shown in list order, with first as the title and second as the subtitle.
 */
class SettingsListContent(
    private val items: List<Pair<String, String>>,
    private val kind: Int
) {
    // kind 0: list header, 1: list footer, 2: card body, otherwise: the card itself
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // The item count is the format argument, so four items pass 4. Background comes
                // before padding in the chain, so the padded area is colored too.
                Text(
                    text = stringResource(2131820690, items.size),
                    modifier = Modifier
                        .background(HeaderBackgroundColor)
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 12.dp, bottom = 4.dp),
                    color = HintTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            1 -> {
                // The footer box fills the width and centers its single count line on
                // FooterBackgroundColor.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(FooterBackgroundColor)
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(2131820691, items.size),
                        color = HintTextColor,
                        fontSize = 11.sp
                    )
                }
            }
            2 -> {
                // The body has a fixed resource title and a 16dp gap, followed by one row per
                // item.
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    Text(
                        text = stringResource(2131821169),
                        color = CardTitleColor,
                        fontSize = 13.sp,
                        lineHeight = 20.sp
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // A divider goes only before rows after the first, so n items give n-1
                    // dividers. An empty list shows the title alone.
                    items.forEachIndexed { index, item ->
                        if (index > 0) {
                            HorizontalDivider(
                                modifier = Modifier.padding(vertical = 2.dp),
                                color = DividerColor
                            )
                        }
                        // SpaceBetween pins the title to the start and the subtitle to the end,
                        // centered vertically.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = item.first,
                                color = ItemTitleColor,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                            Text(
                                text = item.second,
                                color = ItemSubtitleColor,
                                fontSize = 12.sp
                            )
                        }
                    }
                }
            }
            else -> {
                // This spacer is emitted in the caller's layout before the card, giving a 12dp gap
                // above it rather than inside it.
                Spacer(modifier = Modifier.height(12.dp))
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = CardBackgroundColor)
                ) {
                    // A new kind-2 instance is built on each composition, and the card's column
                    // scope is passed in, where it is ignored.
                    SettingsListContent(items, 2)(this)
                }
            }
        }
    }
}
