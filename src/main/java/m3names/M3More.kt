/*
 * Forwards plain-named calls to material3's TopAppBar, Switch and Snackbar and to the Switch and
 * outlined field colour builders. Every masked parameter is resolved on its own by dflt and or: a
 * set bit, or often a null object, picks the library default, else the caller's value is
 * converted. Nothing is kept between calls.
 */
@file:JvmName("M3More")

package m3names

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// More plain-named hand-ons for material3 composables whose JVM names Kotlin mangles (as M3.kt): TopAppBar (O0.z),
// Switch and SwitchDefaults.colors (O0.d6), Snackbar (O0.W5_2). Each takes the library function's parameters and its
// `$default` mask (bit n set: parameter n takes the library's default); Dp values come as Float, colours as Long bits.

private fun Int.dflt(bit: Int) = this and (1 shl bit) != 0

/**
 * Example: mask 2 with bit 1 gives the empty Modifier even for a non-null modifier; mask 0 with a
 * non-null one returns it unchanged.
 */
private fun Modifier?.or(mask: Int, bit: Int) = if (mask.dflt(bit) || this == null) Modifier else this

/**
 * TopAppBar is experimental in material3, so the opt-in is needed to call it.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
@JvmName("topAppBar")
fun topAppBar(
    title: @Composable () -> Unit, modifier: Modifier?, navigationIcon: (@Composable () -> Unit)?,
    actions: (@Composable androidx.compose.foundation.layout.RowScope.() -> Unit)?, expandedHeight: Float,
    windowInsets: androidx.compose.foundation.layout.WindowInsets?, colors: androidx.compose.material3.TopAppBarColors?,
    mask: Int,
) {
    // Null slots become empty lambdas, as the library's slots are non-null; bit 4 picks
    // TopAppBarExpandedHeight, else the Float is taken as dp.
    androidx.compose.material3.TopAppBar(
        title, modifier.or(mask, 1), if (mask.dflt(2) || navigationIcon == null) ({}) else navigationIcon,
        if (mask.dflt(3) || actions == null) ({}) else actions,
        if (mask.dflt(4)) androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
        if (mask.dflt(5) || windowInsets == null) androidx.compose.material3.TopAppBarDefaults.windowInsets else windowInsets,
        if (mask.dflt(6) || colors == null) androidx.compose.material3.TopAppBarDefaults.topAppBarColors() else colors,
    )
}

@Composable
@JvmName("materialSwitch")
fun materialSwitch(
    checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, thumbContent: (@Composable () -> Unit)?,
    colors: androidx.compose.material3.SwitchColors?,
) {
    // No mask here: a null modifier or null colours fall back to defaults, and enabled is always
    // true.
    androidx.compose.material3.Switch(
        checked, onCheckedChange, modifier ?: Modifier, thumbContent, true,
        colors ?: androidx.compose.material3.SwitchDefaults.colors(),
    )
}

@Composable
@JvmName("switchColors")
fun switchColors(
    checkedThumb: Long, checkedTrack: Long, uncheckedThumb: Long, uncheckedTrack: Long, mask: Int,
): androidx.compose.material3.SwitchColors {
    // The full default set is built first so each slot whose mask bit is set reads its default
    // from it.
    val d = androidx.compose.material3.SwitchDefaults.colors()
    // Bits 0, 1, 4 and 5 follow these colours' positions in SwitchDefaults.colors; mask 17 sets
    // bits 0 and 4, so both thumbs take defaults and both tracks come from the given bits.
    return androidx.compose.material3.SwitchDefaults.colors(
        checkedThumbColor = if (mask.dflt(0)) d.checkedThumbColor else Color(checkedThumb.toULong()),
        checkedTrackColor = if (mask.dflt(1)) d.checkedTrackColor else Color(checkedTrack.toULong()),
        uncheckedThumbColor = if (mask.dflt(4)) d.uncheckedThumbColor else Color(uncheckedThumb.toULong()),
        uncheckedTrackColor = if (mask.dflt(5)) d.uncheckedTrackColor else Color(uncheckedTrack.toULong()),
    )
}

@Composable
@JvmName("snackbar")
fun snackbar(
    modifier: Modifier?, action: (@Composable () -> Unit)?, dismissAction: (@Composable () -> Unit)?,
    actionOnNewLine: Boolean, shape: Shape?, containerColor: Long, contentColor: Long, actionContentColor: Long,
    dismissActionContentColor: Long, content: @Composable () -> Unit, mask: Int,
) {
    val d = androidx.compose.material3.SnackbarDefaults
    // Null action and dismiss slots stay null here; a null shape still falls back to
    // SnackbarDefaults.shape.
    androidx.compose.material3.Snackbar(
        modifier.or(mask, 0), if (mask.dflt(1)) null else action, if (mask.dflt(2)) null else dismissAction,
        if (mask.dflt(3)) false else actionOnNewLine, if (mask.dflt(4) || shape == null) d.shape else shape,
        if (mask.dflt(5)) d.color else Color(containerColor.toULong()),
        if (mask.dflt(6)) d.contentColor else Color(contentColor.toULong()),
        if (mask.dflt(7)) d.actionContentColor else Color(actionContentColor.toULong()),
        if (mask.dflt(8)) d.dismissActionContentColor else Color(dismissActionContentColor.toULong()),
        content,
    )
}

@Composable
@JvmName("outlinedFieldColors")
fun outlinedFieldColors(cursor: Long, focusedBorder: Long, mask: Int): androidx.compose.material3.TextFieldColors {
    val d = androidx.compose.material3.OutlinedTextFieldDefaults.colors()
    // Only cursor (bit 8) and focused border (bit 11) are set; an unset border takes the defaults'
    // focusedIndicatorColor.
    return androidx.compose.material3.OutlinedTextFieldDefaults.colors(
        cursorColor = if (mask.dflt(8)) d.cursorColor else Color(cursor.toULong()),
        focusedBorderColor = if (mask.dflt(11)) d.focusedIndicatorColor else Color(focusedBorder.toULong()),
    )
}
