package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.EmojiEmotions
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import com.belleno.app.R

/** A group management entry: its icon on a gradient tile of [colorValue], a label and a description (string resources). */
data class GroupSettingEntry(val icon: ImageVector, val colorValue: List<Color>, val labelRes: Int, val descriptionRes: Int)

/** The group management cards (app.ui3.FriendSettingsContent kinds 15 and 17) and the member statistics. */
object GroupManagement {
    private val purple = listOf(Color(0xFFA855F7), Color(0xFFEC4899))
    private val blue = listOf(Color(0xFF3B82F6), Color(0xFF06B6D4))

    @JvmField val primaryEntries: List<GroupSettingEntry> = listOf(
        GroupSettingEntry(Icons.Filled.Info, purple, R.string.group_edit, R.string.group_detail_intro),
        GroupSettingEntry(Icons.Filled.Campaign, purple, R.string.group_announcement_label, R.string.group_invite_hint),
        GroupSettingEntry(Icons.Filled.Settings, purple, R.string.group_manage, R.string.group_members_section),
    )

    @JvmField val secondaryEntries: List<GroupSettingEntry> = listOf(
        GroupSettingEntry(Icons.Filled.Security, blue, R.string.group_filter_title, R.string.group_filter_desc),
        GroupSettingEntry(Icons.Filled.EmojiEmotions, blue, R.string.group_sticker_title, R.string.group_sticker_placeholder),
    )

    /** One statistic: the number in [color] over its label. */
    @JvmStatic
    fun statItem(changed: Int, color: Long, composer: Composer, modifier: Modifier, text: String, label: String) = drawWith(composer) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text, color = Color(color.toULong()), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(label, color = Color.Gray, fontSize = 12.sp)
        }
    }
}

/** The group name field's placeholder. */
object GroupNameSingletons {
    @JvmField val placeholder: (Composer, Int) -> Unit = { composer, _ -> drawWith(composer) { Text("请输入群聊名称", color = Color.Gray) } }
}

/** The room count's minus and plus icons. */
object RoomCountSingletons {
    @JvmField val decreaseIcon: (Composer, Int) -> Unit = { composer, _ -> drawWith(composer) { Icon(Icons.Filled.Remove, "减少", Modifier.size(18.dp)) } }
    @JvmField val increaseIcon: (Composer, Int) -> Unit = { composer, _ -> drawWith(composer) { Icon(Icons.Filled.Add, "增加", Modifier.size(18.dp)) } }
}

/** A group member as the member grid shows it: avatar and name. */
data class MemberPreview(val avatarUrl: String?, val name: String)
