package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.showAvatar

/** A one-line input with a leading [icon], the [placeholder] as its hint and the [keyboardType]'s keyboard. */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    icon: ImageVector,
    keyboardType: KeyboardType,
    modifier: Modifier = Modifier.fillMaxWidth(),
) {
    OutlinedTextField(
        value, onValueChange, modifier,
        placeholder = { Text(placeholder, fontSize = 14.sp) },
        leadingIcon = { Icon(icon, contentDescription = null) },
        singleLine = true,
        shape = RoundedCornerShape(12.dp),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
    )
}

/** A password input; the eye button ([onToggleVisible]) shows or hides the text ([visible]). */
@Composable
fun PasswordTextField(value: String, onValueChange: (String) -> Unit, placeholder: String, visible: Boolean, onToggleVisible: () -> Unit) {
    OutlinedTextField(
        value, onValueChange, Modifier.fillMaxWidth(),
        placeholder = { Text(placeholder, fontSize = 14.sp) },
        leadingIcon = { Icon(Icons.Outlined.Lock, contentDescription = null) },
        trailingIcon = {
            IconButton(onClick = onToggleVisible) {
                Icon(if (visible) Icons.Outlined.VisibilityOff else Icons.Outlined.Visibility, contentDescription = if (visible) "隐藏密码" else "显示密码")
            }
        },
        singleLine = true,
        shape = RoundedCornerShape(12.dp),
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
    )
}

/** How many of the code's six digits are typed ([length]). */
@Composable
fun CodeLengthIndicator(length: Int) {
    Text("$length/6", fontSize = 12.sp, color = if (length >= 6) Color(0xFF22C55E) else Color(0xFF9CA3AF))
}

/**
 * The new password's strength: one point each for a length of 8 or more, letters, digits and other characters;
 * 弱 up to 1, 中 at 2, 强 from 3, with as many of the three bars lit.
 */
@Composable
fun PasswordStrengthIndicator(password: String) {
    var score = 0
    if (password.length >= 8) score++
    if (password.any { it.isLetter() }) score++
    if (password.any { it.isDigit() }) score++
    if (password.any { !it.isLetterOrDigit() }) score++
    val level = when {
        score <= 1 -> 1
        score == 2 -> 2
        else -> 3
    }
    val color = when (level) {
        1 -> Color(0xFFEF4444)
        2 -> Color(0xFFF59E0B)
        else -> Color(0xFF22C55E)
    }
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp), modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        for (i in 1..3) {
            Box(Modifier.weight(1f).height(4.dp).clip(RoundedCornerShape(2.dp)).background(if (i <= level) color else Color(0xFFE5E7EB)))
        }
        Text(if (level == 1) "弱" else if (level == 2) "中" else "强", fontSize = 12.sp, color = color)
    }
}

/** A round call control of [size] with its [label] below, filled with [activeColor] while [active]. */
@Composable
fun CallActionButton(
    icon: ImageVector,
    label: String,
    active: Boolean,
    activeColor: Color,
    size: androidx.compose.ui.unit.Dp = 64.dp,
    onClick: () -> Unit,
) = showAvatar(icon, label, active, activeColor, size.value.toInt(), onClick)
