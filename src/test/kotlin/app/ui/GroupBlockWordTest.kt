/*
 * Tests the group manage route end to end. The owner adds a blocked word twice, once padded with
 * spaces and once plain, and the server must keep a single trimmed copy. The group is created
 * through SessionManager's API before the app starts, and then the route is opened directly. The
 * add button has no text to search for, so add() finds it by position next to the editable field.
 * addWord fills the nearest field and clicks that button, and the last check reads the group's
 * filter rules back from the server.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.chat.signIn
import app.network.ServerConfig
import app.network.SessionManager
import belleno.server.StubServer
import com.belleno.app.BellenoApp
import com.belleno.app.data.model.CreateGroupRequest
import com.belleno.app.settle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

/** groupManage/{id} from the app's start: the owner adds a blocked word (TagInputHandler), kept in the group's filter rules. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class GroupBlockWordTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.getSharedPreferences("perm_state", Context.MODE_PRIVATE).edit().putBoolean("notif_rationale_shown", true).commit()
        app.initializeApp()
    }

    @After fun stop() { endMain(); StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }

    @Test fun ownerAddsATrimmedBlockedWordOnce() {
        val owner = account("bwo", "13700000461"); val member = account("bwm", "13700000462")
        befriend(owner, member)
        signIn(owner)
        val group = runBlocking { SessionManager.createAuthApi().createGroup(CreateGroupRequest("球友群", listOf(member.user.id))).data!! }
        val screen = startMain()
        val root = screen.get().window.decorView
        settle(3000)
        // assertEquals with true fails with a message if the route is refused.
        assertEquals(true, openRoute("groupManage/${group.id}"))
        awaitMain(30_000) { drawn(root); screenTexts(root).any { "角色权限" in it } }
        // 消息过滤 sits below the overview's fold.
        nodes(root).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
        awaitMain { drawn(root); screenTexts(root).any { "消息过滤" in it } }
        tap(root, "消息过滤")
        // The add button is a clickable, non-editable node that starts at or right of the field's
        // right edge (1 px slack) and whose vertical center is within 40 px of the field's. The
        // field itself is excluded by the SetText check.
        fun add() = nodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }?.let { f ->
            nodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsActions.SetText) == null &&
                n.boundsInRoot.left >= f.boundsInRoot.right - 1 && abs(n.boundsInRoot.center.y - f.boundsInRoot.center.y) < 40f } }
        awaitMain(30_000) { drawn(root); add() != null }
        fun addWord(word: String) {
            val button = add()!!
            // When several fields exist, the one whose vertical center is closest to the button's
            // is chosen.
            val field = nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
                .minBy { abs(it.boundsInRoot.center.y - button.boundsInRoot.center.y) }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(word))
            // Draws once after the text is set, and add() is looked up again afterwards, since the
            // button node may have changed.
            awaitMain { drawn(root); true }
            add()!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
        addWord(" 代购 ")
        // The first save must report success before the duplicate is tried, so that the second add
        // meets a stored word.
        awaitMain { drawn(root); screenTexts(root).any { "过滤规则保存成功" in it } }
        addWord("代购")
        awaitMain { drawn(root); true }
        // Exactly one trimmed 代购 shows that the spaces were stripped and that the repeated word
        // was not added again.
        assertEquals(listOf("代购"), runBlocking { SessionManager.createAuthApi().getGroup(group.id).data!!.filterRules!!["blockWords"] })
        close(screen)
    }
}
