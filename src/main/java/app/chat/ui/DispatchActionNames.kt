// The names DispatchAction calls, each handing on to what it stands for: TextFieldSelectionManager's magnifier inputs
// (i currentDragPosition, m transformedText, r draggingHandle, n value, d state, b offsetMapping) and the text layout
// members they lead to, SheetState's anchored-draggable check, a recompose scope's invalidation, a ScatterSet's
// arrays, a background's outline, SendChannel.trySend, SoftwareKeyboardController.hide.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.chat.ui

import android.app.ActivityOptions
import androidx.collection.ScatterSet
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeOwner
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** What DispatchAction's kind 3 sends a PendingIntent with (API 34): ActivityOptions allowing a background start. */
object D_2 {
    @JvmStatic
    fun e(options: ActivityOptions): ActivityOptions = UpdateCoroutine.prepareOptions(options)
}

/** A predicate chosen by kind: 13, a snackbar host's item is the one for [target]. */
class F_2(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean = when (kind) {
        else -> (p1 as O0.FadeInFadeOutItem).key == target
    }
}

/** The other side of an incoming call: the caller. */
val app.chat.IncomingCall.peerId: Int get() = fromUserId

/** Where the menu is placed in [coordinates]' terms, a packed Offset: the start of the text it is for (contentRect). */
@Suppress("UNUSED_PARAMETER")
fun F0.f_2.y0(coordinates: LayoutCoordinates): Long = contentRect().let {
    (it.left.toFloat().toRawBits().toLong() shl 32) or (it.top.toFloat().toRawBits().toLong() and 0xffffffffL)
}

fun TextFieldSelectionManager.i(): Offset? = currentDragPosition

fun TextFieldSelectionManager.m(): AnnotatedString? = transformedText

/** The handle being dragged, read as a state's value. */
class HandleRead(@JvmField val value: Any?)

val TextFieldSelectionManager.r: HandleRead get() = HandleRead(draggingHandle)

fun TextFieldSelectionManager.n(): TextFieldValue = value

/** The field's LegacyTextFieldState: `d()` its layout result, `a` its text delegate. */
class FieldState internal constructor(private val state: LegacyTextFieldState) {
    fun d(): FieldLayout? = state.layoutResult?.let { FieldLayout(it) }

    val a: FieldText get() = FieldText(state.textDelegate.text)
}

/** A text delegate's text ([a]). */
class FieldText(@JvmField val a: AnnotatedString)

/** The field's TextLayoutResultProxy: `d` translates a decoration-box offset inward, `a` its layout result. */
class FieldLayout internal constructor(private val proxy: TextLayoutResultProxy) {
    /** The packed Offset [offset] (in the decoration box) in the inner text field's coordinates, packed. */
    fun d(offset: Long): Long = proxy.translateDecorationToInnerCoordinates(Offset(offset)).packedValue

    val a: TextLayoutResult get() = proxy.value
}

val TextFieldSelectionManager.d: FieldState? get() = this.state?.let { FieldState(it) }

val TextFieldSelectionManager.b: OffsetMapping get() = offsetMapping

val AnnotatedString.B: String get() = text

/** The selection's packed range (start high, end low). */
val TextFieldValue.b: Long get() = selection.packedValue

fun OffsetMapping.o(offset: Int): Int = originalToTransformed(offset)

val TextLayoutResult.b: MultiParagraph get() = multiParagraph

fun TextLayoutResult.d(line: Int): Float = getLineLeft(line)

fun TextLayoutResult.e(line: Int): Float = getLineRight(line)

fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)

fun MultiParagraph.f(line: Int): Float = getLineTop(line)

fun MultiParagraph.b(line: Int): Float = getLineBottom(line)

/** The packed bits of an Offset. */
val Offset.a: Long get() = packedValue

val SheetState.e get() = anchoredDraggableState

val androidx.compose.material3.internal.AnchoredDraggableState<SheetValue>.d: (SheetValue) -> Boolean
    get() = confirmValueChange

/** What a recompose scope belongs to (its composition), which [s] asks to recompose it. */
class ScopeOwner internal constructor(private val owner: RecomposeScopeOwner) {
    fun s(scope: RecomposeScope, instance: Any?) {
        owner.invalidate(scope as RecomposeScopeImpl, instance)
    }
}

val RecomposeScope.a: ScopeOwner? get() = (this as RecomposeScopeImpl).owner?.let { ScopeOwner(it) }

fun kotlinx.coroutines.channels.SendChannel<Any?>.l(element: Any?) = trySend(element)

fun androidx.compose.ui.platform.SoftwareKeyboardController.a() = hide()

val ScatterSet<*>.b: Array<Any?> get() = elements

val ScatterSet<*>.a: LongArray get() = metadata

val ContentDrawScope.A: DrawContext get() = drawContext

fun DrawContext.c(): Size = size

fun Shape.a(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
    createOutline(size, layoutDirection, density)
