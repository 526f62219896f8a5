/*
 * A single function class whose variant number, fixed at construction, chooses which small action
 * invoke runs on its untyped argument. Most variants configure navigation options. Some set
 * launchSingleTop. Others call popUpTo and pass another NavigationActions instance as the
 * PopUpToBuilder block that sets inclusive, so the outer variant decides the inner one. The
 * remaining variants return list keys, Compose content transforms, a file path, a configured
 * WebView or a drawing result. Each branch casts p0 to the type it expects, so a mismatched
 * argument throws ClassCastException.
 */
package app.navigation2

import android.content.Context
import android.webkit.WebView
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.ui3.CanvasDrawer
import app.ui4.ChatMessage
import app.ui4.PayRedirectWebViewClient
import app.ui4.SelectableFriend
import com.belleno.app.data.model.Car
import com.belleno.app.data.model.DailyStatItem
import com.belleno.app.data.model.FavoriteItem
import com.belleno.app.data.model.Friend
import java.io.File

/**
 * 多个短小动作的合集：根据 [variant] 执行对应分支。
 *
 * - variant 0 → popUpTo hotelList
 * - variant 1 → popUpTo main（不包含自身）
 * - variant 2/4/16 → popUpTo 目标不包含自身
 * - variant 3/15 → popUpTo main（不包含自身）并 singleTop
 * - variant 5/6 → singleTop
 * - variant 7/8/13 → popUpTo main（包含自身）并 singleTop
 * - variant 9/10/14 → popUpTo 目标包含自身
 * - variant 11 → 清空到 id 0（包含自身）并 singleTop
 * - variant 12 → graphicsLayer 设置
 * - variant 17/20/24/25/26/28 → 列表项的 key
 * - variant 18/19 → AnimatedContent 的切换动画
 * - variant 21 → 文件绝对路径
 * - variant 22/23 → 隐私政策 / 用户协议 WebView
 * - variant 27 → 渐变背景绘制
 * - 其余 → 每日统计的收入
 */
