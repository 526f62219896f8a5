package app.ui4

import androidx.compose.ui.graphics.Color

/**
 * SettingsHolder (an object, beside SettingsHolder.kt's file class SettingsHolderKt): the badge colours ScreenContent3's letter badges read when they are drawn (as their long bits): the shop's "店"
 * badge in red and the topic's "#" badge in the app's purple.
 */
object SettingsHolder {
    @JvmField var shopBadgeColor: Long = Color(0xFFEF4444).value.toLong()
    @JvmField var hashtagColor: Long = Color(0xFF7C3AED).value.toLong()
}
