/*
 * Draws the body of an account-security card inside a caller's Column: an icon badge and a level
 * label in levelColor, a description, three status markers read from the privacy settings, and a
 * progress bar. Every value shown is computed by the caller and passed in. The composable only
 * reads settings.value, so Compose recomposes it whenever that MutableState is given a new value.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PriorityHigh
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.SecondaryTextColor
import app.theme.iconShape
import app.theme.primaryTextColor
import app.theme.trackColor
import com.belleno.app.data.model.PrivacySettings

// 账号安全等级卡片内容（等级、说明与进度由外部计算后传入）
@Composable
fun ColumnScope.SecurityLevelCardContent(
    levelColor: Color,
    score: Int,
    description: String,
    levelText: String,
    settings: MutableState<PrivacySettings>,
    progress: Float
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A 44dp badge, clipped with the theme's iconShape and filled with levelColor, so its
            // colour matches the level label and the end of the progress bar.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(iconShape(44.dp))
                    .background(levelColor),
                contentAlignment = Alignment.Center
            ) {
                // 根据安全得分选择图标
                val icon = when {
                    // Score thresholds: 3 or more shows a shield, exactly 2 shows a priority mark,
                    // and anything lower, including 0 or a negative score, shows a close icon; for
                    // example, a score of 5 gives Shield.
                    score >= 3 -> Icons.Default.Shield
                    score == 2 -> Icons.Default.PriorityHigh
                    else -> Icons.Default.Close
                }
                // contentDescription is null, so accessibility services skip the icon; the
                // levelText label next to it carries the level.
                Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = Color.White)
            }
            Spacer(modifier = Modifier.width(12.dp))
            Column {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "账号安全等级",
                        color = primaryTextColor(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // The background comes before the padding, so the pill colour also fills the
                    // 8dp added on each side of the text.
                    Text(
                        text = levelText,
                        modifier = Modifier
                            .background(levelColor, CircleShape)
                            .padding(horizontal = 8.dp),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = description, color = SecondaryTextColor, fontSize = 13.sp)
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // SpaceBetween spreads the three status markers across the full width, with the first and
        // last at the edges.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A null flag falls back differently: a null hasPassword counts as set, while a null
            // hasPhone or twoFactorEnabled counts as inactive.
            StatusIcon(label = "登录密码", active = settings.value.hasPassword ?: true)
            StatusIcon(label = "手机绑定", active = settings.value.hasPhone ?: false)
            StatusIcon(label = "两步验证", active = settings.value.twoFactorEnabled ?: false)
        }
        Spacer(modifier = Modifier.height(8.dp))
        // 安全等级进度条
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(trackColor())
        ) {
            // The filled part covers progress as a fraction of the track width, so 0.5f fills half
            // of it; Compose's fillMaxWidth expects a value from 0 to 1. The gradient runs from a
            // fixed starting colour to levelColor.
            Box(
                modifier = Modifier
                    .fillMaxWidth(progress)
                    .height(6.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Brush.horizontalGradient(listOf(Color(0xFF6366F1), levelColor)))
            )
        }
    }
}
