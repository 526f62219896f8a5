/*
 * Draws a bottom sheet in which the user types a six-digit payment password on an on-screen keypad
 * before face payment is turned on. The caller owns both pieces of state. password holds the
 * digits typed so far and is changed here. passwordSaved switches the sheet into a busy mode that
 * disables every key, shows a spinner and removes the cell highlight. Each digit tap appends to
 * password and then reports the new full string through onKeyClick, so the caller decides what to
 * do once six digits are in. Deletions change password without calling back.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.BackspaceIcon
import app.icons.FaceIdIcon
import app.symbols.LockIcon
import app.theme.dividerColor
import app.theme.hintTextColor
import app.theme.inputCellColor
import app.theme.primaryTextColor
import app.theme.secondaryTextColor
import app.theme.sheetBackgroundColor

/**
 * Recomposes whenever password or passwordSaved changes, because both are read here as
 * MutableState values. selectedColor and unselectedColor paint only the nine keys 1 to 9, chosen
 * by pressed state. The 0, cancel and delete keys have no such background.
 */
@Composable
internal fun FacePayPasswordScreen(
    accentColor: Color,
    password: MutableState<String>,
    passwordSaved: MutableState<Boolean>,
    selectedColor: Color,
    unselectedColor: Color,
    onKeyClick: (String) -> Unit,
    onCancel: () -> Unit
) {
    // Fills the screen and aligns its content to BottomCenter, so the sheet column sits on the
    // bottom edge with nothing drawn above it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // clip comes before background so the fill takes the rounded top corners. Swapping them
        // would paint square corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(sheetBackgroundColor()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(28.dp))
            // The circle behind the icon uses the accent colour at 12% alpha.
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .background(accentColor.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(FaceIdIcon, contentDescription = null, modifier = Modifier.size(30.dp), tint = accentColor)
            }
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                "开启面容 ID 支付",
                color = primaryTextColor(),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text("请先验证支付密码", color = secondaryTextColor(), fontSize = 13.sp)
            Spacer(modifier = Modifier.height(20.dp))
            // Six equal-width cells, one per digit. The count 6 here must match the length cap in
            // the key handlers.
            Row(
                modifier = Modifier.padding(horizontal = 32.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Read once, so all six cells compare against the same string in this composition.
                val passwordText = password.value
                repeat(6) { idx ->
                    val isNextInput = idx == passwordText.length && !passwordSaved.value
                    // The cell whose index equals the current length gets the thicker accent
                    // border as the input cursor. For example, with "12", cells 0 and 1 show dots
                    // and cell 2 is outlined. At six digits, or in busy mode, no cell is outlined.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(44.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(inputCellColor())
                            .then(
                                if (isNextInput) Modifier.border(1.5.dp, accentColor, RoundedCornerShape(8.dp))
                                else Modifier.border(1.dp, dividerColor(), RoundedCornerShape(8.dp))
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Digits are never drawn. Each filled position shows only a dot.
                        if (idx < passwordText.length) {
                            Box(
                                modifier = Modifier
                                    .size(10.dp)
                                    .clip(CircleShape)
                                    .background(primaryTextColor())
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(LockIcon, contentDescription = null, modifier = Modifier.size(10.dp), tint = hintTextColor())
                Text("密码保存在本地设备", color = hintTextColor(), fontSize = 11.sp)
            }
            // The spinner appears only in busy mode and adds its spacer and size to the sheet
            // height, so the keypad shifts down while it shows.
            if (passwordSaved.value) {
                Spacer(modifier = Modifier.height(16.dp))
                CircularProgressIndicator(
                    modifier = Modifier.size(22.dp),
                    color = accentColor,
                    strokeWidth = 2.dp
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            HorizontalDivider(color = dividerColor())
            // Rows for 1 to 9 only. The last row, with cancel, 0 and delete, is built by hand
            // below because its cells behave differently.
            val keys = listOf(
                listOf("1", "2", "3"),
                listOf("4", "5", "6"),
                listOf("7", "8", "9")
            )
            keys.forEach { row ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(58.dp)
                ) {
                    // remember is called inside the loop and keyed by call position. This stays
                    // stable because the key list is fixed; making it conditional or reordering it
                    // would mix up interaction sources between keys.
                    row.forEach { key ->
                        val interactionSource = remember { MutableInteractionSource() }
                        // The pressed state drives the background swap between selectedColor and
                        // unselectedColor.
                        val pressed = interactionSource.collectIsPressedAsState()
                        // clickable is disabled in busy mode. The handler also re-checks busy mode
                        // and the six-digit cap, so a tap never makes password longer than six.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .background(if (pressed.value) selectedColor else unselectedColor)
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = LocalIndication.current,
                                    enabled = !passwordSaved.value
                                ) {
                                    // Append the digit while fewer than six have been entered
                                    if (!passwordSaved.value && password.value.length < 6) {
                                        // Appends first, then calls back with the whole string.
                                        // For example, "12345" plus key "6" reports "123456".
                                        password.value += key
                                        onKeyClick(password.value)
                                    }
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                key,
                                color = primaryTextColor(),
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                        // Dividers go between keys only. Comparing by value works because each row
                        // holds distinct digits.
                        if (key != row.last()) {
                            VerticalDivider(modifier = Modifier.fillMaxHeight(), color = dividerColor())
                        }
                    }
                }
                // One horizontal divider under each of the three rows.
                HorizontalDivider(color = dividerColor())
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(58.dp)
            ) {
                // Cancel is disabled in busy mode and passes control straight to onCancel without
                // touching password.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable(enabled = !passwordSaved.value, onClick = onCancel),
                    contentAlignment = Alignment.Center
                ) {
                    Text("取消", color = secondaryTextColor(), fontSize = 16.sp)
                }
                VerticalDivider(modifier = Modifier.fillMaxHeight(), color = dividerColor())
                // The 0 key follows the same append-and-report rule as the grid keys, but has no
                // pressed-colour background.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable(enabled = !passwordSaved.value) {
                            if (!passwordSaved.value && password.value.length < 6) {
                                password.value += "0"
                                onKeyClick(password.value)
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "0",
                        color = primaryTextColor(),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                VerticalDivider(modifier = Modifier.fillMaxHeight(), color = dividerColor())
                // dropLast(1) on an empty string returns an empty string, so repeated taps do
                // nothing harmful. onKeyClick is not called, so the caller sees a deletion only
                // through the shared password state.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable(enabled = !passwordSaved.value) {
                            // Remove the last entered digit
                            password.value = password.value.dropLast(1)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        BackspaceIcon,
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = primaryTextColor()
                    )
                }
            }
            // This spacer is as tall as the navigation bar inset, so the last key row is not
            // covered by system navigation.
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}
