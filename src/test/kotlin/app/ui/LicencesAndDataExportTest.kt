/*
 * Drives the settings' legal pages and the data export page from MainActivity against a
 * StubServer, with the same setup as the other screen tests. startOnSettings opens the profile tab
 * by its content description and then 设置. press and until wait up to 30 seconds for text, and a
 * timeout becomes an AssertionError that lists the screen's texts. The licences test checks that
 * each library name and licence title appears. The export tests seed server data and the local
 * chat cache, then read the shared file back through the chooser intent's content URI. Another
 * test stops the server first and checks that no file is written and no chooser is started.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.chat.ChatViewModel
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.network.ServerConfig
import app.network.SessionManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.data.model.CreateGroupRequest
import com.belleno.app.data.model.MessageFavoriteRequest
import com.belleno.app.data.model.SendMessageRequest
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The settings' legal pages' 开源许可 (the bundled libraries' licences) and 数据导出 (my data in one shared JSON file). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class LicencesAndDataExportTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()
    private lateinit var activity: com.belleno.app.MainActivity
    private val root get() = activity.window.decorView

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    /**
     * awaitMain's IllegalStateException on timeout is turned into an AssertionError that carries
     * the texts on screen at that moment.
     */
    private fun until(cond: (List<String>) -> Boolean) =
        try { awaitMain(30_000) { drawn(root); cond(screenTexts(root)) } } catch (e: IllegalStateException) { throw AssertionError("screen: " + screenTexts(root)) }

    /** Starts the app on the profile tab and opens 设置 (privacySecurity). */
    private fun startOnSettings() {
        activity = startMain().get()
        // Waits until some node's content description contains 我, which is how the profile tab is
        // found.
        awaitMain { drawn(root); nodes(root).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("我") == true } }
        // The last matching node is taken. Its parents are climbed until one has OnClick, because
        // the description can sit on a child of the clickable tab.
        var node = nodes(root).last { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("我") == true }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        press("设置")
    }

    /** Taps the clickable node whose text is exactly [text]. */
    private fun press(text: String) {
        // Only a clickable node is matched, and one of its Text entries must equal text exactly.
        fun find() = nodes(root).firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }
        until { find() != null }
        // The node is looked up again after the wait, so the click goes to the node in the current
        // tree.
        find()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test fun openSourceLicencesNameEachBundledLibrarysLicence() {
        account("lic", "13900004211")
        startOnSettings()
        press("法律与隐私")
        press("开源许可")
        // Each bundled library name must appear next to its licence name on one screen.
        until { it.containsAll(listOf("Socket.IO Java Client", "MIT License", "ML Kit Barcode Scanning", "ML Kit Terms of Service", "OkHttp", "Apache License 2.0")) }
    }

    @Test fun dataExportWritesMyDataToOneFileAndSharesIt() {
        val friend = account("exf", "13900004212")
        val me = account("exme", "13900004213")
        befriend(me, friend)
        val said = runBlocking {
            val api = SessionManager.createAuthApi()
            // The group's result is not kept; only the sent message is returned, because its id is
            // checked in the favourites and the cache.
            api.createGroup(CreateGroupRequest("导出群", listOf(friend.user.id)))
            api.sendMessage(SendMessageRequest("private", content = "记得带伞", receiverId = friend.user.id)).data!!
        }
        // Favourites that same message so the export's favorites array has exactly one entry.
        runBlocking { SessionManager.createAuthApi().favoriteMessage(MessageFavoriteRequest(said.id, "private", "text", "记得带伞")) }
        // The chat's messages as the chat keeps them on this device.
        app.getSharedPreferences("belleno_cache", Context.MODE_PRIVATE).edit()
            .putString(ChatViewModel.cacheKey(friend.user.id, "private"), """[{"id":${said.id},"content":"记得带伞"}]""").commit()
        // Settings is opened only after the prefs write, so the export can read the cached chat.
        startOnSettings()
        press("数据导出")
        press("导出数据")
        // The export file is named after the user id, for example belleno_export_42.json for user
        // 42.
        until { "已导出到 belleno_export_${me.user.id}.json" in it }
        // generateSequence drains the started intents until nextStartedActivity returns null, and
        // last is the most recent one, the chooser.
        val chooser = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent in EXTRA_INTENT, and that intent's EXTRA_STREAM is
        // the exported file's URI.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION") val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The URI must come from the app's FileProvider authority, so the file is shared as
        // content and not as a raw path.
        assertEquals("com.belleno.app.fileprovider", uri.authority)
        // Reads the file back through the content resolver, just as a receiving app would.
        val json = JsonParser.parseString(app.contentResolver.openInputStream(uri)!!.use { it.reader().readText() }).asJsonObject
        assertEquals(me.user.id, json["profile"].asJsonObject["id"].asInt)
        assertEquals(friend.user.id, json["friends"].asJsonArray.single().asJsonObject["id"].asInt)
        assertEquals("导出群", json["groups"].asJsonArray.single().asJsonObject["name"].asString)
        assertEquals("记得带伞", json["favorites"].asJsonArray.single().asJsonObject["content"].asString)
        // cachedMessages is keyed by the same cacheKey used for the seeded prefs entry, and its
        // one message keeps the sent message's id.
        assertEquals(said.id, json["cachedMessages"].asJsonObject[ChatViewModel.cacheKey(friend.user.id, "private")].asJsonArray.single().asJsonObject["id"].asInt)
    }

    @Test fun dataExportSaysWhichReadFailedAndWritesNothing() {
        val me = account("exfail", "13900004214")
        startOnSettings()
        press("数据导出")
        until { "导出数据" in it }
        // The server is stopped only after the export page is shown, so only the export's own
        // reads fail.
        StubServer.stop()
        press("导出数据")
        until { it.any { t -> t.startsWith("读取个人资料失败：") } }
        // A failed read must leave no file under cacheDir with the user's export name.
        assertTrue(!java.io.File(app.cacheDir, "belleno_export_${me.user.id}.json").exists())
        // None of the started intents may be a chooser, so nothing was shared.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.action == Intent.ACTION_CHOOSER })
    }
}