internal class NavigationActions(
    private val variant: Int
) : (Any) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any): Any? {
        // Builder variants return Unit, and the others return the value the caller needs. Any
        // variant number not listed here, including negative numbers, reaches the else branch,
        // which casts p0 to DailyStatItem and returns its income.
        return when (variant) {
            // Variant 0 uses popUpTo's default options, which leave hotelList itself on the stack.
            0 -> Unit.apply { (p0 as NavOptionsBuilder).popUpTo("hotelList") }
            // Variant 1 nests variant 2, so main stays on the stack and only the entries above it
            // are popped.
            1 -> Unit.apply {
                (p0 as NavOptionsBuilder).popUpTo("main", NavigationActions(2) as PopUpToBuilder.() -> Unit)
            }
            2 -> {
                // popUpTo inclusive=false：变体 2 与 4 是不同的 lambda 表面
                p0 as PopUpToBuilder
                p0.inclusive = false
                Unit
            }
            // Variants 3, 7, 8, 13 and 15 differ only in their nested variant. Nested variants 4
            // and 16 keep main, while 9, 10 and 14 remove main as well. All five set singleTop.
            3 -> Unit.apply {
                val nav = p0 as NavOptionsBuilder
                nav.popUpTo("main", NavigationActions(4) as PopUpToBuilder.() -> Unit)
                nav.launchSingleTop = true
            }
            4 -> {
                p0 as PopUpToBuilder
                p0.inclusive = false
                Unit
            }
            5 -> Unit.apply { (p0 as NavOptionsBuilder).launchSingleTop = true }
            6 -> Unit.apply { (p0 as NavOptionsBuilder).launchSingleTop = true }
            7 -> Unit.apply {
                val nav = p0 as NavOptionsBuilder
                nav.popUpTo("main", NavigationActions(10) as PopUpToBuilder.() -> Unit)
                nav.launchSingleTop = true
            }
            8 -> Unit.apply {
                val nav = p0 as NavOptionsBuilder
                nav.popUpTo("main", NavigationActions(9) as PopUpToBuilder.() -> Unit)
                nav.launchSingleTop = true
            }
            9 -> {
                p0 as PopUpToBuilder
                p0.inclusive = true
                Unit
            }
            10 -> {
                p0 as PopUpToBuilder
                p0.inclusive = true
                Unit
            }
            // Variant 11 pops to the destination with id 0, removes that entry too, and sets
            // singleTop.
            11 -> Unit.apply {
                val nav = p0 as NavOptionsBuilder
                nav.popUpTo(0) { inclusive = true }
                nav.launchSingleTop = true
            }
            12 -> Unit.apply {
                (p0 as n1.P_2).d(0f)
            }
            13 -> Unit.apply {
                val nav = p0 as NavOptionsBuilder
                nav.popUpTo("main", NavigationActions(14) as PopUpToBuilder.() -> Unit)
                nav.launchSingleTop = true
            }
            14 -> {
                p0 as PopUpToBuilder
                p0.inclusive = true
                Unit
            }
            15 -> Unit.apply {
                val nav = p0 as NavOptionsBuilder
                nav.popUpTo("main", NavigationActions(16) as PopUpToBuilder.() -> Unit)
                nav.launchSingleTop = true
            }
            16 -> {
                p0 as PopUpToBuilder
                p0.inclusive = false
                Unit
            }
            17 -> {
                val m = p0 as ChatMessage
                // The key joins role, timestamp and the content's hash. For example, role "user",
                // timestamp 1000 and hash 42 give "user_1000_42". Messages that are equal in all
                // three parts get the same key.
                m.role + "_" + m.timestamp + "_" + m.content.hashCode()
            }
            // 淡入 200ms、淡出 150ms，尺寸变化不裁剪
            18 -> (fadeIn(tween(200)) togetherWith fadeOut(tween(150))) using SizeTransform(clip = false)
            // Variant 19 uses a slower 300 ms fade-in and a 200 ms fade-out, and keeps
            // togetherWith's default SizeTransform.
            19 -> fadeIn(tween(300)) togetherWith fadeOut(tween(200))
            20 -> (p0 as Car).id
            21 -> (p0 as File).absolutePath
            22 -> {
                // Variants 22 and 23 each build a new WebView with JavaScript and DOM storage
                // turned off and the same client variant. They differ only in the page they load.
                val context = p0 as Context
                WebView(context).apply {
                    webViewClient = PayRedirectWebViewClient(0)
                    settings.javaScriptEnabled = false
                    settings.domStorageEnabled = false
                    loadUrl("https://www.app.example/privacy")
                }
            }
            23 -> {
                val context = p0 as Context
                WebView(context).apply {
                    webViewClient = PayRedirectWebViewClient(0)
                    settings.javaScriptEnabled = false
                    settings.domStorageEnabled = false
                    loadUrl("https://www.app.example/terms")
                }
            }
            // Variants 24 and 25 give the same friend id different prefixes, so keys from the two
            // lists never collide.
            24 -> "search_" + (p0 as Friend).id
            25 -> "contact_" + (p0 as Friend).id
            // Variant 26 keys by name alone, so two friends with the same name get the same key.
            26 -> (p0 as SelectableFriend).name
            27 -> {
                // Variant 27 passes the two colors, in this order, through CanvasDrawer variant 1
                // to the draw scope, and returns the result of that call.
                val drawScope = p0 as k1.d_2
                val colors = listOf(
                    Color(0xFF4F46E5),
                    Color(0xFF9333EA)
                )
                drawScope.b(CanvasDrawer(
                    androidx.lifecycle.b0_2.f(colors),
                    1
                ))
            }
            28 -> (p0 as FavoriteItem).id
            else -> (p0 as DailyStatItem).income
        }
    }
}
