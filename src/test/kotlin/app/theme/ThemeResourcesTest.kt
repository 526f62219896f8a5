/*
 * Renders the settings list inside the dark app theme in a Robolectric activity with native
 * graphics. It then checks three things: the header's numbered string formats with the item count,
 * the semantics tree holds only that header text, and a pixel inside the header's bounds has the
 * theme's background colour. The text colour and the bounds are only filled in by composition and
 * layout, so every check runs after the main looper has been idled.
 */
package app.theme

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui4.SettingsListContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class ThemeResourcesTest {
    @Test
    fun settingsListHeaderDrawsItsNumberedStringInTheAppTheme() {
        // setup() drives the activity through its lifecycle, so setContent has a window to attach
        // to.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Assigned from inside composition; it stays Color.Unspecified if the content never
        // composes.
        var textColour = Color.Unspecified
        activity.setContent {
            Dp.Theme(darkTheme = true) {
                textColour = ChatTexts.primaryColor(currentComposer)
                // Two label/value pairs give the count of 2 that the header formats, and the
                // trailing (Unit) invokes the composable that SettingsListContent returns.
                SettingsListContent(listOf("昵称" to "小明", "地区" to "深圳"), 0)(Unit)
            }
        }
        // Runs the pending composition and layout before anything is read.
        shadowOf(Looper.getMainLooper()).idle()

        // the header reads its text by the number compiled into it, with the item count
        assertEquals("共 2 项", activity.getString(2131820690, 2))
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        var bounds = androidx.compose.ui.geometry.Rect.Zero
        // Recurses through the view tree, and every view that hosts Compose adds its unmerged
        // semantics, so text nodes inside merged parents are still seen on their own.
        fun walk(v: android.view.View) {
            fun node(n: SemanticsNode) {
                // bounds ends up holding the window bounds of the last text node visited, and the
                // pixel probe below uses them.
                n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text; bounds = n.boundsInWindow }
                n.children.forEach { node(it) }
            }
            if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        assertEquals(listOf("共 2 项"), texts)

        // colours read through the composer follow the theme that wraps the screen (dark here)
        assertEquals(Palette.DarkColors.onSurface, textColour)
        // the header is drawn on its theme background
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The probe sits 2 px inside the top-right corner of that text's bounds, where the theme
        // background should show.
        assertEquals(Palette.Gray50.toArgb(), bitmap.getPixel(bounds.right.toInt() - 2, bounds.top.toInt() + 2))
    }
}
