package app.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import com.belleno.app.data.model.CreateGroupRequest
import com.belleno.app.settle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The group list route (groupList) from the app's start: the signed-in user's groups with their count, and the search. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class GroupListTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { org.robolectric.shadows.ShadowChoreographer.setPaused(false); endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun listsGroupsAndFiltersThem() {
        val me = account("lan", "13700000081"); val friend = account("he", "13700000082")
        befriend(me, friend)
        signIn(me)
        runBlocking {
            val api = SessionManager.createAuthApi()
            api.createGroup(CreateGroupRequest("登山队", listOf(friend.user.id)))
            api.createGroup(CreateGroupRequest("读书会", listOf(friend.user.id)))
        }
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("groupList"))
        awaitMain(30_000) { drawn(root); screenTexts(root).let { t -> "(2)" in t && t.any { "登山队" in it } && t.any { "读书会" in it } } }
        // Kept for the next opening (app/ui4 GroupListCacheSaver, shown first by listLoaderCoroutine).
        awaitMain { app.getSharedPreferences("belleno_group_list_cache", Context.MODE_PRIVATE).getString("groups", null)?.contains("登山队") == true }
        val field = editable(root)!!
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("读书"))
        awaitMain { drawn(root); screenTexts(root).let { t -> t.none { "登山队" in it } && t.any { "读书会" in it } } }
        close(screen)
    }

    /** A group made elsewhere shows after the list is pulled down (RefreshComponents.pullToRefreshBox). */
    @Test fun pullDownRefreshesTheList() {
        val me = account("pul", "13700000083"); val friend = account("pur", "13700000084")
        befriend(me, friend)
        signIn(me)
        val api = SessionManager.createAuthApi()
        runBlocking { api.createGroup(CreateGroupRequest("登山队", listOf(friend.user.id))) }
        val screen = startMain(); val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute("groupList"))
        // The chats tab lists the group's conversation too: wait for the list's own count (its load over, the tabs gone),
        // so that the new group can only come from the pull, and the pull lands on the list.
        awaitMain(30_000) { drawn(root); screenTexts(root).let { t -> "(1)" in t && "通讯录" !in t && t.any { "登山队" in it } } }
        runBlocking { api.createGroup(CreateGroupRequest("读书会", listOf(friend.user.id))) }
        // The pull's indicator animates for as long as it shows: frames must wait for their vsync, or idling never returns.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val x = root.width / 2f; var y = root.height / 3f; val down = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int) { root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0)); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)) }
        touch(android.view.MotionEvent.ACTION_DOWN)
        repeat(12) { y += 30f; touch(android.view.MotionEvent.ACTION_MOVE) }
        touch(android.view.MotionEvent.ACTION_UP)
        awaitMain(30_000) { drawn(root); screenTexts(root).any { "读书会" in it } }
        close(screen)
    }
}
