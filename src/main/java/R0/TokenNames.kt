// material3's design tokens (androidx.compose.material3.tokens) under the names the code reads: R0.u_2 ElevationTokens
// (a Level0), R0.G_2 MenuTokens (b ContainerElevation), R0.s_2 DividerTokens (b Thickness, which app.ui.compose.SpacingDefaults
// copies as DividerDefaults does). Dp values travel as floats.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package R0

import androidx.compose.material3.tokens.DividerTokens
import androidx.compose.material3.tokens.ElevationTokens
import androidx.compose.material3.tokens.MenuTokens

object u_2 {
    /** ElevationTokens.Level0. */
    @JvmField val a: Float = ElevationTokens.Level0.value
}

object s_2 {
    /** DividerTokens.Thickness. */
    @JvmField val b: Float = DividerTokens.Thickness.value
}

object G_2 {
    /** MenuTokens.ContainerElevation. */
    @JvmField val b: Float = MenuTokens.ContainerElevation.value
}

object h_2 {
    /** BadgeTokens.Size, the small (dot) badge's size. */
    @JvmField val f: Float = androidx.compose.material3.tokens.BadgeTokens.Size.value
}
