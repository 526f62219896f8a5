/*
 * Plays a timed, animated intro screen and then hands control back through a callback. showIntro
 * creates one infinite transition that drives four drifting glow orbs (drawn by drawGlowOrb), 26
 * twinkling sparkles and a pulsing halo. A one-shot coroutine changes target values, and
 * animateFloatAsState turns them into the card pop-in, the light sweep, the text fades and a final
 * fade-out overlay. Once the visible flag is set, drawRingPulse adds three pulsing rings, each on
 * its own transition. The whole sequence takes about 3000 ms before onFinished is called.
 */
@file:JvmName("AuroraScreen")
package app.ui4

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlin.random.Random

/**
 * Every tween in this file uses this easing. The control points (0.42, 0) and (0.58, 1) are the
 * standard ease-in-out curve, so motion starts and ends slowly.
 */
val easeCurve = CubicBezierEasing(0.42f, 0f, 0.58f, 1f)

/**
 * Draws one soft circular blob with the given diameter. Its position is the base offset plus a
 * drift vector (relX, relY) in dp, multiplied by scale. With relX = 30, relY = 18 and scale = 0.5,
 * the orb sits 15 dp right of and 9 dp below its base offset.
 */
@Composable
@JvmName("drawGlowOrb")
fun drawGlowOrb(color: Color, size: Dp, offset: DpOffset, relX: Float, relY: Float, scale: Float) {
    val density = LocalDensity.current
    // Half the diameter in pixels serves as both the gradient centre coordinate and its radius, so
    // the gradient exactly fills the circle inside the square box. For 520 dp that is a 260 dp
    // radius converted to pixels, fading through 0.55 and 0.2 alpha to transparent at the rim.
    val half = with(density) { (size / 2).toPx() }

    // The orb drifts away from its base offset in proportion to the animated scale
    Box(
        modifier = Modifier
            .size(size)
            .offset(
                x = offset.x + (relX * scale).dp,
                y = offset.y + (relY * scale).dp
            )
            .background(
                Brush.radialGradient(
                    listOf(
                        color.copy(alpha = 0.55f),
                        color.copy(alpha = 0.2f),
                        Color.Transparent
                    ),
                    center = Offset(half, half),
                    radius = half
                ),
                CircleShape
            )
    )
}

/**
 * Draws one stroked circle that grows, shrinks and fades in and out forever. Its drawn diameter is
 * size scaled between 0.93 and 1.07.
 */
@Composable
@JvmName("drawRingPulse")
fun drawRingPulse(size: Dp, strokeWidth: Float, baseAlpha: Float, durationMs: Int, delayMs: Int) {
    // Each call creates its own transition, so the three rings in showIntro run on independent
    // clocks.
    val t = rememberInfiniteTransition(label = "ring_$durationMs")
    val rs = t.animateFloat(
        initialValue = 0.93f,
        targetValue = 1.07f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMs, delayMillis = delayMs, easing = easeCurve),
            repeatMode = RepeatMode.Reverse
        ),
        label = "rscale_$durationMs"
    )
    // The alpha uses the same duration, delay and easing as the scale, so the ring is brightest at
    // its smallest and dimmest at its largest. With baseAlpha 0.75 it swings between 0.75 and
    // about 0.26.
    val ra = t.animateFloat(
        initialValue = baseAlpha,
        targetValue = baseAlpha * 0.35f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMs, delayMillis = delayMs, easing = easeCurve),
            repeatMode = RepeatMode.Reverse
        ),
        label = "ralpha_$durationMs"
    )
    Canvas(
        modifier = Modifier
            .size(size)
            .scale(rs.value)
    ) {
        val strokePx = strokeWidth.dp.toPx()
        // The radius is reduced by half the stroke width because a stroke is centred on its path,
        // which keeps the whole ring inside the canvas. coerceIn keeps alpha in range when
        // baseAlpha is above 1 or negative.
        drawCircle(
            color = Color(0xFFA855F7).copy(alpha = ra.value.coerceIn(0f, 1f)),
            radius = this.size.minDimension / 2f - strokePx / 2f,
            style = Stroke(width = strokePx)
        )
    }
}

/**
 * Shows the intro and calls onFinished when the timed sequence ends; on the JVM the function is
 * named content. If the composable leaves composition before about 3000 ms, the effect's coroutine
 * is cancelled and onFinished is not called.
 */
