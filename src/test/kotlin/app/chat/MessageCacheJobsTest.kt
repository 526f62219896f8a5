/*
 * Checks, under Robolectric, how MessageCacheViewModel fills and ages its cached conversation
 * list, and how warmUpCache fills the other local caches. StandIn is started once for the class,
 * and StandIn.session() runs before each test. The first test has one befriended account message
 * the other and runs the signed-in launch for the recipient. It then waits for loading to end and
 * for ChatViewModel's leftover jobs before checking progress, freshness and the cached list, and
 * finally backdates the timestamp. The second test seeds server data and polls each cache until it
 * can be read back.
 */
package app.chat

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.cache.CarCache
import app.cache.HotelCache
import app.cache.MomentCache
import app.network.SessionManager
import app.navigation2.MessageLaunchCoroutine
import app.storage.RecentStore
import com.belleno.app.data.model.SendMessageRequest
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** MessageCacheViewModel (the graph's session slot) with the ChatViewModel it loads, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageCacheJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    @Before fun session() = StandIn.session()

    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Test fun loadCachesConversationsForADayWithProgressToThree() {
        val a = account("oli", "13600000001"); val b = account("pat", "13600000002")
        befriend(a, b)
        // b sends under b's own sign-in and then a signs in, so the one conversation a loads is
        // with b and carries b's user id, which both list assertions expect.
        runBlocking { signIn(b); SessionManager.createAuthApi().sendMessage(SendMessageRequest("private", "text", "yo", a.user.id)); signIn(a) }
        val cache = MessageCacheViewModel()
        val chats = ChatViewModel()
        // The signed-in start: cached list, view-model start and socket, then the blocking load (no fresh cache yet).
        cache.launchAndWait { MessageLaunchCoroutine(AuthViewModel(context as android.app.Application), cache, chats)() }
        awaitMain { !cache.loading.value }
        // The load's fetchConversations left a second fill (and its save of the cache) running unawaited.
        awaitChatJobsOver(chats)
        // Progress is read only after the unawaited second fill has also finished, and by then it
        // must have reached 3.
        assertEquals(3, cache.progress.value)
        assertTrue(cache.isCacheFresh())
        assertEquals(listOf(b.user.id), cache.loadCachedConversations()!!.map { it.id })
        assertEquals(listOf(b.user.id), chats.conversationList.map { it.id })

        val prefs = context.getSharedPreferences("belleno_cache", Context.MODE_PRIVATE)
        // 25 × 60 × 60 × 1000 = 90,000,000 ms, so the conversations timestamp is moved to 25 hours
        // ago, past the day the test name refers to. The two checks below then expect a stale
        // cache and a null list. apply() updates the in-memory preferences at once.
        prefs.edit().putLong("conversations_ts", System.currentTimeMillis() - 25 * 60 * 60 * 1000L).apply()
        assertFalse(cache.isCacheFresh())
        assertNull(cache.loadCachedConversations())
    }

    @Test fun warmUpSyncsMomentsCarsHotelsConversationsAndMiniApps() {
        account("quin", "13600000003")
        runBlocking {
            val api = SessionManager.createAuthApi()
            api.createMoment(mapOf("content" to "sunny day"))
            api.createCar(mapOf("title" to "Blue hatchback", "price" to 52000))
            api.favoriteMiniapp(2)
        }
        // warmUpCache is not awaited, so the two polls below wait until every filled cache can be
        // loaded.
        MessageCacheViewModel().warmUpCache()
        awaitMain { HotelCache.load(context, "default__default__") != null && RecentStore.load(context, "favorites").isNotEmpty() }
        awaitMain { MomentCache.load(context, "all") != null && CarCache.loadCars(context, "all") != null }
        assertEquals("sunny day", MomentCache.load(context, "all")!!.single().content)
        assertEquals("Blue hatchback", CarCache.loadCars(context, "all")!!.single().title)
        // Three hotels are expected under the default key even though this test creates none.
        assertEquals(3, HotelCache.load(context, "default__default__")!!.size)
        assertEquals(listOf(2), RecentStore.load(context, "favorites").map { it.id })
    }
}
