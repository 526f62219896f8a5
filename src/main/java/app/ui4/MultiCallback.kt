/*
 * Packs many small, unrelated lambdas into one Function1 class, where the kind fixed at
 * construction picks the branch that runs on each call. Each branch casts its input to the type it
 * expects, so an input of the wrong type throws ClassCastException. The branches cover canvas
 * drawing, content transitions, scroll and pager state built from saved lists, window inset
 * lookup, a cached list of payment notifications and a JSON serial descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package app.ui4

import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.navigation2.using
import S5.*
import O1.*
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptionsBuilder
import app.notification.PaymentNotificationCache
import com.belleno.app.data.model.Message
import com.belleno.app.data.model.PaymentNotificationItem
import com.belleno.app.data.model.VideoComment
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import org.webrtc.SurfaceViewRenderer

/**
 * Several small callbacks, selected by [kind].
 */
class MultiCallback(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Any kind above 28, and any negative kind, falls through to the descriptor branch at the end.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind) {
        // Kinds 0, 2, 15, 21, 22, 24 and 27 only check the input's type and then return a
        // constant.
        0 -> { input as String; Unit }
        1 -> {
            with(input as DrawScope) {
                val width = size.width
                val height = size.height
                val path = Path()
                // The rounded rectangle covers the whole drawing area with 28 dp corners.
                path.addRoundRect(RoundRect(0f, 0f, width, height, CornerRadius(28.dp.toPx())))
                // With no start or end given, the gradient runs from the top-left corner toward
                // the bottom-right, fading from translucent white to transparent.
                val borderBrush = Brush.linearGradient(
                    listOf(
                        Color.White.copy(alpha = 0.35f),
                        Color(0xFFA855F7).copy(alpha = 0.22f),
                        Color.Transparent
                    )
                )
                // The 1 dp stroke is centred on the path's edge.
                drawPath(path, borderBrush, style = Stroke(width = 1.dp.toPx()))
            }
            Unit
        }
        2 -> { input as Boolean; Unit }
        3 -> {
            with(input as DrawScope) {
                val width = size.width
                val height = size.height
                // Scatter small dots at fixed pseudo-random positions.
                if (width >= 1f && height >= 1f) for (i in 0 until 28) {
                    // Positions repeat on each draw. For i = 2 and width 200: (2*137+23) % 200 =
                    // 97. A width or height under 1 px would make the modulus zero, so no dots
                    // are drawn then.
                    val x = ((i * 137 + 23) % width.toInt()).toFloat()
                    val y = ((i * 89 + 41) % height.toInt()).toFloat()
                    // Radius cycles through 0.5, 1 and 1.5 dp and alpha through 0.07 to 0.28; for
                    // i = 5 that gives 1.5 dp and alpha 0.14.
                    val radius = (i % 3 + 1) * 0.5f
                    drawCircle(Color.White.copy(alpha = (i % 4 + 1) * 0.07f), radius.dp.toPx(), Offset(x, y))
                }
            }
            Unit
        }
        // Kinds 4 and 9 are the same transition: fade in over 320 ms, fade out over 240 ms, with
        // size changes left unclipped.
        4 -> { input as AnimatedContentTransitionScope<*>; fadeIn(tween(320)) togetherWith fadeOut(tween(240)) using SizeTransform(clip = false) }
        5 -> { input as AnimatedContentTransitionScope<*>; fadeIn(tween(260)) togetherWith fadeOut(tween(220)) using SizeTransform(clip = false) }
        6 -> SurfaceViewRenderer(input as Context)
        7 -> (input as VideoComment).id
        8 -> "#".plus(input as String)
        9 -> { input as AnimatedContentTransitionScope<*>; fadeIn(tween(320)) togetherWith fadeOut(tween(240)) using SizeTransform(clip = false) }
        // Integer division truncates toward zero, so 7 gives 1 and -7 gives -1.
        10 -> (input as Int) / 4
        11 -> (input as androidx.compose.foundation.layout.WindowInsetsHolder).systemBars
        12 -> (input as androidx.compose.foundation.layout.WindowInsetsHolder).ime
        13 -> (input as androidx.compose.foundation.layout.WindowInsetsHolder).navigationBars
        14 -> (input as androidx.compose.foundation.layout.WindowInsetsHolder).statusBars
        15 -> { input as Long; "?" }
        // The list must hold the first visible item index, then its scroll offset; Number lets
        // either Int or Long values through.
        16 -> { val m = input as List<*>; LazyListState((m[0] as Number).toInt(), (m[1] as Number).toInt()) }
        // True for a message that failed locally or for a system notice.
        17 -> { val message = input as Message; message.localFailed || message.messageType == "system_notice" }
        // The match needs at least one capture group; a first group of "AB" yields "_ab".
        18 -> { val match = input as MatchResult; "_".plus(match.groupValues[1].lowercase()) }
        // Builds one payment notification, puts it first in the stored list and writes that list
        // back as JSON.
        19 -> {
            val data = input as S5.c_2
            val type = data.m("type", "")
            val amount = data.j()
            val now = System.currentTimeMillis()
            // If reading the timestamp throws, the current time is used instead.
            val timestamp = try { data.f("timestamp") } catch (_: Exception) { now }
            // The remark stays null when h("remark") is true, or when it is empty or the text
            // "null".
            val remark = if (!data.h("remark")) data.m("remark", "").takeIf { it.isNotEmpty() && it != "null" } else null
            // The "received" check is tried before the "sent" check; when neither passes, the user
            // id is 0 and the subject is used as the name.
            val (userId, userName) = when {
                g5.m_2.p(type, "received", false) -> Pair(data.k(0, "fromUserId"), PaymentNotificationCache.stringOrNull(data, "fromUserName"))
                g5.m_2.p(type, "sent", false) -> Pair(data.k(0, "toUserId"), PaymentNotificationCache.stringOrNull(data, "toUserName"))
                else -> Pair(0, PaymentNotificationCache.stringOrNull(data, "subject"))
            }
            // The id joins type and timestamp, for example "sent_12345".
            val item = PaymentNotificationItem(
                "${type}_$timestamp", type, amount,
                userId, userName, remark, timestamp
            )
            val list = PaymentNotificationCache.loadPaymentNotifications()
                .toMutableList().also { it.add(0, item) }
            // Keeps the newest 50: after a prepend to 50 entries, the entry at index 50 (the
            // oldest) is dropped.
            if (list.size > 50) list.subList(50, list.size).clear()
            // The safe-call chain skips saving when no preferences are returned.
            PaymentNotificationCache.openCachePrefs()?.edit()?.putString(
                "belleno_payment_notifications_v1",
                PaymentNotificationCache.gson.toJson(list)
            )?.apply()
            Unit
        }
        20 -> { val m = input as List<*>; LazyGridState((m[0] as Number).toInt(), (m[1] as Number).toInt()) }
        21 -> { input as Int; emptyList<Any?>() }
        22 -> { input as Int; -1 }
        // Clears the back stack up to and including "home".
        23 -> { val builder = input as NavOptionsBuilder; builder.popUpTo("home") { inclusive = true }; Unit }
        24 -> { input as androidx.compose.ui.layout.Placeable.PlacementScope?; Unit }
        25 -> { val m = input as List<*>; androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState(m[0] as IntArray, m[1] as IntArray, null) }
        // The page count lambda returns the third list element on every call.
        26 -> { val m = input as List<*>; androidx.compose.foundation.pager.PagerState(m[0] as Int, m[1] as Float) { m[2] as Int } }
        27 -> { input as ClassSerialDescriptorBuilder; Unit }
        28 -> { (input as O1.z).d(O1.v_2.e, Unit); Unit }
        else -> {
            val builder = input as ClassSerialDescriptorBuilder
            // Elements get indices 0 to 4 in the order they are added here.
            builder.element("JsonPrimitive", x5.o_2 { kotlinx.serialization.json.JsonPrimitiveSerializer.descriptor })
            builder.element("JsonNull", x5.o_2 { kotlinx.serialization.json.JsonNullSerializer.descriptor })
            builder.element("JsonLiteral", x5.o_2 { kotlinx.serialization.json.JsonLiteralSerializer.descriptor })
            builder.element("JsonObject", x5.o_2 { kotlinx.serialization.json.JsonObjectSerializer.descriptor })
            builder.element("JsonArray", x5.o_2 { kotlinx.serialization.json.JsonArraySerializer.descriptor })
            Unit
        }
    }
}
