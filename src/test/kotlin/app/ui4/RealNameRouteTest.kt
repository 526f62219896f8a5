/*
 * Drives real-name verification two ways against a stub server started for each test: through the
 * wallet's UI, and by running RealNameSubmitTask directly. Setup marks the privacy and
 * notification prompts as already handled in shared preferences before initializeApp, so the main
 * screen opens without them. Teardown ends the activity, stops the server and clears the server
 * property, in that order. Both tests read the outcome back through SessionManager's auth API, so
 * they rely on account() leaving its user signed in.
 */
package app.ui4

import app.ui.startMain
import app.ui.openRoute
import app.ui.endMain
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.network.ServerConfig
import app.network.SessionManager
import app.network.SocketManager
import app.ui.NavigationEvents
import app.ui.close
import app.ui.drawn
import app.ui.nodes
import app.ui.screenTexts
import app.ui.tap
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue

/** Real-name verification from the wallet (wallet, then realNameVerify): the checks, three photos uploaded, then the review status. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class RealNameRouteTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    /**
     * The server URL goes into a system property before initializeApp so the app reaches the stub
     * on the port start(0) picked.
     */
    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun walletCardOpensVerificationWhichWaitsForReview() {
        val me = account("rn", "13700000041")
        val screen = startMain(); val activity = screen.get()
        val root = activity.window.decorView
        // openRoute only takes effect once something collects the navigation flow, which happens
        // after the splash.
        awaitMain { NavigationEvents.routes.subscriptionCount.value > 0 } // (after the splash)
        openRoute("wallet")
        awaitMain { drawn(root); screenTexts(root).any { "实名认证后才能使用零钱服务" in it } }
        tap(root, "实名认证后才能使用零钱服务")
        awaitMain { drawn(root); "提交认证" in screenTexts(root) }
        // Text fields are found by their SetText action; in tree order the first is the name and
        // the second the id number.
        val fields = nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("张三"))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("11010119900307123x"))
        tap(root, "提交认证")
        // Submitting before any photo is chosen must be refused with the front-photo prompt, which
        // also shows that the name and id checks passed.
        awaitMain { "请上传身份证正面照片" in screenTexts(root) }
        for (label in listOf("上传身份证正面", "上传身份证背面", "上传手持身份证")) {
            val photo = File(activity.cacheDir, "$label.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
            tap(root, label)
            // Each tap starts a picker for a result. Robolectric records that start, and
            // receiveResult answers it with RESULT_OK and the PNG just written, as if the user had
            // picked it.
            val asked = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        }
        tap(root, "提交认证")
        // The form will not submit until the agreement is checked. The first toggleable node is
        // that checkbox, clicked through its OnClick action.
        awaitMain { "请阅读并同意服务协议" in screenTexts(root) }
        nodes(root).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        tap(root, "提交认证")
        awaitMain { drawn(root); "审核中，请耐心等待" in screenTexts(root) }
        val status = runBlocking { SessionManager.createAuthApi().getRealNameVerifyStatus().data!! }
        assertEquals("pending" to "张三", status.status to status.realName)
        // The server masks the number. Of the 18 characters typed, the first 3 and the last 4 stay
        // and the 11 between become stars, with the final x upper-cased.
        assertEquals("110***********123X", status.idCard)
        // Three photos, each uploaded on its own (the stand-in keeps what was submitted).
        val photos = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(System.getProperty(ServerConfig.PROPERTY) + "/_stub/wallet/verify/${me.user.id}").build())
            .execute().use { org.json.JSONObject(it.body!!.string()).getJSONObject("data").getJSONArray("photos") }
        // Only distinct paths under /uploads/ are counted, so three photos merged into one upload,
        // or left as local Uris, would not give 3.
        assertEquals(3, (0 until photos.length()).map { photos.getString(it) }.filter { "/uploads/" in it }.toSet().size)
        close(screen)
    }

    /**
     * Calls the submit task without the UI and checks what it writes into the Compose state
     * holders it is given.
     */
    @Test fun realNameUploadsThreePhotosThenWaitsForReview() = runBlocking {
        account("rna", "13700000009")
        val ctx = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        // Each photo is a three-byte file in the cache dir, wrapped as a file Uri; the test only
        // needs something to upload.
        fun photo(n: String) = mutableStateOf<android.net.Uri?>(android.net.Uri.fromFile(java.io.File(ctx.cacheDir, "$n.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }))
        val loading = mutableStateOf(false); val success = mutableStateOf(false); val message = mutableStateOf<String?>(null)
        // As the form launches it; its pay-password step runs on the main looper, which is pumped here.
        fun submit(id: String) = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            // The task gets the IO scope's coroutine; awaitMain waits for the job to complete
            // while pumping the main looper.
            RealNameSubmitTask(ctx, loading, photo("f"), photo("b"), photo("h"), mutableStateOf(" 张三 "), mutableStateOf(id), success, message, null).invoke(this)
        }.let { job -> awaitMain { job.isCompleted } }
        // A malformed id number is refused by the server after the uploads.
        submit("1234")
        // With the malformed id the task leaves success false and puts a non-empty refusal in
        // message.
        assertFalse(success.value)
        assertTrue(message.value!!.isNotEmpty())
        submit("11010119900101123x")
        // After a successful submit loading is back to false, and the server reports the request
        // as pending.
        assertTrue(success.value)
        assertFalse(loading.value)
        assertEquals("pending", SessionManager.createAuthApi().getRealNameVerifyStatus().data!!.status)
    }
}
