/*
 * Draws an animated loading indicator in Compose: a pulsing glow circle and a rotating arc on a
 * Canvas, behind a tinted image that grows and bobs, optionally followed by three bouncing
 * gradient dots. Each motion comes from its own infinite transition, and its State value is read
 * inside drawing and modifier lambdas. Two small helpers sit beside it: one writes a key in double
 * quotes with line breaks and quotes percent-encoded, and one builds a reflective proxy for a
 * given type.
 */
package app.ui.loading

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

@Composable
fun CatLoader(
    modifier: Modifier = Modifier,
    size: Float = 80f,
    showDots: Boolean = true
) {

    val density = LocalDensity.current
    // Converts size from dp to pixels once, so the glow radius, which is drawn in Canvas pixel
    // space, follows the composable's size; for example, size 80 at density 2 gives 160 px.
    val sizePx = with(density){size.dp.toPx()}
    val primaryColor = Color(0xFFA855F7)
    val accentColor = Color(0xFFEC4899)
    val deepColor = Color(0xFF7C3AED)
    val glowColor = Color(0xFFC084FC)

    val arcTransition = rememberInfiniteTransition(label = "arc")
    // Linear easing with the default restart mode gives a constant rotation of one full turn every
    // 1300 ms.
    val arcAngle = arcTransition.animateFloat(0f,360f, infiniteRepeatable(
        tween(1300, easing = LinearEasing)
    ), label = "arcAngle")
    val infinite = rememberInfiniteTransition(label = "cat")
    val catScale = infinite.animateFloat(1f,1.1f, infiniteRepeatable(
        tween(1800, easing = FastOutSlowInEasing),
        RepeatMode.Reverse
    ), label = "catScale")
    val floatTransition = rememberInfiniteTransition(label = "float")
    val catFloat = floatTransition.animateFloat(0f,-6f, infiniteRepeatable(
        tween(1800, easing = FastOutSlowInEasing),
        RepeatMode.Reverse
    ), label = "catFloat")

    //glow pulse
    val glowTransition = rememberInfiniteTransition(label = "glow")
    // glowScale multiplies sizePx, so at size 80 and density 2 the glow radius swings between 9.6
    // and 28.8 px.
    val glowScale = glowTransition.animateFloat(0.06f,0.18f, infiniteRepeatable(
        tween(1800, easing = FastOutSlowInEasing),
        RepeatMode.Reverse
    ), label = "glow")
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // The box is 1.4 times size so the glow and arc have room around the half-size image; size
        // 80 gives a 112 dp box.
        Box(
            modifier = Modifier.size((size * 1.4f).dp),
            contentAlignment = Alignment.Center
        ){

            Canvas(
                modifier = Modifier.fillMaxSize()
            ) {
                drawCircle(
                    color = glowColor,
                    radius = sizePx * glowScale.value,
                    center = this.center
                )
                // With no size or topLeft given, the arc spans the whole Canvas and sweeps a
                // quarter circle starting at the animated angle.
                drawArc(
                    color = primaryColor,
                    startAngle = arcAngle.value,
                    sweepAngle = 90f,
                    useCenter = false
                )
            }
            // The image is half of size; its offset and scale are read from the float and scale
            // animations.
            Image(
                painter = painterResource(id = R.drawable.activity_cating),
                contentDescription = null,
                modifier = Modifier
                    .size((size * 0.5f).dp)
                    .offset(y = with(LocalDensity.current) { catFloat.value.toDp() })
                    .scale(catScale.value),
                colorFilter = ColorFilter.tint(primaryColor)
            )
        }
        if (showDots) {
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DotsRow(primaryColor,accentColor)
            }
        }
    }
}

@Composable
@JvmName("DotsRow")
fun DotsRow(startColor: Color,endColor: Color){
    val colors = listOf(startColor,endColor)
    val brush = Brush.linearGradient(colors)
    // Each value is a StartOffset in milliseconds, which staggers the three dots 140 ms apart so
    // they bounce in a wave; it also makes each transition label unique.
    listOf(0,140,280).forEach { delay ->
        val infinite = rememberInfiniteTransition("dot${delay}")
        val dotY = infinite.animateFloat(0f,-7f, infiniteRepeatable(
            tween(420, easing = FastOutSlowInEasing),
            RepeatMode.Reverse,
            StartOffset(delay)
        ), "dotY${delay}")
        Canvas(
            modifier = Modifier
                .size(7.dp)
                .offset(y = with(LocalDensity.current) { dotY.value.toDp() })
        ) {
            // Without a radius, drawCircle uses half the smaller side, so each dot fills its 7 dp
            // canvas with the gradient.
            drawCircle(brush = brush)
        }

    }
}

@Preview
@Composable
fun CatLoaderPreview(modifier: Modifier = Modifier){
    CatLoader(
        modifier = modifier,
        size = 36f,
        showDots = false
    )
}

/** Appends [key] in double quotes, with line breaks and quotes percent-encoded. */
fun appendQuotedKey(key: String, builder: StringBuilder) {
    builder.append('"')
    val length = key.length
    for (i in 0 until length) {
        val ch = key[i]
        // Only newline, carriage return and double quote are encoded; for example, the key a"b
        // becomes "a%22b".
        when (ch) {
            '\n' -> builder.append("%0A")
            '\r' -> builder.append("%0D")
            '"' -> builder.append("%22")
            else -> builder.append(ch)
        }
    }
    builder.append('"')
}

/** Returns a proxy implementing [type] that forwards calls to [handler], or null without a handler. */
fun <T> createProxy(type: Class<T>, handler: InvocationHandler?): T? {
    // A null handler returns null at once, without creating any proxy.
    if (handler == null) {
        return null
    }
    // The class loader is taken from an anonymous object declared here, and type.cast checks the
    // proxy against type before it is returned.
    return type.cast(Proxy.newProxyInstance(object {}.javaClass.classLoader, arrayOf<Class<*>>(type), handler))
}
