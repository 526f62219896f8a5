/*
 * Tests the moments pages, reached by route after the app starts, against a stub server started
 * for each test. Seed moments, comments and friendships are made through SessionManager's API, and
 * signIn switches which account the following calls act as. open starts the main screen, lets it
 * settle, opens a route and asserts that the route was accepted. Each test reads the drawn texts
 * and then reads the server again to confirm what the taps changed.
 */
package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import android.content.Intent
import com.belleno.app.settle
import org.robolectric.Shadows.shadowOf
import app.ui4.publishMoment

/** friendMomentsMusic from the app's start: the friend's moments, not one's own. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class FriendMomentsRouteTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /**
     * openRoute is asserted true here, so an unknown route fails the test at once and not in a
     * later wait.
     */
    private fun open(route: String): android.view.View {
        val s = startMain()
        settle(3000)
        assertTrue(openRoute(route))
        return s.get().window.decorView
    }
    /**
     * Writes an 8×8 PNG into the activity's cache directory. apply returns the File itself, ready
     * to be handed back as a picked picture's Uri.
     */
    private fun picture(activity: android.app.Activity, name: String) = java.io.File(activity.cacheDir, name).apply {
        outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }

    @Test fun showsTheFriendsMoments() {
        val me = account("fmme", "13800000411"); val friend = account("fmfr", "13800000412")
        befriend(friend, me)
        // Created before signIn(me), so it belongs to the account that is active at that point,
        // not to me.
        runBlocking { SessionManager.createAuthApi().createMoment(mapOf("content" to "海边的日落")) }
        signIn(me)
        // Made after signIn(me). The assertion below proves the friend's page leaves it out.
        runBlocking { SessionManager.createAuthApi().createMoment(mapOf("content" to "我自己的动态")) }
        val root = startMain().get().window.decorView
        // The route carries the friend's id and name. Its last segment is passed as it stands.
        openRoute("friendMomentsMusic/${friend.user.id}/fmfr/none")
        awaitMain(30_000) { drawn(root); "海边的日落" in screenTexts(root) }
        assertFalse("我自己的动态" in screenTexts(root))
    }

    @Test fun momentsLikeDeleteAndDeleteAComment() {
        val b = account("mob", "13700000045")
        val a = account("moa", "13700000044")
        befriend(a, b)
        // The feed is newest first: the friend's moment (with a's comment) above a's own.
        runBlocking { SessionManager.createAuthApi().createMoment(mapOf("content" to "我的草稿")) }
        signIn(b)
        val friendsMoment = runBlocking { SessionManager.createAuthApi().createMoment(mapOf("content" to "周末爬山")).data!! }
        signIn(a)
        runBlocking { SessionManager.createAuthApi().commentOnMoment(friendsMoment.id, mapOf("content" to "好风景")) }
        val root = open("moments")
        awaitMain { drawn(root); "周末爬山" in screenTexts(root) && "我的草稿" in screenTexts(root) }
        // tap hits the like button of the friend's moment, which is on top. isLiked at the end
        // confirms the server kept the like.
        tap(root, "赞 0")
        awaitMain { drawn(root); "已赞 1" in screenTexts(root) }
        // Deletes are offered on one's own moment and comment only: the comment first, then the moment.
        tap(root, "删除")
        awaitMain { drawn(root); "好风景" !in screenTexts(root) }
        // With the comment gone, the only 删除 left on screen belongs to a's own moment.
        tap(root, "删除")
        awaitMain { drawn(root); "我的草稿" !in screenTexts(root) }
        // Opening the feed marked the friend's moment read (MomentsCoverLoader, after the feed's load: nothing above waits on it).
        awaitMain { runBlocking { SessionManager.createAuthApi().getMomentsUnreadInfo().data!!.unreadCount } == 0 }
        val left = runBlocking { SessionManager.createAuthApi().getMoments(1, 20, null, null).data!!.moments!! }
        // Only the friend's moment is left, so the second delete removed a's own moment and not
        // the friend's.
        assertEquals(listOf(friendsMoment.id), left.map { it.id })
        assertTrue(left.single().isLiked)
    }

    /** 评论 opens the moment's comment sheet (CommentSheetContent); its send posts the typed comment (ClickAction kind 5). */
    @Test fun momentCommentSheetPostsAComment() {
        account("moc", "13700000046")
        val moment = runBlocking { SessionManager.createAuthApi().createMoment(mapOf("content" to "湖边散步")).data!! }
        val root = open("moments")
        awaitMain { drawn(root); "湖边散步" in screenTexts(root) }
        tap(root, "评论")
        // 评论 (0) is the sheet's header with its count. It must turn into 评论 (1) once the send goes
        // through.
        awaitMain { drawn(root); "评论 (0)" in screenTexts(root) }
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("真美"))
        tapDescribed(root, "发送")
        awaitMain { drawn(root); "评论 (1)" in screenTexts(root) && "真美" in screenTexts(root) }
        val comments = runBlocking { SessionManager.createAuthApi().getMoments(1, 20, null, null).data!!.moments!! }.single { it.id == moment.id }.comments
        // The comment is read back from the server's feed, so the check covers the post itself and
        // not only the sheet.
        assertEquals(listOf("真美"), comments!!.map { it.content })
    }

    /** The moments cover shows the signed-in user's nickname from the server (loadMomentsCover). */
    @Test fun momentsCoverShowsTheNickname() {
        account("mcover", "13700000047")
        val root = open("moments")
        // The cover must show 更换封面 together with the account's own name as the server returns it.
        awaitMain { drawn(root); "更换封面" in screenTexts(root) && "mcover" in screenTexts(root) }
    }

    /** moments: 发表 with a picked picture uploads it and posts the moment (publishMoment), and the feed shows it. */
    @Test fun momentsPublishesWithThePickedPicture() {
        account("mop", "13700000561")
        val s = startMain(); settle(3000)
        openRoute("moments")
        val activity = s.get(); val root = activity.window.decorView
        awaitMain { drawn(root); "发表" in screenTexts(root) }
        tap(root, "发表")
        awaitMain { drawn(root); "添加图片 (0)" in screenTexts(root) }
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("海边日落"))
        tap(root, "添加图片 (0)")
        // Robolectric hands the started picker intent back as RESULT_OK, with the PNG's file Uri
        // as its data. This stands in for a user picking the picture.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            Intent().setData(android.net.Uri.fromFile(picture(activity, "sunset.png"))))
        awaitMain { drawn(root); "添加图片 (1)" in screenTexts(root) }
        tap(root, "发布")
        awaitMain { drawn(root); "发布成功" in screenTexts(root) && "海边日落" in screenTexts(root) }
        val moment = runBlocking { SessionManager.createAuthApi().getMyMoments(1, 20, null).data!!.moments!!.single() }
        assertEquals("海边日落", moment.content)
        // Exactly one of the moment's images must be an uploaded path, which shows that the picked
        // file was uploaded before the post.
        assertEquals(1, moment.images!!.count { "/uploads/" in it })
    }
}
