/*
 * Each wrapper resolves its arguments one by one and hands them to the matching material3
 * composable. Where a mask bit is set, the library default is used in place of the value passed,
 * and so is the empty Modifier, Unspecified or null. Otherwise the value is wrapped as a Color or
 * as dp. A null modifier, shape, style, colors or properties object also falls back to its
 * default, so nulls never reach material3. text chooses its Text overload by the runtime type of
 * its text argument. The wrappers hold no state and share only the private helpers dflt, or and
 * color.
 */
@file:JvmName("M3")

package m3names

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

// Plain-named hand-ons for the material3 composables whose JVM names Kotlin mangles, for the Java classes
// under the obfuscated names (O0.E6 Text, O0.L2_2 Icon, O0.E4 dividers and dialogs, O0.z4_2, O0.b6, ...).
// Each takes the library function's parameters and its `$default` mask (bit n set: parameter n takes the
// library's default); Dp values come as Float, colours as their Long bits.

private fun Int.dflt(bit: Int) = this and (1 shl bit) != 0

/**
 * Gives the empty Modifier when the bit is set or the caller passed null. For example, with mask 4
 * and bit 2, any modifier that was passed is dropped.
 */
private fun Modifier?.or(mask: Int, bit: Int) = if (mask.dflt(bit) || this == null) Modifier else this

/**
 * A set bit gives Color.Unspecified. Otherwise the Long is reread as unsigned, and the Color's
 * packed value keeps the same bits.
 */
private fun Long.color(mask: Int, bit: Int) = if (mask.dflt(bit)) Color.Unspecified else Color(toULong())

/**
 * Only the masked parameters are checked here. fontStyle, fontWeight, fontFamily, textDecoration
 * and textAlign pass through as given, null included.
 */
@Composable
@JvmName("text")
fun text(
    text: Any, modifier: Modifier?, color: Long, fontSize: TextUnit, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: TextUnit, textDecoration: TextDecoration?, textAlign: TextAlign?,
    lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, mask: Int,
) {
    // The callers' masks number the parameters of the Text they were compiled against, which has one more
    // (autoSize, bit 3) between color and fontSize: from fontSize on, parameter n is bit n + 1 (the calls
    // that pass maxLines leave minLines' bit 15 set, and passing minLines 0 would throw).
    val m = modifier.or(mask, 1)
    // For example, mask 4 sets bit 2, so the color passed is ignored and Text gets
    // Color.Unspecified.
    val c = color.color(mask, 2)
    // A defaulted fontSize or letterSpacing becomes TextUnit.Unspecified, so Text does not
    // override the size or spacing of the style.
    val size = if (mask.dflt(4)) TextUnit.Unspecified else fontSize
    val spacing = if (mask.dflt(8)) TextUnit.Unspecified else letterSpacing
    // lineHeight sits at wrapper position 10, so it is bit 11 under the shifted numbering.
    val height = if (mask.dflt(11)) TextUnit.Unspecified else lineHeight
    val ov = if (mask.dflt(12)) TextOverflow.Clip else overflow
    val wrap = if (mask.dflt(13)) true else softWrap
    // A defaulted maxLines becomes Int.MAX_VALUE, which puts no limit on lines. For example, a
    // caller that passes only maxLines 2 clears bit 14 and keeps 2, while bit 15 stays set and min
    // becomes 1.
    val max = if (mask.dflt(14)) Int.MAX_VALUE else maxLines
    val min = if (mask.dflt(15)) 1 else minLines
    val layout = if (mask.dflt(16)) null else onTextLayout
    // A null style is treated like a set bit and reads the ambient LocalTextStyle.
    val st = if (mask.dflt(17) || style == null) LocalTextStyle.current else style
    // An AnnotatedString goes to the annotated overload, which keeps its spans. That overload
    // takes an inline content map, given empty here, and a non-null layout callback, given an
    // empty lambda when layout is null.
    if (text is AnnotatedString) {
        Text(text, m, c, size, fontStyle, fontWeight, fontFamily, spacing, textDecoration, textAlign, height, ov, wrap,
            max, min, emptyMap(), layout ?: {}, st)
    } else {
        // Any other object, a plain String included, is shown through its toString().
        Text(text.toString(), m, c, size, fontStyle, fontWeight, fontFamily, spacing, textDecoration, textAlign, height,
            ov, wrap, max, min, layout, st)
    }
}

@Composable
@JvmName("iconVector")
fun iconVector(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, mask: Int) {
    // Bit 2 is the modifier and bit 3 is the tint. A set tint bit reads LocalContentColor, so the
    // icon follows the content colour around it.
    Icon(imageVector, contentDescription, modifier.or(mask, 2),
        if (mask.dflt(3)) LocalContentColor.current else Color(tint.toULong()))
}

@Composable
@JvmName("iconPainter")
fun iconPainter(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, mask: Int) {
    // Same mask layout as iconVector; only the image source differs.
    Icon(painter, contentDescription, modifier.or(mask, 2),
        if (mask.dflt(3)) LocalContentColor.current else Color(tint.toULong()))
}

@Composable
@JvmName("horizontalDivider")
fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, mask: Int) {
    // Bits 0 to 2 cover modifier, thickness and color in order. Thickness arrives as a Float, so
    // 0.5f becomes 0.5.dp.
    HorizontalDivider(modifier.or(mask, 0), if (mask.dflt(1)) DividerDefaults.Thickness else thickness.dp,
        if (mask.dflt(2)) DividerDefaults.color else Color(color.toULong()))
}

