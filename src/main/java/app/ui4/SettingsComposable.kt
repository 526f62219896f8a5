/*
 * Renders one of two UIs into a column, chosen by index: two dropdown menu items split by a
 * divider, or a centered panel with an icon, two texts and two buttons. The untyped state changes
 * meaning with the branch: a Boolean menu flag for index 0, a String shown in the panel otherwise.
 * Both branches use the same onDismissRequest and onConfirm callbacks, but only the menu items
 * reset state before calling them.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.ScheduleIcons
import app.theme.AppColors

internal class SettingsComposable(
    private val index: Int,
    private val onDismissRequest: () -> Unit,
    private val onConfirm: () -> Unit,
    private val state: MutableState<*>
) {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Only 0 selects the menu; every other value, negative ones included, shows the panel.
        when (index) {
            0 -> {
                // The wrapper is remembered keyed only on onDismissRequest, so a changed state
                // with the same callback keeps the lambda built earlier.
                val onFirstClick = remember(onDismissRequest) {
                    {
                        // 先关闭菜单再执行操作
                        (state as MutableState<Boolean>).value = false
                        onDismissRequest()
                    }
                }
                DropdownMenuItem(
                    text = SettingsMenuLabels.firstItem,
                    onClick = onFirstClick,
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp)
                )

                // The divider is inset by the same 12 dp as the items' horizontal content padding.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = AppColors.divider
                )

                // Same pattern as the first item, keyed on onConfirm instead.
                val onSecondClick = remember(onConfirm) {
                    {
                        (state as MutableState<Boolean>).value = false
                        onConfirm()
                    }
                }
                DropdownMenuItem(
                    text = SettingsMenuLabels.secondItem,
                    onClick = onSecondClick,
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp)
                )
            }
            else -> {
                // The 40 dp spacer pushes the panel down from the top of the column, and the
                // full-width Box centers the inner Column horizontally.
                Spacer(Modifier.height(40.dp))
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Box(
                            modifier = Modifier
                                .size(90.dp)
                                .background(Color(0xFFFFF7ED), CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = ScheduleIcons.getScheduleIcon(),
                                contentDescription = null,
                                modifier = Modifier.size(44.dp),
                                tint = Color(0xFFF97316)
                            )
                        }
                        Spacer(Modifier.height(20.dp))
                        Text(
                            text = "\u6ce8\u9500\u7533\u8bf7\u5df2\u63d0\u4ea4",
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(Modifier.height(8.dp))
                        // Here state must hold a non-null String; anything else makes this cast
                        // throw during composition.
                        Text(
                            text = "\u51b7\u9759\u671f\u622a\u6b62\uff1a${state.value as String}\n7 \u5929\u5185\u53ef\u5728\u8bbe\u7f6e\u4e2d\u53d6\u6d88\u7533\u8bf7",
                            color = AppColors.textSecondary,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp
                        )
                        Spacer(Modifier.height(32.dp))
                        // In this branch the filled button calls onDismissRequest and the text
                        // button calls onConfirm, and neither touches state.
                        Button(
                            onClick = onDismissRequest,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 40.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFEF4444)),
                            content = DeletionPendingLabels.primaryButton
                        )
                        Spacer(Modifier.height(12.dp))
                        TextButton(
                            onClick = onConfirm,
                            content = DeletionPendingLabels.secondaryButton
                        )
                    }
                }
            }
        }
    }
}
