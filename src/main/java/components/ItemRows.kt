/*
 * Draws list rows for three item types, each through a @JvmStatic render that takes the Composer
 * so Java code can call it, with the body passed to drawWith(composer). The whole row is a click
 * target, and a TextButton or Checkbox is a second one. changed is accepted but never read.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import app.ui.NearbyUserAvatar
import app.ui4.SelectableItem
import com.belleno.app.data.model.Car
import com.belleno.app.data.model.NearbyUser

/** A car of the market list (app.ui4.ItemRenderer kind 0): title, brand and model, year and mileage, price; 收藏 runs [onSecondary]. */
object CarItem {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(car: Car, onClick: () -> Unit, onSecondary: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        // A tap on the row runs onClick; a tap on the 收藏 button is taken by the button and runs
        // onSecondary.
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // Without a title, brand B and model M give "B M", a null part is skipped, and
                // with both null the line is empty.
                Text(car.title ?: listOfNotNull(car.brand, car.model).joinToString(" "), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                // Year 2019 and mileage 3.5 give "2019年 · 3.5万公里"; a missing value drops out along
                // with its separator.
                Text(listOfNotNull(car.year?.let { "${it}年" }, car.mileage?.let { "${it}万公里" }).joinToString(" · "), fontSize = 13.sp, color = Color.Gray)
                // Price 12.8 shows "¥12.8万"; with no price the line is not drawn at all.
                car.price?.let { Text("¥${it}万", fontSize = 15.sp, color = Color(0xFFFF5722)) }
            }
            TextButton(onClick = onSecondary) { Text("收藏") }
        }
    }
}

/** A nearby person (app.ui4.ItemRenderer kind 4): avatar, name, 好友 when [friend], distance and bio; a tap runs [onFriendAction], 打招呼 [onMessage]. */
object NearbyUserItem {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(user: NearbyUser, friend: Boolean, onFriendAction: () -> Unit, onMessage: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        // The whole row runs onFriendAction; only the 打招呼 button runs onMessage.
        Row(Modifier.fillMaxWidth().clickable(onClick = onFriendAction).padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            NearbyUserAvatar(user)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                // The name falls back from nickname to name to an empty string, and （好友） is
                // appended only when friend is true.
                Text((user.nickname ?: user.name ?: "") + if (friend) "（好友）" else "", fontSize = 16.sp, fontWeight = FontWeight.Medium)
                // Distance and bio are joined like the car line and cut to one line.
                Text(listOfNotNull(user.distance, user.bio).joinToString(" · "), fontSize = 13.sp, color = Color.Gray, maxLines = 1)
            }
            TextButton(onClick = onMessage) { Text("打招呼") }
        }
    }
}

/** A selectable entry (app.ui4.ItemRenderer kind 1): a check box showing [selected] and the entry's name; a tap runs [onToggle]. */
object SelectableItemRow {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(entry: SelectableItem, selected: Boolean, onToggle: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The new checked value is ignored and onToggle runs, so the caller owns selected; the
            // box and the row both toggle.
            Checkbox(selected, { onToggle() })
            Text(entry.name, fontSize = 15.sp)
        }
    }
}
