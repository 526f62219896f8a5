@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
// app.textfield names a one-line text field's horizontal scroll in foundation: LayoutHolder is
// HorizontalScrollLayoutModifier (layoutResultProvider its textLayoutResultProvider, scrollState its scrollerPosition),
// Paragraph is TextLayoutResultProxy (layoutResult its value), cursorRect TextFieldScrollKt's getCursorRectInScroller
// (private to its file, so reached by reflection); offsetState reads the scroller position's offset.
package app.textfield

import androidx.compose.foundation.text.HorizontalScrollLayoutModifier
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.runtime.FloatState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density

typealias LayoutHolder = HorizontalScrollLayoutModifier
typealias Paragraph = TextLayoutResultProxy

val HorizontalScrollLayoutModifier.layoutResultProvider: () -> TextLayoutResultProxy? get() = textLayoutResultProvider
val HorizontalScrollLayoutModifier.scrollState: TextFieldScrollerPosition get() = scrollerPosition
val TextLayoutResultProxy.layoutResult: TextLayoutResult get() = value

val TextFieldScrollerPosition.offsetState: FloatState
    get() = object : FloatState {
        override val floatValue: Float get() = offset
    }

private val cursorRectMethod by lazy {
    Class.forName("androidx.compose.foundation.text.TextFieldScrollKt").getDeclaredMethod(
        "getCursorRectInScroller", Density::class.java, Int::class.javaPrimitiveType, TransformedText::class.java,
        TextLayoutResult::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType
    ).apply { isAccessible = true }
}

/** The cursor's rect in the scroller; [density] is the measure scope's (a placement scope has none: then 1 px a dp). */
fun cursorRect(density: Any, cursorOffset: Int, transformedText: TransformedText, layoutResult: TextLayoutResult?, rtl: Boolean, width: Int): Rect =
    cursorRectMethod.invoke(null, density as? Density ?: Density(1f), cursorOffset, transformedText, layoutResult, rtl, width) as Rect
