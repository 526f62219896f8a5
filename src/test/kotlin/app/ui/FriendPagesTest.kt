/*
 * Tests the pages reached from a friend's entry in the contacts tab: the friend's page, the remark
 * and tag editor, and the chat settings header. friends() seeds two accounts as friends. The
 * friend posts two moments, and the other account gives the friend a remark and two tags and stays
 * signed in. openFriend opens the contacts tab, waits until the friend's avatar entry is in
 * ImageCache, taps the remark to open the friend's page, and then each test goes on from there.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.cache.ImageCache
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.data.model.AuthData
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

/** A friend's pages from the contacts tab: the friend's page (friendDetail), its remarkTag editor, the chat's settings. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class FriendPagesTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /** Me and a friend with two moments, whom I gave a remark and tags; signed in as me. */
    private fun friends(): Pair<AuthData, AuthData> {
        val me = account("fpme", "13700000611"); val friend = account("fpbo", "13700000612")
        befriend(me, friend)
        signIn(friend)
        // repeat's index gives the two moments the contents 第0条 and 第1条, and the page's moment
        // count must read 2.
        runBlocking { repeat(2) { SessionManager.createAuthApi().createMoment(mapOf("content" to "第${it}条")) } }
        signIn(me)
        // The remark 老同学 is what the contacts list shows and what openFriend taps. The two tags
        // are what the editor must open with.
        runBlocking { SessionManager.createAuthApi().updateFriendRemark(friend.user.id, mapOf("remark" to "老同学", "tags" to listOf("同学", "朋友"))) }
        return me to friend
    }

    /** The contacts tab, once its list has put the friend in ImageCache, then the friend's page. */
    private fun openFriend(root: android.view.View, friend: AuthData) {
        tap(root, "通讯录")
        // Waiting on ImageCache for the friend's id acts as the sign that the contacts list has
        // loaded.
        awaitMain(30_000) { ImageCache.get(friend.user.id) != null }
        tap(root, "老同学")
        awaitMain { drawn(root); "设置备注和标签" in screenTexts(root) }
    }

    @Test fun friendPageLoadsTheMomentsCountOverTheListEntry() {
        val (_, friend) = friends()
        val screen = startMain()
        val root = screen.get().window.decorView
        openFriend(root, friend)
        // The count is the text right before 动态. The index > 0 check keeps it[-1] from being read
        // when 动态 is first or missing.
        awaitMain { drawn(root); screenTexts(root).let { it.indexOf("动态") > 0 && it[it.indexOf("动态") - 1] == "2" } }
        close(screen)
    }

    @Test fun remarkTagEditorOpensWithTheSavedTagsAndKeepsThem() {
        val (_, friend) = friends()
        val screen = startMain()
        val root = screen.get().window.decorView
        openFriend(root, friend)
        tap(root, "设置备注和标签")
        // 标签（2/5） shows that the editor opened with both saved tags.
        awaitMain { drawn(root); "标签（2/5）" in screenTexts(root) }
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("小鲍"))
        tap(root, "保存")
        awaitMain { drawn(root); "动态" in screenTexts(root) && "小鲍" in screenTexts(root) }
        val saved = runBlocking { SessionManager.createAuthApi().getFriend(friend.user.id).data!! }
        assertEquals("小鲍", saved.remark)
        // Saving only a new remark must leave the tags as they were, in the same order.
        assertEquals(listOf("同学", "朋友"), saved.tags)
        close(screen)
    }

    @Test fun chatSettingsHeaderShowsTheContact() {
        val (me, friend) = friends()
        val screen = startMain()
        val root = screen.get().window.decorView
        openFriend(root, friend)
        tap(root, "发消息")
        tapDescribed(root, "更多")
        awaitMain { drawn(root); "聊天设置" in screenTexts(root) }
        val texts = screenTexts(root)
        // The header must show the friend's name and the friend's 冰屿号 line, and nothing of the
        // signed-in account.
        assertTrue(texts.toString(), "fpbo" in texts && "冰屿号 ${friend.user.bellenoId}" in texts)
        assertTrue(texts.none { "fpme" in it || me.user.bellenoId!! in it })
        close(screen)
    }
}
