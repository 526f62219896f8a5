/*
 * Registers PhoneBook, a content provider under the com.android.contacts authority, and checks
 * that the contactsImport screen matches its two contacts to users and sends a friend request to
 * the matched one. PhoneBook answers every query with two rows, phone numbers for the /data/phones
 * path and names otherwise, linked by ids 1 and 2. The test creates two accounts, grants
 * READ_CONTACTS, opens the screen, reads the contacts and taps 添加. It then checks the request on
 * the server, first from the sending side and then, after signIn(lea), from the receiving side.
 */
package app.ui

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.MatrixCursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.signIn
import app.network.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import app.network.ServerConfig
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * contactsImport (ContactsScreenKt's ContactFriendsScreen): the phone's contacts (a provider under com.android.contacts) matched to
 * users by the stand-in, and a friend request to a matched user, from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class ContactsImportTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    /** Two contacts: Lea (a user's phone, written with dashes) and Max (no user). */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        // Phone rows link to name rows through ids: contact_id 1 is Lea and 2 is Max. Lea's dashed
        // number has the same digits as the account made for lea, and Max's spaced number matches
        // no account in this test.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            if (uri.path == "/data/phones") MatrixCursor(arrayOf("contact_id", "data1")).apply { addRow(arrayOf(1L, "138-0000-0392")); addRow(arrayOf(2L, "139 0000 0399")) }
            else MatrixCursor(arrayOf("_id", "display_name")).apply { addRow(arrayOf(1L, "Lea")); addRow(arrayOf(2L, "Max")) }
        // Writes and type lookups do nothing; the screen only needs query().
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    /**
     * Ends the screen before stopping the server, then clears the property.
     */
    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun contactsAreMatchedToUsers() {
        val lea = account("cil", "13800000392"); val me = account("cim", "13800000393")
        // Registered before the main screen starts, so the screen's read hits this provider.
        Robolectric.setupContentProvider(PhoneBook::class.java, "com.android.contacts")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val root = startMain().get().window.decorView
        openRoute("contactsImport")
        tap(root, "读取通讯录")
        awaitMain { drawn(root); screenTexts(root).containsAll(listOf("正在使用晴湾", "待邀请", "Lea", "138-0000-0392", "添加", "Max", "邀请")) }
        // ContactFriendsScreen's counts: one user, one to invite.
        assertEquals(listOf("1", "正在使用晴湾", "1", "待邀请"), screenTexts(root).dropWhile { it != "1" }.take(4))
        tap(root, "添加")
        // 已申请 replaces 添加 in Lea's row.
        awaitMain { drawn(root); "已申请" in screenTexts(root) }
        // The row shows 已申请 as the request is launched (FriendGreetingSender): it is on the server, sent with my token, only later.
        awaitMain { runBlocking { SessionManager.createAuthApi().getFriendRequests().data!!.sent.any { it.toUserId == lea.user.id } } }
        signIn(lea)
        // After signIn(lea) the API acts for lea, whose received list must hold exactly one
        // request, from me.
        assertEquals(listOf(me.user.id), runBlocking { SessionManager.createAuthApi().getFriendRequests().data!!.received.map { it.fromUserId } })
    }
}
