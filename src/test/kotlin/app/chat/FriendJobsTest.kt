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
        vm.launchAndWait { FriendStatusCheckJob(b.user.id, player) { isFriend = it }.run() }
        assertEquals(true, isFriend)
        assertEquals(true, player.errorState[b.user.id])

        var result: Pair<Boolean, String?>? = null
        vm.launchAndWait { blockChatJob(false, b.user.id, vm) { blocked, msg -> result = blocked to msg } }
        assertEquals(true to null, result)
        assertEquals("blocked", vm.pendingSends["private_${b.user.id}"])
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
        vm.launchAndWait { blockChatJob(true, b.user.id, vm) { blocked, msg -> result = blocked to msg } }
        assertEquals(false to null, result)

        var removed = false
        vm.launchAndWait { removeFriendJob(b.user.id, vm) { removed = true } }
        assertTrue(removed)
        assertFalse(runBlocking { SessionManager.createAuthApi().getFriends().data!! }.any { it.id == b.user.id })
    }

    @Test fun uploadAvatarUpdatesTheProfile() {
        val a = account("ned", "13700000004")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val vm = AuthViewModel(app)
        val file = File(app.cacheDir, "face.png").apply { writeBytes(ByteArray(128) { (it * 3).toByte() }) }
        vm.launchAndWait { vm.uploadAvatar(app, Uri.fromFile(file)) }
        val avatar = vm.currentUser!!.avatar!!
        assertTrue(avatar.contains("/uploads/"))
        assertEquals(avatar, runBlocking { SessionManager.createAuthApi().getProfile().data!!.avatar })
        assertEquals(a.user.id, SessionManager.getUser()!!.id)
    }
}
