/*
 * Runs the chat's location picker from app start against a stub server, along three paths: a last
 * known GPS fix, no fix with a keyword search, and a permission refused then granted. Each test
 * makes two accounts, befriends them and opens their private chat through openRoute. It then
 * drives the picker by tapping texts and reads the sent message back from the server through
 * getMessages. placeDevice primes the shadowed location manager and geocoder. answerPermissions
 * replies to the activity's permission request the way the system would. Setup marks the privacy
 * and notification prompts as handled before initializeApp.
 */
package app.ui3

import app.ui.startMain
import app.ui.openRoute
import app.ui.endMain
import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.ui.nodes
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.navigation2.ChatRoute
import app.network.ServerConfig
import app.network.SessionManager
import app.ui.NavigationEvents
import app.ui.close
import app.ui.drawn
import app.ui.screenTexts
import app.ui.tap
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Locale

/** From the start: a chat's 位置 opens the picker, which names the device's last known place; 确定 sends it as a location message. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class LocationJobsTest {
    /**
     * A getter, so each read asks ApplicationProvider again and gets the current test's
     * application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        // Port 0 lets the stub server take a free port. The returned base is published in the
        // system property that the API calls in these tests resolve against, and stop clears it
        // again.
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        // commit() writes synchronously, so both preference files hold their values before
        // initializeApp is called.
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    /**
     * Closes the activity first, then stops the server and clears its property, so the next test
     * starts a new server on its own port.
     */
    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun chatSendsThePickedPlace() {
        val lea = account("loclea", "13600000061"); val me = account("locme", "13600000062")
        befriend(me, lea)
        // Granted on the shadowed application before the chat opens; unlike the denial test, this
        // one never answers a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        placeDevice()
        val screen = startMain(); val root = screen.get().window.decorView
        // openRoute reports whether the route was taken, and awaitMain repeats it until it is,
        // covering the time after launch before navigation is ready.
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(lea.user.id, "loclea", "", "private", false)) }
        awaitMain { drawn(root); "位置" in screenTexts(root) }
        tap(root, "位置")
        // The place is shown inside a longer text, so this matches by containment rather than
        // equality.
        awaitMain { drawn(root); screenTexts(root).any { "人民广场" in it } }
        tap(root, "确定")
        // The result is checked on the server, not on the screen.
        awaitPlaceSent(lea, me)
        close(screen)
    }

    /** The device's last known fix at 人民广场, and the geocoder's name for it. */
    private fun placeDevice() {
        // The real LocationManager is shadowed, so the test can set the provider as enabled and
        // store its cached fix.
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix and the Address below share the coordinates 31.2304, 121.4737, with an accuracy
        // of 8 m.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2304; longitude = 121.4737; accuracy = 8f })
        val place = Address(Locale.CHINA).apply {
            featureName = "人民广场"; latitude = 31.2304; longitude = 121.4737; setAddressLine(0, "上海市黄浦区人民大道")
        }
        // Primes the geocoder with this one Address as its reverse-lookup answer.
        shadowOf(locationState.geocoder(app)).setFromLocation(listOf(place))
    }

    /** The place of [placeDevice] sent to [lea] by [me] as a location message. */
    private fun awaitPlaceSent(lea: com.belleno.app.data.model.AuthData, me: com.belleno.app.data.model.AuthData) {
        // Asks the server, as the signed-in account, for up to 20 messages of the private
        // conversation with lea's id. data!! fails the wait if the answer carries no list.
        fun sent() = runBlocking { SessionManager.createAuthApi().getMessages(lea.user.id, "private", null, 20) }.data!!
        awaitMain { sent().isNotEmpty() }
        assertTrue(sent().any { it.messageType == "location" && it.content == "人民广场 上海市黄浦区人民大道" && it.senderId == me.user.id })
    }

    /** No fix on the device: the picker's keyword search finds the place, and a found place tapped is sent. */
    @Test fun keywordSearchSendsTheFoundPlace() {
        val lea = account("srlea", "13600000063"); val me = account("srme", "13600000064")
        befriend(me, lea)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Only the geocoder is primed, with no provider or fix, so the picker shows 无法获取当前位置. The
        // test expects the keyword search to surface this one Address.
        shadowOf(locationState.geocoder(app)).setFromLocation(listOf(Address(Locale.CHINA).apply {
            featureName = "外滩"; latitude = 31.24; longitude = 121.49; setAddressLine(0, "上海市黄浦区中山东一路")
        }))
        val screen = startMain(); val root = screen.get().window.decorView
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(lea.user.id, "srlea", "", "private", false)) }
        awaitMain { drawn(root); "位置" in screenTexts(root) }
        tap(root, "位置")
        awaitMain { drawn(root); "无法获取当前位置" in screenTexts(root) }
        // (the picker's field: the one under its 搜索地点 placeholder)
        val field = nodes(root).first { n -> n.config.getOrNull(SemanticsActions.SetText) != null &&
            n.parent!!.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "搜索地点" } == true } }
        // SetText, then OnImeAction, acts like typing 外滩 and pressing the keyboard's action key.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("外滩"))
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        // Waits on the address line, which the test expects only in the search results.
        awaitMain { drawn(root); screenTexts(root).any { "上海市黄浦区中山东一路" in it } }
        tap(root, "外滩")
        fun sent() = runBlocking { SessionManager.createAuthApi().getMessages(lea.user.id, "private", null, 20) }.data!!
        // Here the content is the featureName alone, unlike the fix path, whose content also
        // carries the address line.
        awaitMain { sent().any { it.messageType == "location" && it.content == "外滩" } }
        close(screen)
    }

    /** Location refused: the picker says so, and its 去授权 asks for it again; granted then, the place is found and sent. */
    @Test fun deniedPermissionIsAskedAgainAndGranted() {
        val lea = account("dnlea", "13600000065"); val me = account("dnme", "13600000066")
        befriend(me, lea)
        // No permission is granted before the picker opens, so it has to ask for one.
        val screen = startMain(); val activity = screen.get(); val root = activity.window.decorView
        awaitMain { openRoute(ChatRoute.buildChatRouteWithDefaults(lea.user.id, "dnlea", "", "private", false)) }
        awaitMain { drawn(root); "位置" in screenTexts(root) }
        tap(root, "位置")
        // Answers the first request with denied for every name asked.
        answerPermissions(activity, PackageManager.PERMISSION_DENIED)
        awaitMain { drawn(root); "未授予定位权限" in screenTexts(root) }
        tap(root, "去授权")
        // The fix and the grant are in place before the second answer is delivered, so the granted
        // path can find 人民广场.
        placeDevice()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The result intent carries granted here, matching the shadow grant just made.
        answerPermissions(activity, PackageManager.PERMISSION_GRANTED)
        awaitMain { drawn(root); screenTexts(root).any { "人民广场" in it } }
        tap(root, "确定")
        awaitPlaceSent(lea, me)
        close(screen)
    }

    /** Answers the location request the activity has out, as the system does (its result through the activity's own dispatch). */
    private fun answerPermissions(activity: android.app.Activity, result: Int) {
        var asked: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // asked keeps the last polled intent, so it can be answered after the wait. The action and
        // extra names are the framework's permission-request ones.
        awaitMain { asked = shadowOf(activity).nextStartedActivityForResult; asked?.intent?.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        val names = asked!!.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in names)
        // Every name gets the same [result] code. receiveResult delivers the reply through the
        // activity, so its registered launcher sees it as the system's answer.
        shadowOf(activity).receiveResult(asked!!.intent, android.app.Activity.RESULT_OK, android.content.Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }))
    }
}
