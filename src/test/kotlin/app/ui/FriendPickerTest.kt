package app.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.chat.StandIn
import app.chat.account
import app.chat.awaitMain
import app.chat.befriend
import app.friends.picker.showFriendPicker
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The friend picker sheet: loads the friends, filters them by name, and hands the picked one on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class FriendPickerTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    @Test fun loadsFiltersAndPicks() {
        StandIn.session()
        val pia = account("pia", "13500000041"); val rex = account("rex", "13500000042"); val sol = account("sol", "13500000043")
        befriend(pia, rex); befriend(pia, sol)
        var picked: List<Any?>? = null
        var dismissed = false
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup(); val activity = screen.get()
        activity.setContent {
            showFriendPicker({ dismissed = true }, { id, name, avatar -> picked = listOf(id, name, avatar) }, currentComposer, 0)
        }
        val root = activity.window.decorView
        awaitMain { drawn(root); screenTexts(root).containsAll(listOf("rex", "sol")) }
        editable(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("so"))
        awaitMain { drawn(root); "rex" !in screenTexts(root) && "sol" in screenTexts(root) }
        assertFalse("rex" in screenTexts(root))
        tap(root, "sol")
        assertEquals(listOf<Any?>(sol.user.id, "sol", sol.user.avatar), picked)
        tap(root, "取消")
        assertEquals(true, dismissed)
        close(screen)
    }
}
