/*
 * Supplies button and spacer content as composable lambdas chosen by an integer index. invoke
 * switches on index: 0 to 15 each give a fixed label, a styled label or a fixed-height spacer, and
 * any other value draws a label on a gradient-filled box. The companion builds one shared instance
 * per variant, so callers pass those fields instead of constructing new ones.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.CancelTextColor

/**
 * index is fixed at construction and is the only input that decides what is drawn.
 */
class ButtonContentLambda(val index: Int) : Function3<Any, Composer, Int, Unit> {

    /**
     * Neither the scope argument nor the changed flags are read; the inner content always runs
     * with 0.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // The Composer is passed explicitly, so the content is run through a composable lambda.
        val content: @Composable () -> Unit = {
            when (index) {
                // Indices 1, 5 and 14 render the same label with CancelTextColor, 2 and 8 share
                // one label, and 3 and 9 share another, so different instances can draw identical
                // content.
                0 -> Text("完  成", color = Color(0xFF7C3AED), fontSize = 17.sp, fontWeight = V1.k.P)
                1 -> Text("取消", color = CancelTextColor)
                2 -> Text("取消通话")
                3 -> Text("允许")
                4 -> Text("删除", color = Color(0xFFEF4444))
                5 -> Text("取消", color = CancelTextColor)
                6 -> Text("发送", fontSize = 13.sp)
                7 -> Text("搜索", color = Color(n1.t_2.d.toULong()))
                8 -> Text("取消通话")
                9 -> Text("允许")
                // Indices 10 and 13 draw no text, only a vertical gap of 32dp or 80dp; smallSpacer
                // and largeSpacer use them.
                10 -> Spacer(modifier = Modifier.height(32.dp))
                11 -> Text("确定")
                12 -> Text("完成", fontSize = 15.sp, fontWeight = V1.k.P)
                13 -> Spacer(modifier = Modifier.height(80.dp))
                14 -> Text("取消", color = CancelTextColor)
                15 -> Text("添加")
                else -> {
                    // The fallback passes GradientStartColor and GradientEndColor to a helper
                    // whose result becomes the box background; card (16) and any other index
                    // outside 0 to 15 land here.
                    val gradient = androidx.lifecycle.b0_2.f(
                        listOf(GradientStartColor, GradientEndColor),
                    )
                    Box(
                        modifier = o0.H0_2.c.background(gradient, x0.e_2.a()),
                        contentAlignment = g1.c_2.L,
                    ) {
                        Text("重新提交认证", color = Color(n1.t_2.d.toULong()), fontSize = 15.sp, fontWeight = V1.k.M)
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Field names map to indices out of order, for example doneButton is 0 while smallSpacer is
     * 10, so check the matching when branch before reusing a field.
     */
    companion object {
        @JvmField val smallSpacer          = ButtonContentLambda(10)
        @JvmField val largeSpacer          = ButtonContentLambda(13)
        @JvmField val doneButton           = ButtonContentLambda(0)
        @JvmField val cancelTextButton     = ButtonContentLambda(1)
        @JvmField val sendButton           = ButtonContentLambda(6)
        @JvmField val cancelDialogButton   = ButtonContentLambda(5)
        @JvmField val confirmButton        = ButtonContentLambda(11)
        @JvmField val deleteButton         = ButtonContentLambda(4)
        @JvmField val submitDoneButton     = ButtonContentLambda(12)
        @JvmField val cancelFooterButton   = ButtonContentLambda(14)
        @JvmField val cancelCallOutlinedButton = ButtonContentLambda(2)
        @JvmField val addButton            = ButtonContentLambda(15)
        @JvmField val allowButton          = ButtonContentLambda(3)
        @JvmField val allowDialogButton    = ButtonContentLambda(9)
        @JvmField val endCallOutlinedButton = ButtonContentLambda(8)

        @JvmField val searchButton         = ButtonContentLambda(7)
        /**
         * 16 matches no listed branch, so card renders the gradient box.
         */
        @JvmField val card       = ButtonContentLambda(16)
    }
}
