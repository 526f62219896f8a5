/*
 * Draws the content of a card chosen by kind; only kind 6 exists, and any other kind throws
 * IllegalArgumentException when the card is drawn. Kind 6 reads the signed-in user and a
 * following/fans pair from two MutableStates shared with the caller, so it redraws when either
 * state changes. The user row and the level badge hand taps to the onProfile and onLevel callbacks
 * passed in. The class itself writes no state.
 */
package O0

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import app.network.SessionManager
import app.theme.AppColors
import app.ui.HomeComposables
import coil.compose.AsyncImage
import com.belleno.app.data.model.User

/**
 * Card contents under O0.H5_2, by kind. Kind 6: the profile home's summary card: the user's avatar, name and
 * Belleno id (a tap runs [onProfile]), the level badge (a tap runs [onLevel]), and the following / fans counts.
 */
class H5_2(
    private val onLevel: () -> Unit, private val userState: MutableState<*>, private val onProfile: () -> Unit,
    private val statsState: MutableState<*>, private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            6 -> drawWith(composer as Composer) {
                // Both states are untyped, so their values are cast here; a null user or a null
                // pair still draws, with placeholders.
                val user = userState.value as User?
                val stats = statsState.value as Pair<*, *>?
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Row(Modifier.fillMaxWidth().clickable(onClick = onProfile), verticalAlignment = Alignment.CenterVertically) {
                        Box(Modifier.size(56.dp).clip(CircleShape).background(Color(0xFFE5E7EB))) {
                            // A null or empty avatar leaves just the grey 56 dp circle.
                            if (!user?.avatar.isNullOrEmpty()) {
                                AsyncImage(SessionManager.resolveImageUrl(user?.avatar), null, Modifier.size(56.dp))
                            }
                        }
                        Spacer(Modifier.width(12.dp))
                        // weight(1f) takes the width left over, which pushes the level badge to
                        // the row's end.
                        Column(Modifier.weight(1f)) {
                            // Falls back from nickname to username to the placeholder: a null
                            // nickname with username u1 shows u1.
                            Text(user?.nickname ?: user?.username ?: "未登录", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = AppColors.titleText(currentComposer))
                            // bellenoId wins over the numeric id: a null bellenoId with id 42
                            // gives ID: 42; without a user, no ID line is drawn.
                            val id = user?.bellenoId ?: user?.id?.toString()
                            if (id != null) Text("ID: $id", fontSize = 12.sp, color = AppColors.subtleText(currentComposer))
                        }
                        // The badge shows only for a signed-in user.
                        if (user != null) HomeComposables.levelBadge(user.level, onLevel, currentComposer, 0)
                    }
                    Spacer(Modifier.height(14.dp))
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                        // A null pair shows 0 for both counts; first is the following count and
                        // second the fans count. The colour goes in as its packed long bits.
                        HomeComposables.statItem(0, Color(0xFF111827).value.toLong(), currentComposer, Modifier, "关注", (stats?.first ?: 0).toString())
                        HomeComposables.statItem(0, Color(0xFF111827).value.toLong(), currentComposer, Modifier, "粉丝", (stats?.second ?: 0).toString())
                    }
                }
            }
            else -> throw IllegalArgumentException("O0.H5_2 has no kind $kind yet")
        }
        // Kind 6 draws as a side effect; Unit is the value Function3 must return.
        return Unit
    }
}
