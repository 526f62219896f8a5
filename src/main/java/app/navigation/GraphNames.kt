@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.navigation

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** The text field node a legacy text input service is bound to (or none). */
class InputNodeHolder {
    @JvmField var node: LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode? = null
}

val LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode.inputService: LegacyTextFieldState? get() = legacyTextFieldState
val LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode.inputSession: TextFieldSelectionManager? get() = textFieldSelectionManager

/** What a started text input session works with: the value, the IME options, the callbacks and the field's node pieces. */
class TextInputSession {
    @JvmField var editValue: TextFieldValue? = null
    @JvmField var imeConfig: ImeOptions? = null
    @JvmField var fieldController: ((List<EditCommand>) -> Unit)? = null
    @JvmField var selectionController: ((ImeAction) -> Unit)? = null
    @JvmField var inputService: LegacyTextFieldState? = null
    @JvmField var inputSession: TextFieldSelectionManager? = null
    @JvmField var inputHandle: ViewConfiguration? = null
}

/** The blinking cursor's alpha (1 shown, 0 hidden). */
class CursorBlinkState {
    @JvmField val alpha: MutableFloatState = mutableFloatStateOf(1f)
}

fun MutableFloatState.floatValue(): Float = floatValue

/** A TextRange packed as one Long (start in the upper 32 bits, end in the lower), shifted right. */
infix fun TextRange.shr(bits: Int): Long = ((start.toLong() shl 32) or (end.toLong() and 0xffffffffL)) shr bits

fun TextLayoutResult.cursorRect(offset: Int): Rect = getCursorRect(offset)

fun Density.toPx(dp: Dp): Float = dp.toPx()

/** The drawing size packed as one Long (width's float bits upper, height's lower). */
fun DrawContext.size(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

/** app.navigation.RouteController stands for androidx.navigation's NavHostController (as navhost.RouteController). */
typealias RouteController = androidx.navigation.NavHostController
