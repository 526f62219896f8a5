package app.ui4

import androidx.compose.ui.graphics.Color
import app.network.SessionManager
import app.theme.Palette

// The contact card's colours (ContactCardContent2), from the app's palette.
internal val AvatarBackground: Color get() = Palette.Gray200
internal val Black: Color get() = Palette.Gray900
internal val Gray: Color get() = Palette.Gray500
internal val LightGray: Color get() = Palette.Gray100
internal val Primary: Color get() = Palette.Purple600
internal val IconTint: Color get() = Palette.Gray400

/** The searched user's avatar as a full address on the image host. */
internal val SearchUser.avatarUrl: String get() = SessionManager.resolveImageUrl(avatar)
