/*
 * Draws the level page and its parts. LevelScreen keeps its own state holders and loads the level
 * info and daily tasks once through LevelLoader and DailyLoginCheck. It then draws the level card,
 * the check-in button and the task rows from that state. TaskList, LevelNode and LevelTrack draw
 * through drawWith with a composer the caller passes in, and LevelTrack draws one LevelNode for
 * each IconCatalog stage. runEffects reloads the level into three states the caller owns: the
 * result, a busy flag and an error text. The states are held as MutableState<Any?> and cast back
 * when read.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.network.SessionManager
import com.belleno.app.data.model.DailyTask
import com.belleno.app.data.model.LevelInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The level page (route "level"): the level card, the daily check-in and the daily tasks. */
object CheckInUi {
    /** The check-in button and the daily tasks with their progress (app/ui4 TransferTask's kind 0 draws it with the composer in hand). */
    @JvmStatic fun TaskList(tasks: List<DailyTask>, checkedIn: Boolean, loading: Boolean, onCheckIn: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.navigation2.drawWith(composer) {
            // The button is enabled only while the user is neither checked in nor loading, and its
            // label switches on checkedIn alone.
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = onCheckIn, enabled = !checkedIn && !loading, modifier = Modifier.fillMaxWidth()) { Text(if (checkedIn) "今日已签到" else "签到") }
                tasks.forEach { task ->
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        // A task with a null title shows empty text instead of failing.
                        Text(task.title ?: "")
                        // Shows progress as count/target and then the reward; for example, count
                        // 0, target 1 and reward 5 give "0/1  +5".
                        Text("${task.count}/${task.target}  +${task.reward}")
                    }
                }
            }
        }

    /** The tasks shown when the server lists none. */
    @JvmStatic fun defaultDailyTasks(): List<DailyTask> = listOf(
        DailyTask(1, "每日签到", "每天签到一次", "daily_login", 0, 1, 5),
        DailyTask(2, "发送消息", "给好友发送一条消息", "send_message", 0, 1, 2),
        DailyTask(3, "发布动态", "发布一条朋友圈", "post_moment", 0, 1, 3),
    )

    /**
     * Reloads the level info into [loginEmail]; [emailAuthError] holds true while it loads, and
     * [emailLoading] takes the error message if the load fails.
     */
    @JvmStatic fun runEffects(
        loginEmail: MutableState<Any?>,
        coroutineScope: CoroutineScope,
        emailAuthError: MutableState<Any?>,
        emailLoading: MutableState<Any?>,
    ) {
        // The load runs in the caller's scope, so it ends with that scope.
        coroutineScope.launch {
            // The busy flag goes up before the request, and the finally block lowers it whether
            // the load succeeds, is refused or throws.
            emailAuthError.value = true
            try {
                val response = SessionManager.createAuthApi().getUserLevel()
                // Only a successful response that carries data replaces the level info; a success
                // with null data takes the error branch and shows the server message or the
                // fallback text.
                if (response.success && response.data != null) loginEmail.value = response.data
                else emailLoading.value = response.message ?: "加载失败"
            } catch (e: Exception) {
                // A thrown exception shows its own message, or the fallback text when the message
                // is null.
                emailLoading.value = e.message ?: "网络错误，请重试"
            } finally {
                emailAuthError.value = false
            }
        }
    }

    /**
     * Each holder is remembered across recompositions and typed Any?, so every read below casts it
     * back; the back button pops the nav stack.
     */
    @Composable
    @JvmStatic
    fun LevelScreen(controller: NavHostController) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val checkedIn = remember { mutableStateOf<Any?>(false) }
        val level = remember { mutableStateOf<Any?>(null) }
        val refreshing = remember { mutableStateOf<Any?>(false) }
        val error = remember { mutableStateOf<Any?>(null) }
        val tasks = remember { mutableStateOf<Any?>(emptyList<DailyTask>()) }
        val loading = remember { mutableStateOf<Any?>(false) }
        // With the Unit key this effect runs once when the screen enters composition, and the
        // daily check starts only after LevelLoader's call returns.
        LaunchedEffect(Unit) {
            @Suppress("UNCHECKED_CAST") LevelLoader(level as MutableState<LevelInfo?>)()
            DailyLoginCheck(tasks, checkedIn).invoke()
        }
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row { TextButton(onClick = { controller.popBackStack() }) { Text("返回") }; Text("我的等级", fontSize = 20.sp, modifier = Modifier.padding(top = 12.dp)) }
            // The level card appears only once the level info has loaded; until then the page
            // starts with the error text, if any.
            val info = level.value as LevelInfo?
            if (info != null) {
                Text("Lv.${info.level}", fontSize = 28.sp)
                Text("经验 ${info.exp} / ${info.nextLevelExp}")
                // Progress is exp divided by nextLevelExp, clamped to 0..1; for example, 30 of 120
                // gives 0.25 and 150 of 120 gives 1. A nextLevelExp of 0 or less shows a full bar
                // instead of dividing by zero.
                LinearProgressIndicator(
                    progress = { if (info.nextLevelExp > 0) (info.exp.toFloat() / info.nextLevelExp).coerceIn(0f, 1f) else 1f },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            (error.value as String?)?.let { Text(it) }
            // loading is set true before the launch, so the tap disables the button at once and a
            // second tap can't start another check-in before the coroutine runs; a null value
            // counts as not checked in and not loading.
            Button(
                onClick = {
                    loading.value = true
                    scope.launch { checkinCoroutine(context, checkedIn, level, scope, refreshing, loading) }
                },
                enabled = checkedIn.value != true && loading.value != true,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(if (checkedIn.value == true) "今日已签到" else "签到") }
            // The task rows are drawn the same way as TaskList's rows.
            Text("每日任务", fontSize = 16.sp)
            @Suppress("UNCHECKED_CAST")
            (tasks.value as List<DailyTask>).forEach { task ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(task.title ?: "")
                    Text("${task.count}/${task.target}  +${task.reward}")
                }
            }
        }
    }

    /** One stage of the level badge's path: its icon and name, the levels it covers, lit when [level] is among them. */
    @JvmStatic fun LevelNode(stage: app.notification.EvolutionInfo, level: Int, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.navigation2.drawWith(composer) {
            // A stage is lit when the current level falls in its levels.
            val lit = level in stage.levels
            // A lit stage turns its color value into a Compose Color through toULong; an unlit
            // stage is LightGray.
            val tint = if (lit) androidx.compose.ui.graphics.Color(stage.color.toULong()) else androidx.compose.ui.graphics.Color.LightGray
            Column(horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
                androidx.compose.material3.Icon(stage.icon, stage.name, tint = tint)
                Text(stage.name, fontSize = 12.sp, color = tint)
                // The range label uses the first and last levels; an empty levels list falls back
                // to the index for both ends, so index 2 gives "Lv.2-2".
                Text("Lv.${stage.levels.firstOrNull() ?: index}-${stage.levels.lastOrNull() ?: index}", fontSize = 10.sp)
            }
        }

    /** The level badge's whole path: every stage of IconCatalog in order (LevelNode), those holding [level] lit. */
    @JvmStatic fun LevelTrack(level: Int, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.navigation2.drawWith(composer) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Each stage is cast to EvolutionInfo, and currentComposer is passed so the nodes
                // draw into the same composition as the row.
                app.notification.IconCatalog.stages.forEachIndexed { index, stage ->
                    LevelNode(stage as app.notification.EvolutionInfo, level, index, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
}
