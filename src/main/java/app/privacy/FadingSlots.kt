/*
 * Wraps caller content in composable slots that fade by an animated alpha and supply a content
 * color and text style to that content. Each factory returns a lambda whose graphicsLayer block
 * reads the alpha state, so alpha changes are applied through the layer at draw time rather than
 * by recomposing the content.
 */
package app.privacy

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle

// Slots whose content fades with an animated alpha and gets the given content color and text style.

fun fadingModifierSlot(
    alphaProgress: State<Float>,
    contentColor: Color,
    textStyle: TextStyle,
    content: @Composable () -> Unit
): @Composable (Modifier) -> Unit = { modifier ->
    Box(modifier.graphicsLayer { alpha = alphaProgress.value }) {
        // The caller's modifier is applied before the alpha layer, and the provided color and
        // style reach only this slot's content.
        ProvideContentColorTextStyle(contentColor, textStyle, content)
    }
}

fun fadingSlot(
    alphaProgress: State<Float>,
    contentColor: Color,
    textStyle: TextStyle,
    content: @Composable () -> Unit
): @Composable () -> Unit = {
    Box(Modifier.graphicsLayer { alpha = alphaProgress.value }) {
        ProvideContentColorTextStyle(contentColor, textStyle, content)
    }
}

/**
 * Same body as fadingSlot: no modifier parameter, with the same alpha, color and style handling.
 */
fun otherFadingSlot(
    alphaProgress: State<Float>,
    contentColor: Color,
    textStyle: TextStyle,
    content: @Composable () -> Unit
): @Composable () -> Unit = {
    Box(Modifier.graphicsLayer { alpha = alphaProgress.value }) {
        ProvideContentColorTextStyle(contentColor, textStyle, content)
    }
}