@Composable
@JvmName("content")
fun showIntro(onFinished: () -> Unit) {
    // Sparkles are generated once per entry into composition and kept across recompositions, so
    // they don't jump around. Each gets six random values in order: one in 0.04–0.96, one in
    // 0.04–0.90, one in 2.5–5.0, one in 0.25–0.85, an int in 0–2199 and an int in 1500–3199.
    val sparkles = remember {
        buildList {
            repeat(26) {
                add(
                    Sparkle(
                        Random.nextFloat() * 0.92f + 0.04f,
                        Random.nextFloat() * 0.86f + 0.04f,
                        Random.nextFloat() * 2.5f + 2.5f,
                        Random.nextFloat() * 0.6f + 0.25f,
                        Random.nextInt(2200),
                        Random.nextInt(1700) + 1500
                    )
                )
            }
        }
    }

    val t = rememberInfiniteTransition(label = "aurora")

    // Four orb drift factors go from 0 to 1 and back with different periods (4.8 s to 6 s). This
    // keeps the orbs out of step with one another.
    val b1 = t.animateFloat(0f, 1f, infiniteRepeatable(animation = tween(4800, easing = easeCurve), repeatMode = RepeatMode.Reverse), label = "b1")
    val b2 = t.animateFloat(0f, 1f, infiniteRepeatable(animation = tween(5400, easing = easeCurve), repeatMode = RepeatMode.Reverse), label = "b2")
    val b3 = t.animateFloat(0f, 1f, infiniteRepeatable(animation = tween(5000, easing = easeCurve), repeatMode = RepeatMode.Reverse), label = "b3")
    val b4 = t.animateFloat(0f, 1f, infiniteRepeatable(animation = tween(6000, easing = easeCurve), repeatMode = RepeatMode.Reverse), label = "b4")
    // Drives the halo behind the logo card, moving its alpha between 0.28 and 0.6 over 1.6 s in
    // each direction.
    val glow = t.animateFloat(0.28f, 0.6f, infiniteRepeatable(animation = tween(1600, easing = easeCurve), repeatMode = RepeatMode.Reverse), label = "glow")

    // Creates one animation per sparkle, fading from 0 up to that sparkle's opacity and back with
    // its own duration and start delay. Because sparkles is remembered and never changes, this map
    // makes the same 26 composable calls in the same order on every recomposition.
    val spAnims = sparkles.map { sp ->
        t.animateFloat(
            0f,
            sp.opacity,
            infiniteRepeatable(
                animation = tween(durationMillis = sp.duration, delayMillis = sp.delay, easing = easeCurve),
                repeatMode = RepeatMode.Reverse
            ),
            label = "sp${sp.hashCode()}"
        )
    }

    // These states hold targets only: the coroutine below writes them, and the animateFloatAsState
    // calls that follow smooth each jump. The start values place the card at 20% scale and
    // invisible, the sweep 200 dp to the left and the title 20 dp low.
    val cardScale = remember { mutableFloatStateOf(0.2f) }
    val cardAlpha = remember { mutableFloatStateOf(0f) }
    val shineOffset = remember { mutableFloatStateOf(-200f) }
    val titleAlpha = remember { mutableFloatStateOf(0f) }
    val titleOffset = remember { mutableFloatStateOf(20f) }
    val sloganAlpha = remember { mutableFloatStateOf(0f) }
    val companyAlpha = remember { mutableFloatStateOf(0f) }
    var visible by remember { mutableStateOf(false) }
    val exitAlpha = remember { mutableFloatStateOf(0f) }

    // The card spring's damping ratio is below 1, so the scale overshoots past 1 before settling.
    // Title alpha and title offset share the same spring, so they move together.
    val cs by animateFloatAsState(cardScale.floatValue, spring(dampingRatio = 0.52f, stiffness = 600f), label = "cs")
    val ca by animateFloatAsState(cardAlpha.floatValue, tween(400), label = "ca")
    val shine by animateFloatAsState(shineOffset.floatValue, tween(850), label = "sh")
    val ta by animateFloatAsState(titleAlpha.floatValue, spring(dampingRatio = 0.68f, stiffness = 400f), label = "ta")
    val tOffset by animateFloatAsState(titleOffset.floatValue, spring(dampingRatio = 0.68f, stiffness = 400f), label = "to")
    val sl by animateFloatAsState(sloganAlpha.floatValue, tween(500), label = "sl")
    val co by animateFloatAsState(companyAlpha.floatValue, tween(400), label = "co")
    val ex by animateFloatAsState(exitAlpha.floatValue, tween(400), label = "ex")

    // Intro sequence: card pops in, rings and texts appear, then the screen fades out
    LaunchedEffect(Unit) {
        // Timeline: the card pops in at 0 ms. At 400 ms the rings and title appear, and at 900 ms
        // the sweep starts and the slogan fades in. At 1200 ms the last line fades in, at 2600 ms
        // the exit overlay begins, and at 3000 ms onFinished runs as the 400 ms fade-out ends.
        cardScale.floatValue = 1f
        cardAlpha.floatValue = 1f
        delay(400)
        visible = true
        titleAlpha.floatValue = 1f
        titleOffset.floatValue = 0f
        delay(500)
        shineOffset.floatValue = 200f
        sloganAlpha.floatValue = 1f
        delay(300)
        companyAlpha.floatValue = 1f
        delay(1400)
        exitAlpha.floatValue = 1f
        delay(400)
        // By this point the overlay has had its full 400 ms to cover the screen, so the caller can
        // swap content without a visible jump.
        onFinished()
    }

    // Screen size in dp is read from the configuration so the orb offsets and the content lift
    // scale with the display. With w = 400, the first orb's base x offset is -112 dp.
    val cfg = LocalConfiguration.current
    val h = cfg.screenHeightDp.toFloat()
    val w = cfg.screenWidthDp.toFloat()

    // Children are painted in order, with later ones on top: background gradient, orbs, sparkles,
    // rings, logo and title, bottom texts, then the exit overlay. The rectangle clip keeps the
    // large orbs from painting outside this box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RectangleShape)
            .background(
                Brush.verticalGradient(
                    listOf(Color(0xFF080618), Color(0xFF110830), Color(0xFF1C0D4A))
                )
            )
    ) {
        // Each orb's base offset is a fraction of the screen size. Its drift uses its own factor,
        // b1 to b4, and a different direction vector.
        drawGlowOrb(Color(0xFF7C3AED), 520.dp, DpOffset((-w * 0.28f).dp, (-h * 0.22f).dp), 30f, 18f, b1.value)
        drawGlowOrb(Color(0xFFEC4899), 420.dp, DpOffset((w * 0.3f).dp, (-h * 0.12f).dp), -22f, 15f, b2.value)
        drawGlowOrb(Color(0xFF6366F1), 400.dp, DpOffset(0.dp, (h * 0.18f).dp), 32f, -20f, b3.value)
        drawGlowOrb(Color(0xFFA855F7), 340.dp, DpOffset((-w * 0.15f).dp, (h * 0.3f).dp), 18f, -24f, b4.value)

        val density = LocalDensity.current
        // Twinkling sparkles placed relative to the screen size
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Sparkle centres are fractions of the canvas size, so the sparkles spread over any
            // screen. The size value is treated as a diameter in dp and halved for the radius.
            sparkles.forEachIndexed { index, sp ->
                drawCircle(
                    color = Color.White,
                    radius = with(density) { sp.size.dp.toPx() } / 2f,
                    center = Offset(sp.x * size.width, sp.y * size.height),
                    alpha = spAnims[index].value
                )
            }
        }

        // The rings are composed only after the first 400 ms, so their infinite transitions start
        // when the title appears rather than at launch.
        if (visible) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Moving outward, the three rings get larger, thinner and fainter, with longer
                // periods. Their delays of 0, 300 and 600 ms make them pulse out of phase.
                drawRingPulse(148.dp, 1.2f, 0.75f, 1800, 0)
                drawRingPulse(210.dp, 0.9f, 0.5f, 2200, 300)
                drawRingPulse(272.dp, 0.6f, 0.28f, 2600, 600)
            }
        }

        // The content column is lifted by 4% of the screen height; with h = 800 that is 32 dp
        // upward.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .offset(y = (-h * 0.04f).dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The halo, card, outline and sweep are stacked and centred in one box. The last three
            // share the same 112 dp size, scale cs and alpha ca, so they pop in as one piece.
            Box(contentAlignment = Alignment.Center) {
                // The blurred halo is larger than the card (170 dp versus 112 dp), so its glow
                // spills past the card edges. Its alpha follows the glow pulse, not the card's
                // fade.
                Box(
                    modifier = Modifier
                        .size(170.dp)
                        .alpha(glow.value)
                        .blur(20.dp)
                        .background(
                            Brush.radialGradient(
                                listOf(Color(0xFFA855F7).copy(alpha = 0.6f), Color.Transparent)
                            ),
                            RoundedCornerShape(30.dp)
                        )
                )
                Box(
                    modifier = Modifier
                        .size(112.dp)
                        .scale(cs)
                        .alpha(ca)
                        .clip(RoundedCornerShape(28.dp))
                        .background(Color.White.copy(alpha = 0.08f))
                ) {
                    // The image is inset 8 dp on each side of the 112 dp card and cropped to fill
                    // its 96 dp square.
                    Image(
                        painter = painterResource(id = 2131230799),
                        contentDescription = null,
                        modifier = Modifier
                            .size(96.dp)
                            .align(Alignment.Center)
                            .clip(RoundedCornerShape(22.dp)),
                        contentScale = ContentScale.Crop
                    )
                }
                // Thin outline around the logo card
                Canvas(
                    modifier = Modifier
                        .size(112.dp)
                        .scale(cs)
                        .alpha(ca)
                ) {
                    // A 1 dp stroke with the card's 28 dp corner radius traces the outline of the
                    // clipped card.
                    drawRoundRect(
                        color = Color.White.copy(alpha = 0.18f),
                        cornerRadius = CornerRadius(28.dp.toPx()),
                        style = Stroke(width = 1.dp.toPx())
                    )
                }
                // Light sweep moving across the logo card
                Box(
                    modifier = Modifier
                        .size(112.dp)
                        .scale(cs)
                        .alpha(ca)
                        .clip(RoundedCornerShape(28.dp))
                ) {
                    // The gradient box moves from 200 dp left to 200 dp right over 850 ms. Because
                    // the box is only 112 dp wide, it starts and ends fully outside the card. The
                    // parent's rounded clip shows it only while it crosses the card.
                    Box(
                        modifier = Modifier
                            .size(112.dp)
                            .offset(x = shine.dp)
                            .background(
                                Brush.linearGradient(
                                    listOf(Color.Transparent, Color.White.copy(alpha = 0.2f), Color.Transparent)
                                )
                            )
                    )
                }
            }
            Spacer(Modifier.height(20.dp))
            // The title block fades in and slides up from 20 dp below its resting place, with both
            // motions happening together.
            Column(
                modifier = Modifier
                    .alpha(ta)
                    .offset(y = tOffset.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "冰屿",
                    fontSize = 40.sp,
                    fontWeight = FontWeight.W900,
                    style = TextStyle(
                        brush = Brush.linearGradient(
                            listOf(Color.White, Color(0xFFDDD6FE), Color(0xFFF9A8D4))
                        ),
                        shadow = Shadow(
                            color = Color(0xFFA855F7).copy(alpha = 0.65f),
                            offset = Offset(0f, 5f),
                            blurRadius = 14f
                        )
                    )
                )
                Spacer(Modifier.height(10.dp))
                // The two weighted lines split whatever width remains in the 220 dp row after the
                // text and its padding, so they shrink if the text gets wider. Their gradients
                // fade outward, away from the text.
                Row(
                    modifier = Modifier.width(220.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(0.8.dp)
                            .background(
                                Brush.horizontalGradient(
                                    listOf(Color.Transparent, Color(0xFFA855F7).copy(alpha = 0.65f))
                                )
                            )
                    )
                    Text(
                        text = "BELLENO",
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = Color(0xFFC4B5FD),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.W500,
                        letterSpacing = 4.sp
                    )
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(0.8.dp)
                            .background(
                                Brush.horizontalGradient(
                                    listOf(Color(0xFFA855F7).copy(alpha = 0.65f), Color.Transparent)
                                )
                            )
                    )
                }
            }
        }

        // The bottom texts sit 52 dp above the bottom edge, outside the lifted content column.
        // They fade in at separate times through sl and co.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = 52.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "连接你我，温暖如屿",
                modifier = Modifier.alpha(sl),
                color = Color(0xFFC4B5FD).copy(alpha = 0.8f),
                fontSize = 13.sp,
                fontWeight = FontWeight.W400
            )
            Spacer(Modifier.height(7.dp))
            Text(
                text = "示例公司",
                modifier = Modifier.alpha(co),
                color = Color.White.copy(alpha = 0.28f),
                fontSize = 11.sp
            )
        }

        // Fade-out overlay before the intro finishes
        if (ex > 0f) {
            // The overlay uses the same colour as the top of the background gradient. It is
            // composed only once ex rises above 0, so nothing covers the screen during the intro.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(ex)
                    .background(Color(0xFF080618))
            )
        }
    }
}
