/*
 * Exercises the work page's task tab from the app's start: the add button with an empty list,
 * adding a task through its dialog, and completing then removing one. It also calls the task row's
 * launcher directly with a state to reload into. Tasks are seeded and checked through the
 * authenticated API against a stub server started per test. The UI tests find the icon buttons as
 * clickable nodes without text and rely on their order: the add button last, and the task's delete
 * button just before it.
 */
package app.ui4

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.network.ServerConfig
import app.network.SessionManager
import app.ui.drawn
import app.ui.endMain
import app.ui.nodes
import app.ui.openRoute
import app.ui.screenTexts
import app.ui.startMain
import app.ui.tap
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.settle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.compose.runtime.mutableStateOf
import com.belleno.app.data.model.CreateTaskRequest
import com.belleno.app.data.model.TaskItem
import kotlinx.coroutines.coroutineScope

/** The work page's tasks from the app's start (add, complete, remove), and the task row's jobs (TaskActionLauncher). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class WorkTasksTest {
    /**
     * A getter, so each read returns the application object of the test now running.
     */
    private val ctx get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    /**
     * The stub address is set before initializeApp and cleared in stop; the stored flags let the
     * app start without the privacy and notification prompts.
     */
    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        ctx.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        ctx.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        ctx.initializeApp()
    }

    @After fun stop() {
        endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY)
    }

    private fun open(route: String): android.view.View {
        val s = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return s.get().window.decorView
    }

    /**
     * The last editable node is taken so that a dialog's field, drawn over the page, is the one
     * typed into.
     */
    private fun typeLast(root: android.view.View, text: String) =
        nodes(root).last { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    /** The tasks tab keeps its add button on screen below the empty list's placeholder. */
    @Test fun workTasksShowsTheAddButtonWithAnEmptyList() {
        account("wke", "13700000101")
        val root = open("work")
        awaitMain { drawn(root); "任务" in screenTexts(root) }
        tap(root, "任务")
        awaitMain { drawn(root); "暂无任务" in screenTexts(root) }
        // The add button is the last clickable node with no text; boundsInRoot is clipped to the
        // root, so a button pushed off the screen would report a height of 0.
        val add = nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text) == null }
        assertTrue(add.boundsInRoot.height > 0f)
    }

    /** The work page's tasks: the add button's dialog makes a task (createTaskAction, POST /api/tasks), the list shows it. */
    @Test fun workTasksAddATask() {
        account("wkt", "13700000100")
        val root = open("work")
        awaitMain { drawn(root); "任务" in screenTexts(root) }
        tap(root, "任务")
        awaitMain { drawn(root); "暂无任务" in screenTexts(root) }
        // The same node as the add button in the test above; clicking it opens the dialog whose 确定
        // is awaited next.
        nodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text) == null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { drawn(root); "确定" in screenTexts(root) }
        typeLast(root, "写周报")
        tap(root, "确定")
        awaitMain { drawn(root); "写周报" in screenTexts(root) }
        // getTasks(null) lists all of the user's tasks, so exactly one task with this content must
        // exist.
        assertEquals(listOf("写周报"), runBlocking { SessionManager.createAuthApi().getTasks(null).data!!.map { it.content } })
    }

    @Test fun workTasksCompleteThenRemoveATask() {
        account("wkc", "13700000101")
        runBlocking { SessionManager.createAuthApi().createTask(com.belleno.app.data.model.CreateTaskRequest("交报表")) }
        val root = open("work")
        awaitMain { drawn(root); "任务" in screenTexts(root) }
        tap(root, "任务")
        awaitMain { drawn(root); "交报表" in screenTexts(root) }
        // The tap's job (ContactsKt's toggleTask) reloads the list after the server's answer (TaskScreen.reloadTasks) and sets it:
        // the delete waits for that list, or the reload, read before the delete, could land after the delete's own and bring the task back.
        var reloaded = false
        // On every snapshot apply, sets reloaded when any changed state holds a list with a
        // completed TaskItem, which is how the reloaded list shows up.
        val watch = androidx.compose.runtime.snapshots.Snapshot.registerApplyObserver { changed, _ -> if (changed.any { s ->
            ((s as? androidx.compose.runtime.MutableState<*>)?.value as? List<*>)?.any { (it as? com.belleno.app.data.model.TaskItem)?.isCompleted == true } == true }) reloaded = true }
        tap(root, "交报表")
        // The server has to record the completion before the reload can show it.
        awaitMain { runBlocking { SessionManager.createAuthApi().getTasks(null).data!!.single().isCompleted } }
        awaitMain { reloaded }
        // The observer is disposed as soon as the reload is seen, so it does not outlive this
        // test.
        watch.dispose()
        // With one task, dropLast(1) removes the add button, and the last of the remaining
        // textless clickable nodes is the delete button the test taps.
        nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text) == null }
            .dropLast(1).last().config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { drawn(root); "暂无任务" in screenTexts(root) }
        // The server must be empty too, not just the screen.
        assertTrue(runBlocking { SessionManager.createAuthApi().getTasks(null).data!!.isEmpty() })
    }

    @Test fun taskCompleteThenRemove() = runBlocking {
        account("tka", "13600000001")
        val task = SessionManager.createAuthApi().createTask(CreateTaskRequest("写周报")).data!!
        // Typed Any? and null at first; the launcher fills it, and the asserts cast it to a list
        // of TaskItem.
        val tasks = mutableStateOf<Any?>(null)
        // The task row's check and delete, as TaskActionLauncher launches them; each reloads the list.
        coroutineScope { TaskActionLauncher(this, task, tasks, 0).invoke() }
        @Suppress("UNCHECKED_CAST")
        assertTrue((tasks.value as List<TaskItem>).single { it.id == task.id }.isCompleted)
        coroutineScope { TaskActionLauncher(this, task, tasks, 1).invoke() }
        @Suppress("UNCHECKED_CAST")
        assertTrue((tasks.value as List<TaskItem>).none { it.id == task.id })
    }
}
