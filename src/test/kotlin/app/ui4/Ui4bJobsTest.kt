package app.ui4

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.chat.StandIn
import app.chat.account
import app.chat.awaitMain
import app.chat.signIn
import app.network.SessionManager
import com.belleno.app.data.model.CreateGroupRequest
import com.belleno.app.data.model.FriendRequest
import com.belleno.app.data.model.MiniappItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs of app/ui4 D-O through the app's own screens and job classes, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Ui4bJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    @Before fun session() = StandIn.session()

    @Test fun hubSheetFavouritesAndUnfavouritesAMiniapp() = runBlocking {
        account("mia", "13700000001")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val app = SessionManager.createAuthApi().getMiniappList(null, null).data!!.first()
        // The hub's states, as its long-press sheet hands them to the action.
        val message = mutableStateOf<Any?>(null)
        val favourites = mutableStateOf<Any?>(emptyList<MiniappItem>())
        val list = mutableStateOf<Any?>(listOf(app))
        MiniappFavoriteAction(app, message, context, favourites, list)
        assertEquals("已添加到我的小程序", message.value)
        assertEquals(listOf(app.id), (favourites.value as List<*>).map { (it as MiniappItem).id })
        val marked = (list.value as List<*>).first() as MiniappItem
        assertEquals(true, marked.isFavorited)
        MiniappFavoriteAction(marked, message, context, favourites, list)
        assertEquals("已取消收藏", message.value)
        assertEquals(emptyList<Int>(), SessionManager.createAuthApi().getFavoriteMiniapps().data!!.map { it.id })
    }

    @Test fun unmuteMemberUpdatesServerAndList() = runBlocking {
        val b = account("mub", "13700000003")
        val a = account("mua", "13700000002")
        val api = SessionManager.createAuthApi()
        api.sendFriendRequest(mapOf("friendId" to b.user.id))
        signIn(b); SessionManager.createAuthApi().getFriendRequests().data!!.received.forEach {
            SessionManager.createAuthApi().handleFriendRequest(mapOf("requestId" to it.id, "action" to "accept"))
        }
        signIn(a)
        val group = api.createGroup(CreateGroupRequest("g-mute", listOf(b.user.id))).data!!
        api.setGroupMemberMuted(group.id, b.user.id, mapOf("muted" to true))
        val members = mutableStateOf(api.getGroupMembers(group.id).data!!)
        assertEquals(true, members.value.first { it.id == b.user.id }.isMuted)
        val message = mutableStateOf<String?>(null)
        muteMemberAction(group.id, members.value.first { it.id == b.user.id }, ApplicationProvider.getApplicationContext<Context>(), members, message)
        assertEquals(false, members.value.first { it.id == b.user.id }.isMuted)
        assertEquals(false, api.getGroupMembers(group.id).data!!.first { it.id == b.user.id }.isMuted)
        assertEquals("已解除禁言", message.value)
    }

    @Test fun friendRequestsLoadAndAreCached() = runBlocking {
        val c = account("frc", "13700000005")
        account("frd", "13700000004")
        SessionManager.createAuthApi().sendFriendRequest(mapOf("friendId" to c.user.id))
        signIn(c)
        val received = mutableStateOf<List<FriendRequest>>(emptyList())
        val sent = mutableStateOf<List<FriendRequest>>(emptyList())
        val loading = mutableStateOf(true)
        loadFriendRequests(received, sent, loading)
        assertEquals(listOf("frd"), received.value.map { it.fromUser?.username })
        assertEquals(received.value, FriendCache.receivedCache)
        assertFalse(loading.value)
    }

    @Test fun hotelFavouriteTogglesFromTheServer() {
        account("hfa", "13700000006")
        val hotel = runBlocking { SessionManager.createAuthApi().getHotelList(emptyMap()).data!!.list.first() }
        val favourite = mutableStateOf(false)
        LaunchAction3(CoroutineScope(Dispatchers.Main), hotel.id, favourite, 1).invoke()
        awaitMain { favourite.value }
        LaunchAction3(CoroutineScope(Dispatchers.Main), hotel.id, favourite, 1).invoke()
        awaitMain { !favourite.value }
    }
}
