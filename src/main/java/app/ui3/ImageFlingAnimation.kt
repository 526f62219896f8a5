package app.ui3

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.abs

/**
 * 图片手势处理
 * 处理图片的捏合缩放、拖拽平移，以及未缩放时横向滑动关闭预览
 *
 * @param onDismiss     关闭预览回调
 * @param scale         缩放比例
 * @param offsetX       X轴偏移
 * @param offsetY       Y轴偏移
 */
suspend fun AwaitPointerEventScope.ImageFlingAnimation(
    onDismiss: () -> Unit,
    scale: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState
) {
    // requireUnconsumed = false lets the gesture start even when the image's tap detector has
    // already consumed the down event.
    awaitFirstDown(requireUnconsumed = false)
    // 监听多点触控和变换手势（缩放/拖拽），直到所有手指抬起
    do {
        // Main pass runs after the child image's tap detector has seen the event; it checks for
        // consumption in the Final pass.
        val event = awaitPointerEvent(PointerEventPass.Main)
        val zoom = event.calculateZoom()
        val pan = event.calculatePan()
        // A zoom, a pan of the zoomed image or a swipe is no tap: consumed, the image's tap detector lets it go.
        if (zoom != 1f || (pan.x != 0f || pan.y != 0f) && (scale.floatValue > 1f || abs(pan.x) > 80f)) event.changes.forEach { it.consume() }

        // 更新缩放比例，限制在 1f 到 5f 之间
        if (zoom != 1f) {
            // Multiplicative zoom clamped to the range 1 to 5; at scale 4 a pinch of 1.5 gives 6,
            // which is stored as 5.
            scale.floatValue = (scale.floatValue * zoom).coerceIn(1f, 5f)
        }

        // 如果当前已缩放，允许拖拽平移
        if (scale.floatValue > 1f) {
            offsetX.floatValue += pan.x
            offsetY.floatValue += pan.y
        } else if (abs(pan.x) > 80f && abs(pan.y) < 100f) {
            // 未缩放状态下，水平拖拽超过阈值则关闭预览
            onDismiss()
        }

        // 限制平移边界，防止图片拖出可视范围
        val maxX = (scale.floatValue - 1f) * size.width / 2f
        // Bounds assume scaling around the centre, so each side overhangs by (scale - 1) * size /
        // 2. At scale 3 and width 1000, maxX is 1000; at scale 1 both bounds are 0, so the offsets
        // return to 0.
        val maxY = (scale.floatValue - 1f) * size.height / 2f
        offsetX.floatValue = offsetX.floatValue.coerceIn(-maxX, maxX)
        offsetY.floatValue = offsetY.floatValue.coerceIn(-maxY, maxY)
    } while (event.changes.any { it.pressed })

    // 如果缩放比例小于 1，恢复到原始状态
    if (scale.floatValue < 1f) {
        scale.floatValue = 1f
        offsetX.floatValue = 0f
        offsetY.floatValue = 0f
    }
}
