/*
 * Shakes content sideways by animating an Animatable offset, but only when shakeAnimationJob is
 * non-null.
 */
package app.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * <p>抖动动画协程 — 横向快速来回抖动内容</p>
 */
internal class ShakeAnimationJob(
    private val shakeAnimationJob: String?,
    private val animatable: Animatable<Float, AnimationVector1D>
) {
    suspend operator fun invoke() {
        if (this.shakeAnimationJob == null) return
        // 4 轮左右抖动, 每段 60ms, 偏移 ±8, 最后回到原位
        repeat(4) {
            this.animatable.animateTo(8f, tween(60))
            this.animatable.animateTo(-8f, tween(60))
        }
        this.animatable.animateTo(0f, tween(60))
    }
}
