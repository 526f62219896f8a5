/*
 * Fills in and publishes the car and position forms against StubServer, then polls the server
 * until the published item can be read back. Text fields are found by a label substring in their
 * semantics Text and are filled through SetText. A picture is supplied by answering the activity
 * result the form starts. Setup writes the server address and preferences before initializeApp
 * runs.
 */
package app.ui4

import app.ui.startMain
import app.ui.openRoute
import app.ui.endMain
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
import app.ui.NavigationEvents
import app.ui.close
import app.ui.drawn
import app.ui.nodes
import app.ui.screenTexts
import app.ui.tap
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import com.belleno.app.settle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import org.robolectric.Shadows.shadowOf

/** Publishing a car (publishCar, PublishListingAction) and a position (publishJob, PublishJobAction) from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class PublishFormsTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    /**
     * The property and both preferences are written before initializeApp; commit makes each write
     * synchronous.
     */
    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /** Types into the form's text field whose label holds [label]. */
    private fun type(root: android.view.View, label: String, text: String) =
        nodes(root).first { n -> n.config.getOrNull(SemanticsActions.SetText) != null && screenTextsOf(n).any { label in it } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    /**
     * Yields an empty list for a node with no Text property.
     */
    private fun screenTextsOf(n: androidx.compose.ui.semantics.SemanticsNode) =
        n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Signs in the pub account before the activity starts, then opens route and asserts that it
     * opened.
     */
    private fun open(route: String): Pair<org.robolectric.android.controller.ActivityController<MainActivity>, android.view.View> {
        signIn(account("pub", "13600000071"))
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        assertTrue(openRoute(route))
        return screen to root
    }

    @Test fun publishesACar() {
        val (screen, root) = open("publishCar")
        awaitMain { drawn(root); screenTexts(root).any { "车型" in it } }
        // The title has spaces at both ends, and the assertion below expects it without them.
        type(root, "标题", " 自用代步车 ")
        type(root, "品牌", "丰田")
        type(root, "年份", "2019")
        type(root, "里程", "3.5")
        type(root, "价格", "8.8")
        // A short settle lets the typed values apply before 发布 is tapped.
        settle(200)
        tap(root, "发布")
        val car = awaitCar()
        assertEquals("自用代步车", car.title)
        assertEquals(2019, car.year)
        close(screen)
    }

    /**
     * Polls searchCars until it returns any car, and returns the first; a null data or empty list
     * means keep waiting.
     */
    private fun awaitCar(): com.belleno.app.data.model.Car {
        var found: com.belleno.app.data.model.Car? = null
        // Every argument after the first two is null.
        awaitMain { found = runBlocking { SessionManager.createAuthApi().searchCars(1, 20, null, null, null, null, null, null, null, null, null, null).data?.cars?.firstOrNull() }; found != null }
        return found!!
    }

    @Test fun publishesAPosition() {
        val (screen, root) = open("publishJob")
        awaitMain { drawn(root); screenTexts(root).any { "任职要求" in it } }
        type(root, "职位名称", "安卓工程师")
        type(root, "公司名称", "星河科技")
        type(root, "最低月薪", "8k")
        // The tags are separated by 、 followed by a space.
        type(root, "职位标签", "Kotlin、 Compose")
        type(root, "职位描述", "写应用")
        settle(200)
        tap(root, "发布")
        var job: com.belleno.app.data.model.Job? = null
        // Polls the first page of getMyJobs until a job is present.
        awaitMain { job = runBlocking { SessionManager.createAuthApi().getMyJobs(1).data?.jobs?.firstOrNull() }; job != null }
        assertEquals("安卓工程师", job!!.title)
        close(screen)
    }

    /** publishCar: the picked picture is uploaded and the listing is published with its address (PublishListingAction -> publishPost). */
    @Test fun publishCarUploadsThePickedPicture() {
        account("pcar", "13700000163")
        val s = startMain(); settle(3000)
        openRoute("publishCar")
        val activity = s.get(); val root = activity.window.decorView
        // The image button's label carries the picture count, here 0.
        awaitMain { drawn(root); "添加图片 (0)" in screenTexts(root) }
        fun type(label: String, text: String) = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { label in it.text } == true &&
            n.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        type("标题", "家用轿车"); type("价格", "6.5")
        // Writes an 8×8 PNG into the activity's cache dir to serve as the picked picture.
        val photo = java.io.File(activity.cacheDir, "car.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
        tap(root, "添加图片 (0)")
        // Answers the picker the tap started with RESULT_OK and the file's Uri;
        // nextStartedActivityForResult has nothing to offer if the tap started no activity.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        // The count in the label rising to 1 shows that the result was accepted.
        awaitMain { drawn(root); "添加图片 (1)" in screenTexts(root) }
        tap(root, "发布")
        var car: com.belleno.app.data.model.Car? = null
        awaitMain { car = runBlocking { SessionManager.createAuthApi().searchCars(1, 20, null, null, null, null, null, null, null, null, null, null).data?.cars?.firstOrNull() }; car != null }
        assertEquals("家用轿车", car!!.title)
        // Exactly one image path of the listing contains /uploads/, so the picture was uploaded
        // instead of being sent as a local Uri.
        assertEquals(1, car!!.images!!.count { "/uploads/" in it })
    }
}
