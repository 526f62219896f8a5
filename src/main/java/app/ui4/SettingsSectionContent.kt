/*
 * Renders a list of selectable options: tapping a row passes its key to selectOption, and the row
 * whose key equals state.value shows a check mark. Kind 0 draws the bare column of rows. Any other
 * kind draws the same rows inside a full-width rounded card by building a kind-0 instance and
 * invoking its content.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors

class SettingsSectionContent(
    private val items: List<Pair<String, String>>, // (key, display)
    private val context: Context,
    private val state: MutableState<String>,
    private val kind: Int
) {

    /**
     * A composable lambda with a ColumnScope receiver, so a caller can invoke it inside any
     * Column-like layout.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        when (kind) {
            0 -> Column {
                items.forEachIndexed { index, (key, display) ->
                    val onClick = remember(context, key) { { selectOption(context, key, state) } }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onClick)
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weight 1 lets the label take the remaining width, which pushes the check
                        // icon to the end of the row.
                        Text(
                            text = display,
                            modifier = Modifier.weight(1f),
                            color = AppColors.textPrimary,
                            fontSize = 15.sp
                        )
                        // 当前选中项显示勾选图标
                        if (state.value == key) {
                            Icon(
                                imageVector = Icons.Filled.Check,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = AppColors.accent
                            )
                        }
                    }
                    // Dividers go only between rows, so with three items they follow the first and
                    // second rows only.
                    if (index < items.size - 1) {
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = AppColors.divider
                        )
                    }
                }
            }

            else -> Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground())
            ) {
                // Passes the card's own ColumnScope as the receiver, so the inner Column sits
                // inside the card.
                SettingsSectionContent(items, context, state, 0).content(this)
            }
        }
    }
}
