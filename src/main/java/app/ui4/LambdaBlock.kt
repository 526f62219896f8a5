/*
 * Maps a fixed integer kind to one small lambda and applies it at once to the argument, so one
 * class can stand in for many callbacks. The argument is cast to that lambda's parameter type, so
 * passing the wrong type throws ClassCastException even in the branches that ignore their input.
 * The results are ids, transitions, graphics-layer settings, canvas drawing, file checks, or Unit
 * from the no-op handlers. Any kind outside 0 to 28, negatives included, falls through to the
 * ShopCartItem id selector.
 */
package app.ui4

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.chat.ConversationItem
import com.belleno.app.data.model.DailyStatItem
import com.belleno.app.data.model.Group
import com.belleno.app.data.model.Job
import com.belleno.app.data.model.Moment
import com.belleno.app.data.model.MusicPost
import com.belleno.app.data.model.NearbyEvent
import com.belleno.app.data.model.NearbyUser
import com.belleno.app.data.model.ShopCartItem
import java.io.File

/**
 * kind is set once and picks the branch on every call; the class keeps no other state.
 */
class LambdaBlock(
  private val kind: Int,
) : (Any?) -> Any? {
  /**
   * The casts to AnimatedContentTransitionScope<Boolean> and <VerifyStep> cannot be checked at
   * runtime because of erasure, so a wrong type argument only fails later, when targetState is
   * read.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg: Any?): Any? {
    when (kind) {
      0 -> return { item: DailyStatItem -> item.expense }(arg as DailyStatItem)
      // The outgoing content leaves by its full width toward negative x, while the incoming
      // content uses the default slide offset.
      1 -> return { _: AnimatedContentTransitionScope<*> ->
    slideInHorizontally() + fadeIn() togetherWith slideOutHorizontally { -it } + fadeOut() }(arg as AnimatedContentTransitionScope<*>)
      // Returns the negated value, for example 120 becomes -120; kinds 8 and 9 do the same.
      2 -> return { value: Int -> -value }(arg as Int)
      // Only clip is set, so the layer clips to its default rectangle shape.
      3 -> return { scope: GraphicsLayerScope -> scope.clip = true }(arg as GraphicsLayerScope)
      // shadowElevation is in pixels, and the Int overload of RoundedCornerShape is a percent of
      // the smaller side, so a 200 px wide layer gets 24 px corners.
      4 -> return { scope: GraphicsLayerScope -> scope.shadowElevation = 16f
    scope.shape = RoundedCornerShape(12)
    scope.clip = true }(arg as GraphicsLayerScope)
      5 -> return { moment: Moment -> moment.id }(arg as Moment)
      6 -> return { group: Group -> group.id }(arg as Group)
      // If targetState is true, the new content slides in from negative x by its full width; if
      // false, the old content slides out that way instead.
      7 -> return { scope: AnimatedContentTransitionScope<Boolean> ->
    if (scope.targetState) {
        slideInHorizontally { -it } + fadeIn() togetherWith fadeOut()
      } else {
        fadeIn() togetherWith slideOutHorizontally { -it } + fadeOut()
      } }(arg as AnimatedContentTransitionScope<Boolean>)
      8 -> return { value: Int -> -value }(arg as Int)
      9 -> return { value: Int -> -value }(arg as Int)
      // Each brush uses the same center and radius as its circle, so every glow fades to
      // transparent exactly at the circle's edge; at 400 by 800 this first one is centered at (80,
      // 144) with radius 300.
      10 -> return { scope: DrawScope -> with(scope) {
    drawCircle(
      brush = Brush.radialGradient(
        0f to Color(0xFF7C3AED).copy(alpha = 0.55f),
        0.45f to Color(0xFF7C3AED).copy(alpha = 0.25f),
        1f to Color.Transparent,
        center = Offset(size.width * 0.2f, size.height * 0.18f),
        radius = size.width * 0.75f
      ),
      radius = size.width * 0.75f,
      center = Offset(size.width * 0.2f, size.height * 0.18f)
    )
    drawCircle(
      brush = Brush.radialGradient(
        0f to Color(0xFFEC4899).copy(alpha = 0.45f),
        0.5f to Color(0xFFEC4899).copy(alpha = 0.18f),
        1f to Color.Transparent,
        center = Offset(size.width * 0.85f, size.height * 0.82f),
        radius = size.width * 0.7f
      ),
      radius = size.width * 0.7f,
      center = Offset(size.width * 0.85f, size.height * 0.82f)
    )
    // The center sits above the top edge, at y -80 for a height of 800, so only the lower part of
    // this glow is visible.
    drawCircle(
      brush = Brush.radialGradient(
        0f to Color(0xFF4C1D95).copy(alpha = 0.4f),
        1f to Color.Transparent,
        center = Offset(size.width * 0.5f, -size.height * 0.1f),
        radius = size.width * 0.9f
      ),
      radius = size.width * 0.9f,
      center = Offset(size.width * 0.5f, -size.height * 0.1f)
    ) } }(arg as DrawScope)
      // Kinds 11 to 15 and 25 discard the string and return Unit, though the cast still rejects a
      // non-String argument.
      11 -> return { _: String -> }(arg as String)
      12 -> return { _: String -> }(arg as String)
      13 -> return { _: String -> }(arg as String)
      14 -> return { _: String -> }(arg as String)
      15 -> return { _: String -> }(arg as String)
      16 -> return { job: Job -> job.id }(arg as Job)
      17 -> return { item: ConversationItem -> item.conversationId }(arg as ConversationItem)
      18 -> return { _: Int -> }(arg as Int)
      19 -> return { scope: GraphicsLayerScope -> scope.clip = true }(arg as GraphicsLayerScope)
      20 -> return { post: MusicPost -> post.id }(arg as MusicPost)
      21 -> return { user: NearbyUser -> user.id }(arg as NearbyUser)
      22 -> return { event: NearbyEvent -> event.id }(arg as NearbyEvent)
      // With a density of 2, strokeWidth is 6 px; the stroke is centered on the arc bounds, so
      // half of it extends past size.
      23 -> return { scope: DrawScope -> with(scope) {
    val strokeWidth = 3.dp.toPx()
    val ringOffset = Offset.Zero
    val ringSize = size
    drawArc(
      color = Color.White.copy(alpha = 0.15f),
      startAngle = 0f, sweepAngle = 360f, useCenter = false,
      topLeft = ringOffset, size = ringSize,
      style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
    )
    // Starts at 12 o'clock and sweeps 260 degrees clockwise, leaving a 100 degree gap over the
    // faint full ring.
    drawArc(
      brush = Brush.sweepGradient(
        listOf(
          Color(0xFFA855F7),
          Color(0xFFEC4899),
          Color.Transparent
        )
      ),
      startAngle = -90f, sweepAngle = 260f, useCenter = false,
      topLeft = ringOffset, size = ringSize,
      style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
    ) } }(arg as DrawScope)
      // Going from index 1 to 2 with a width of 400, the new step enters from +200 and the old one
      // leaves to -200; equal indices give direction -1, and for odd widths integer division
      // rounds toward zero.
      24 -> return { scope: AnimatedContentTransitionScope<VerifyStep> ->
    // 目标步骤在后时向一侧滑动，否则反向
    val direction = if (scope.targetState.index > scope.initialState.index) 1 else -1
    (slideInHorizontally(
        animationSpec = tween(300, easing = FastOutSlowInEasing)
      ) { (it * direction) / 2 } + fadeIn(animationSpec = tween(220))) togetherWith
      (slideOutHorizontally(
        animationSpec = tween(300, easing = FastOutSlowInEasing)
      ) { (it * -direction) / 2 } + fadeOut(animationSpec = tween(180))) }(arg as AnimatedContentTransitionScope<VerifyStep>)
      25 -> return { _: String -> }(arg as String)
      // isFile is false for directories and missing paths; kinds 27 and 28 do the same check.
      26 -> return { file: File -> file.isFile }(arg as File)
      27 -> return { file: File -> file.isFile }(arg as File)
      28 -> return { file: File -> file.isFile }(arg as File)
      else -> return { item: ShopCartItem -> item.id }(arg as ShopCartItem)
    }
  }
}
