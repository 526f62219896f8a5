package app.ui4

import androidx.compose.foundation.layout.fillMaxSize

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.clickable

/** The chat settings' hint and error lines, shown or hidden. */
object ChatScreenUtils {
    /** A chat screen while its conversation loads: a progress ring in the middle (ComposableRouter kind 1). */
    @JvmStatic fun renderChatScreen(changed: Int, composer: androidx.compose.runtime.Composer) = app.navigation2.drawWith(composer) {
        androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.fillMaxSize(), contentAlignment = androidx.compose.ui.Alignment.Center) {
            androidx.compose.material3.CircularProgressIndicator()
        }
    }
    @JvmStatic fun setHintVisible(state: MutableState<Boolean>, visible: Boolean) { state.value = visible }
    @JvmStatic fun setErrorVisible(state: MutableState<Boolean>, visible: Boolean) { state.value = visible }
    /** Whether the input a flag state vouches for is valid (the flag's value). */
    @JvmStatic fun isValid(state: MutableState<*>): Boolean = state.value as Boolean
    /** A switch's flag (ChatTitleProvider kind 2: turning one on turns the other two off). */
    @JvmStatic fun isEnabled(state: MutableState<Boolean>): Boolean = state.value
    @JvmStatic fun setEnabled(state: MutableState<Boolean>, enabled: Boolean) { state.value = enabled }
    @JvmStatic fun setVisible(state: MutableState<Boolean>, visible: Boolean) { state.value = visible }

    /** A tappable row: [icon] and [label] ([compact]: tighter and smaller), running [onClick]. */
    @androidx.compose.runtime.Composable @JvmStatic
    fun renderIconRow(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, compact: Boolean,
        modifier: androidx.compose.ui.Modifier, onClick: () -> Unit) {
        androidx.compose.foundation.layout.Row(
            modifier.clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = if (compact) 8.dp else 14.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Icon(icon, null, androidx.compose.ui.Modifier.size(if (compact) 18.dp else 22.dp))
            androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.size(12.dp))
            androidx.compose.material3.Text(label, fontSize = if (compact) 14.sp else 16.sp)
        }
    }

    /** A page dot: wide and in [color] (its ARGB bits) when [selected], a small grey dot otherwise. */
    @androidx.compose.runtime.Composable @JvmStatic
    fun Indicator(selected: Boolean, color: Long) {
        androidx.compose.foundation.layout.Box(
            androidx.compose.ui.Modifier.padding(horizontal = 3.dp)
                .size(width = if (selected) 16.dp else 6.dp, height = 6.dp)
                .background(if (selected) androidx.compose.ui.graphics.Color(color.toULong()) else androidx.compose.ui.graphics.Color(0xFFD1D5DB),
                    androidx.compose.foundation.shape.RoundedCornerShape(3.dp))
        )
    }

    /** The chat's two calculator panels (the custom one and the main one): shown or hidden. */
    @JvmStatic fun getShowCustomCalculator(state: MutableState<Boolean>): Boolean = state.value
    @JvmStatic fun setShowCustomCalculator(state: MutableState<Boolean>, shown: Boolean) { state.value = shown }
    @JvmStatic fun getShowMainCalculator(state: MutableState<Boolean>): Boolean = state.value
    @JvmStatic fun setShowMainCalculator(state: MutableState<Boolean>, shown: Boolean) { state.value = shown }

    /** The chat pages' header: back runs [onBack]. */
    @JvmStatic @androidx.compose.runtime.Composable fun headerWithAction(title: String, onBack: () -> Unit) = app.ui3.ActionHeader(title, onBack)
    /** A chat settings row; tapping it runs [onClick]. */
    @JvmStatic @androidx.compose.runtime.Composable fun rowWithAction(label: String, onClick: () -> Unit) = app.ui3.ActionRow(label, onClick)
    /** A status line under a chat's title (ScreenRouter's kind 2). */
    @JvmStatic @androidx.compose.runtime.Composable fun statusText(text: String) =
        androidx.compose.material3.Text(text, fontSize = androidx.compose.ui.unit.TextUnit(12f, androidx.compose.ui.unit.TextUnitType.Sp), color = androidx.compose.ui.graphics.Color(0xFF9CA3AF))
    /** A chat page's section with its action (ScreenSectionLambda's kind 0). */
    @JvmStatic fun renderPanel(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, onClick: () -> Unit, title: String, subtitle: String) =
        actionSection(composer, onClick, title, subtitle)

    /**
     * The chat's panel [id] (PanelContent): [title] and [subtitle], a field with [hint] whose text [onChange] takes, the
     * five actions (1-5), and 取消 / 确定 ([onConfirm] while [enabled]); [onSelect] takes the picked action's number.
     */
    @JvmStatic @androidx.compose.runtime.Composable
    fun showPanel(id: Int, title: String, subtitle: String, hint: String, enabled: Boolean, model: app.chat.ChatViewModel,
                  onPrimary: () -> Unit, onSecondary: () -> Unit, onTertiary: () -> Unit, onQuaternary: () -> Unit, onQuinary: () -> Unit,
                  onSelect: (Int) -> Unit, onCancel: () -> Unit, onConfirm: () -> Unit, onChange: (String) -> Unit) {
        val text = androidx.compose.runtime.remember(id) { androidx.compose.runtime.mutableStateOf("") }
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
            androidx.compose.material3.Text(title, fontSize = androidx.compose.ui.unit.TextUnit(16f, androidx.compose.ui.unit.TextUnitType.Sp))
            if (subtitle.isNotEmpty()) androidx.compose.material3.Text(subtitle, color = androidx.compose.ui.graphics.Color(0xFF6B7280))
            androidx.compose.material3.OutlinedTextField(text.value, { text.value = it; onChange(it) }, placeholder = { androidx.compose.material3.Text(hint) })
            androidx.compose.foundation.layout.Row {
                listOf(onPrimary, onSecondary, onTertiary, onQuaternary, onQuinary).forEachIndexed { i, action ->
                    androidx.compose.material3.TextButton({ onSelect(i + 1); action() }) { androidx.compose.material3.Text("${i + 1}") }
                }
            }
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.TextButton(onCancel) { androidx.compose.material3.Text("取消") }
                androidx.compose.material3.TextButton(onConfirm, enabled = enabled) { androidx.compose.material3.Text("确定") }
            }
        }
    }

    /** A chat tile (RedPacketBanner's 红包 and 转账): [icon] on a rounded square filled with [colors]' gradient, [label] under it; a tap runs [onClick]. */
    @JvmStatic fun renderBanner(@Suppress("UNUSED_PARAMETER") changed: Int, composer: androidx.compose.runtime.Composer, onClick: () -> Unit, label: String,
                                colors: List<androidx.compose.ui.graphics.Color>, icon: androidx.compose.ui.graphics.vector.ImageVector) =
        app.navigation2.drawWith(composer) {
            androidx.compose.material3.Surface(onClick, color = androidx.compose.ui.graphics.Color.Transparent) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(8.dp),
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
            ) {
                androidx.compose.foundation.layout.Box(
                    androidx.compose.ui.Modifier.size(48.dp).background(androidx.compose.ui.graphics.Brush.linearGradient(colors),
                        androidx.compose.foundation.shape.RoundedCornerShape(12.dp)),
                    contentAlignment = androidx.compose.ui.Alignment.Center
                ) { androidx.compose.material3.Icon(icon, null, tint = androidx.compose.ui.graphics.Color.White) }
                androidx.compose.material3.Text(label, fontSize = androidx.compose.ui.unit.TextUnit(12f, androidx.compose.ui.unit.TextUnitType.Sp))
            }
            }
        }
}
