/*
 * Tests friend and profile jobs against the local server: ChatViewModel's friend list and pending
 * count, friend status, blocking and removal, avatar upload through AuthViewModel, and the screen
 * helpers for friend requests, user info, reports and user search. Each test registers its own
 * users with distinct phones and uses signIn to switch which of them the API calls act as.
 * Job-style tests launch in a view model's scope and wait on the main looper, while the suspend
 * helpers run directly inside runBlocking.
 */
package app.chat

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.network.SessionManager
import com.belleno.app.data.model.ApiException
import com.belleno.app.data.model.SendMessageRequest
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import androidx.compose.runtime.mutableStateOf
import com.belleno.app.data.model.FriendRequest
import app.ui4.FriendCache
import app.ui4.loadFriendRequests
import app.ui4.loadUserInfo
import kotlinx.coroutines.coroutineScope
import app.ui4.SubmitReportAction
import app.ui4.message
import app.ui4.SearchUser
import app.ui4.SearchUsersTask

/** Friends and profile jobs through the view models as the screens create them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FriendJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    @Before fun session() = StandIn.session()

    @Test fun listPendingCountStatusBlockAndDelete() {
        // kim and lee become friends, while max only sends kim a request, so kim ends with one
        // friend and one pending request.
        val a = account("kim", "13700000001"); val b = account("lee", "13700000002"); val c = account("max", "13700000003")
        befriend(a, b)
        runBlocking { signIn(c); SessionManager.createAuthApi().sendFriendRequest(mapOf("friendId" to a.user.id)); signIn(a) }
        val vm = ChatViewModel()
        vm.launchAndWait { vm.fetchFriends() }
        assertEquals(listOf(b.user.id), vm.conversationList.map { it.id })
        vm.launchAndWait { vm.fetchPendingRequestCount() }
        assertEquals(1, vm.pendingRequestCount.value)

        var isFriend: Boolean? = null
        val player = PlayerViewModel()
        // The job reports friendship through its callback and also writes it into
        // player.errorState under lee's id.
        vm.launchAndWait { FriendStatusCheckJob(b.user.id, player) { isFriend = it }.run() }
        assertEquals(true, isFriend)
        assertEquals(true, player.errorState[b.user.id])

        var result: Pair<Boolean, String?>? = null
        // Passing false blocks: the callback gets true with no message, and pendingSends marks the
        // chat as blocked.
        vm.launchAndWait { blockChatJob(false, b.user.id, vm) { blocked, msg -> result = blocked to msg } }
        assertEquals(true to null, result)
        assertEquals("blocked", vm.pendingSends["private_${b.user.id}"])
        // The block is checked from lee's side, where a send to kim must fail with an ApiException
        // carrying 403; the session then goes back to kim.
        runBlocking {
            signIn(b)
            try {
                SessionManager.createAuthApi().sendMessage(SendMessageRequest("private", "text", "hey", a.user.id))
                fail("a blocked sender's message went through")
            } catch (e: ApiException) {
                assertEquals(403, e.code())
            }
            signIn(a)
        }
        // Passing true lifts the block, reported as false with no message.
        vm.launchAndWait { blockChatJob(true, b.user.id, vm) { blocked, msg -> result = blocked to msg } }
        assertEquals(false to null, result)

        var removed = false
        vm.launchAndWait { removeFriendJob(b.user.id, vm) { removed = true } }
        assertTrue(removed)
        // Removal is confirmed on the server's friend list, not only through the callback.
        assertFalse(runBlocking { SessionManager.createAuthApi().getFriends().data!! }.any { it.id == b.user.id })
    }

    @Test fun uploadAvatarUpdatesTheProfile() {
        val a = account("ned", "13700000004")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val vm = AuthViewModel(app)
        // The file holds 128 bytes, 0, 3, 6 and on, wrapping past 127, and uploadAvatar reads it
        // through a file Uri.
        val file = File(app.cacheDir, "face.png").apply { writeBytes(ByteArray(128) { (it * 3).toByte() }) }
        vm.launchAndWait { vm.uploadAvatar(app, Uri.fromFile(file)) }
        val avatar = vm.currentUser!!.avatar!!
        assertTrue(avatar.contains("/uploads/"))
        // The new URL must match the server's profile, and the stored session user must stay the
        // same account.
        assertEquals(avatar, runBlocking { SessionManager.createAuthApi().getProfile().data!!.avatar })
        assertEquals(a.user.id, SessionManager.getUser()!!.id)
    }

    /**
     * frd is registered last, so the request below goes from frd to frc; signing in as frc then
     * makes it a received request.
     */
    @Test fun friendRequestsLoadAndAreCached() = runBlocking {
        val c = account("frc", "13700000005")
        account("frd", "13700000006")
        SessionManager.createAuthApi().sendFriendRequest(mapOf("friendId" to c.user.id))
        signIn(c)
        val received = mutableStateOf<List<FriendRequest>>(emptyList())
        val sent = mutableStateOf<List<FriendRequest>>(emptyList())
        val loading = mutableStateOf(true)
        // The helper fills the states and FriendCache.receivedCache with the same list, and turns
        // loading off once it is done.
        loadFriendRequests(received, sent, loading)
        assertEquals(listOf("frd"), received.value.map { it.fromUser?.username })
        assertEquals(received.value, FriendCache.receivedCache)
        assertFalse(loading.value)
    }

    @Test fun userInfoWithFriendStatusAndCounts() = runBlocking {
        // Loaded as uia about uib after befriend, so friend is true and uib has no fans yet.
        val b = account("uib", "13700000016"); val a = account("uia", "13700000015")
        befriend(a, b); signIn(a)
        val user = mutableStateOf<com.belleno.app.data.model.User?>(null); val friend = mutableStateOf(false)
        val following = mutableStateOf<Int?>(null); val fans = mutableStateOf<Int?>(null)
        loadUserInfo(b.user.id, user, friend, following, fans)
        assertEquals("uib", user.value!!.username)
        assertTrue(friend.value)
        assertEquals(0, fans.value)
    }

    @Test fun reportUserAndRefuseSelf() = runBlocking {
        val bad = account("rpx", "13600000002")
        val me = account("rpy", "13600000003")
        val busy = mutableStateOf(false); val msg = mutableStateOf<String?>(null); val open = mutableStateOf(true)
        val reason = mutableStateOf("骚扰")
        // rpy, registered last, is signed in, so reporting rpx is accepted: the form closes and
        // the reason is emptied.
        coroutineScope { SubmitReportAction(bad.user.id, "ok", "fail", busy, mutableStateOf(""), reason, mutableStateOf(emptyList()), msg, open).invoke(this) }
        assertFalse(open.value)
        assertEquals("", reason.value)
        // Reporting oneself: the server's message is shown and the form stays open.
        open.value = true; reason.value = "x"
        coroutineScope { SubmitReportAction(me.user.id, "ok", "fail", busy, mutableStateOf(""), reason, mutableStateOf(emptyList()), msg, open).invoke(this) }
        assertEquals("不能举报自己", msg.value)
        assertTrue(open.value)
        // busy is back to false after the refused report.
        assertFalse(busy.value)
    }

    @Test fun searchUsersByNickname() = runBlocking {
        val other = account("阿星同学", "13600000004")
        account("srb", "13600000005")
        val results = mutableStateOf<List<SearchUser>>(emptyList()); val loading = mutableStateOf(true)
        // The query has spaces around it and only part of the nickname; exactly one user, with the
        // full nickname, must come back, so srb must not match.
        SearchUsersTask(mutableStateOf(" 阿星 "), results, loading).run()
        assertEquals(other.user.id, results.value.single().id)
        assertEquals("阿星同学", results.value.single().name)
        assertFalse(loading.value)
    }
}