@Composable
@JvmName("circularProgress")
fun circularProgress(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: StrokeCap, mask: Int) {
    // No progress is passed, so this is the indeterminate overload. Bits 0 to 4 pick that
    // overload's defaults, its track colour and stroke cap included.
    CircularProgressIndicator(
        modifier.or(mask, 0),
        if (mask.dflt(1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
        if (mask.dflt(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
        if (mask.dflt(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
        if (mask.dflt(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCap,
    )
}

@Composable
@JvmName("surface")
fun surface(
    modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
    border: BorderStroke?, content: @Composable () -> Unit, mask: Int,
) {
    // The container colour is resolved first because the default content colour below is computed
    // from it with contentColorFor(c).
    val c = if (mask.dflt(2)) MaterialTheme.colorScheme.surface else Color(color.toULong())
    // A null shape counts as defaulted and gives RectangleShape. Both elevations default to 0 dp,
    // and the border defaults to none.
    Surface(modifier.or(mask, 0), if (mask.dflt(1) || shape == null) RectangleShape else shape, c,
        if (mask.dflt(3)) contentColorFor(c) else Color(contentColor.toULong()),
        if (mask.dflt(4)) 0.dp else tonalElevation.dp, if (mask.dflt(5)) 0.dp else shadowElevation.dp,
        if (mask.dflt(6)) null else border, content)
}

/**
 * The four colours map to bits 0 to 3 in order. A set bit passes Color.Unspecified to the factory,
 * not a colour picked here.
 */
@Composable
@JvmName("buttonColors")
fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, mask: Int): ButtonColors =
    ButtonDefaults.buttonColors(container.color(mask, 0), content.color(mask, 1), disabledContainer.color(mask, 2),
        disabledContent.color(mask, 3))

/**
 * Same bit layout as buttonColors, applied to the outlined button's colour factory.
 */
@Composable
@JvmName("outlinedButtonColors")
fun outlinedButtonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, mask: Int): ButtonColors =
    ButtonDefaults.outlinedButtonColors(container.color(mask, 0), content.color(mask, 1),
        disabledContainer.color(mask, 2), disabledContent.color(mask, 3))

/**
 * Takes no mask: the container colour is always the one passed, and the other card colours use the
 * defaults of cardColors.
 */
@Composable
@JvmName("cardColors")
fun cardColors(container: Long): CardColors = CardDefaults.cardColors(containerColor = Color(container.toULong()))

@Composable
@JvmName("alertDialog")
fun alertDialog(
    onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier?,
    dismissButton: (@Composable () -> Unit)?, icon: (@Composable () -> Unit)?, title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?, shape: Shape?, containerColor: Long, iconContentColor: Long,
    titleContentColor: Long, textContentColor: Long, tonalElevation: Float, properties: DialogProperties?, mask: Int,
) {
    // The bits start at 2 because onDismissRequest and confirmButton are always used. A set bit,
    // or a null shape or properties, falls back to AlertDialogDefaults or to a new
    // DialogProperties().
    AlertDialog(
        onDismissRequest, confirmButton, modifier.or(mask, 2),
        if (mask.dflt(3)) null else dismissButton, if (mask.dflt(4)) null else icon,
        if (mask.dflt(5)) null else title, if (mask.dflt(6)) null else text,
        if (mask.dflt(7) || shape == null) AlertDialogDefaults.shape else shape,
        if (mask.dflt(8)) AlertDialogDefaults.containerColor else Color(containerColor.toULong()),
        if (mask.dflt(9)) AlertDialogDefaults.iconContentColor else Color(iconContentColor.toULong()),
        if (mask.dflt(10)) AlertDialogDefaults.titleContentColor else Color(titleContentColor.toULong()),
        if (mask.dflt(11)) AlertDialogDefaults.textContentColor else Color(textContentColor.toULong()),
        if (mask.dflt(12)) AlertDialogDefaults.TonalElevation else tonalElevation.dp,
        if (mask.dflt(13) || properties == null) DialogProperties() else properties,
    )
}

@Composable
@JvmName("listItem")
fun listItem(
    headlineContent: @Composable () -> Unit, modifier: Modifier?, overlineContent: (@Composable () -> Unit)?,
    supportingContent: (@Composable () -> Unit)?, leadingContent: (@Composable () -> Unit)?,
    trailingContent: (@Composable () -> Unit)?, colors: ListItemColors?, tonalElevation: Float, shadowElevation: Float,
    mask: Int,
) {
    // headlineContent is always used, so the bits start at 1. Both elevations default to
    // ListItemDefaults.Elevation, and null colors fall back to ListItemDefaults.colors().
    ListItem(
        headlineContent, modifier.or(mask, 1), if (mask.dflt(2)) null else overlineContent,
        if (mask.dflt(3)) null else supportingContent, if (mask.dflt(4)) null else leadingContent,
        if (mask.dflt(5)) null else trailingContent,
        if (mask.dflt(6) || colors == null) ListItemDefaults.colors() else colors,
        if (mask.dflt(7)) ListItemDefaults.Elevation else tonalElevation.dp,
        if (mask.dflt(8)) ListItemDefaults.Elevation else shadowElevation.dp,
    )
}
