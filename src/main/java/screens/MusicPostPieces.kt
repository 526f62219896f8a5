package screens

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.ui4.changePhoneCountdownCoroutine
import com.belleno.app.data.model.MusicComment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces app.ui3.MusicPostLambda draws with: the option sheet's labels, the comment panel's list, field and send button,
// and the change-phone code form's field, send-code and submit buttons.

@Suppress("UNCHECKED_CAST")
private fun run(content: @Composable () -> Unit, composer: Composer) = (content as (Composer, Int) -> Unit).invoke(composer, 0)

private fun label(key: Int, content: @Composable () -> Unit): a1.e_2 = a1.e_2(key, content, true)

/** The miniapp sheet's fixed rows (the first row's label is a state: 收藏 / 取消收藏). */
object OptionSheetSingletons {
    @JvmField val secondOptionLabel: a1.e_2 = label(-1382273213) { Text("刷新") }
    @JvmField val thirdOptionLabel: a1.e_2 = label(-1382273214) { Text("复制链接") }
    @JvmField val fourthOptionLabel: a1.e_2 = label(-1382273215) { Text("分享") }
}

/** The comment panel's field hint and send button label. */
object CommentSingletons {
    @JvmField val commentPlaceholder: a1.e_2 = label(-52388552) { Text("说点什么...", fontSize = 14.sp) }
    @JvmField val sendButtonContent: a1.e_2 = a1.e_2(-52388553, { _: Any?, composer: Composer, _: Int -> run({ Text("发送") }, composer) }, true)
}

/** The code form's field hint and submit button label. */
object FormSingletons {
    @JvmField val inputPlaceholder: a1.e_2 = label(272042264) { Text("请输入验证码", fontSize = 14.sp) }
    @JvmField val submitButtonContent: a1.e_2 = a1.e_2(-83581931, { _: Any?, composer: Composer, _: Int -> run({ Text("下一步") }, composer) }, true)
}

/** A headline drawn from a state's String (kind 0: the sheet's 收藏 / 取消收藏). */
class StateTextLambda(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = run({ Text(state.value as String) }, composer)
}

/** The send-code button's label (kind 18): 获取验证码 while the countdown is 0, else the seconds left. */
class StateContentLambda(private val countdown: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val left = (countdown.value as Number).toInt()
        run({ Text(if (left == 0) "获取验证码" else "${left}s", fontSize = 13.sp) }, composer)
    }
}

/** Writes what it is given into its state: kind 3 the comment field's text; kind 2 is the comment list's content. */
class StateUpdateLambda(private val state: MutableState<Any?>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        if (kind == 2) {
            val comments = (state.value as? List<*>).orEmpty().filterIsInstance<MusicComment>()
            (value as LazyListScope).items(comments, key = { it.id }) { comment ->
                Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text(comment.user?.nickname ?: comment.user?.username ?: "", fontSize = 13.sp, color = Color(0xFF576B95))
                    Text(comment.content ?: "", fontSize = 14.sp)
                }
            }
        } else {
            state.value = value
        }
    }
}


/** The code field's onValueChange (kind 6): digits only, at most six. */
class TextChangeLambda(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val text = value as String
        if (text.length <= 6 && text.all { it.isDigit() }) state.value = text
    }
}

/** Calls the callback it holds (kind 14: the comment panel's close). */
class InvokeActionLambda(private val action: Function0<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}

/** The sheet's 分享 (kind 1): hides the sheet and shares the page's link. */
class ContextActionLambda(private val context: Context, private val sheetVisible: MutableState<Any?>, private val link: MutableState<Any?>,
                          @Suppress("UNUSED_PARAMETER") kind: Int) : Function0<Unit> {
    override fun invoke() {
        sheetVisible.value = false
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link.value?.toString() ?: "")
        context.startActivity(Intent.createChooser(send, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The code form's 获取验证码 (kind 2): sends the code to the current phone; the countdown starts at 60 when it went out. */
class SendActionLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val countdown: MutableState<Any?>, private val sending: MutableState<Any?>,
                       private val message: MutableState<Any?>, private val context: Context, private val scope: CoroutineScope) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (sending.value == true) return
        sending.value = true
        scope.launch {
            try {
                changePhoneCountdownCoroutine(countdown as MutableState<Int>, context, message as MutableState<String?>)
            } finally {
                sending.value = false
            }
        }
    }
}

/** The code form's 下一步 (kind 0): a six-digit code is kept for the change request and the form goes on to its next step. */
class SubmitActionLambda(private val code: MutableState<Any?>, private val step: MutableState<Any?>, private val countdown: MutableState<Any?>,
                         private val currentCode: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Function0<Unit> {
    override fun invoke() {
        val entered = code.value as String
        if (entered.length != 6) return
        currentCode.value = entered
        code.value = ""
        countdown.value = 0
        step.value = ((step.value as? Number)?.toInt() ?: 0) + 1
    }
}
