/*
 * Shows a square placeholder avatar: the conversation's name is passed with 1 to g5.m_2.W, and the
 * result is uppercased and centered as 18sp text on a box that fills its space and has a fixed
 * background color.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.sp
import app.chat.ConversationItem
import java.util.Locale

@Composable
fun AvatarLetterPlaceholder(avatarName: ConversationItem) {
    // Locale.ROOT makes the uppercasing give the same result whatever the device locale is.
    val letter = g5.m_2.W(1, avatarName.name).uppercase(Locale.ROOT)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(4291941851L), RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = letter,
            color = uinames.color(n1.t_2.d),
            fontSize = 18.sp,
            fontWeight = V1.k.M,
        )
    }
}
