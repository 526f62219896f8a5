package app.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.chat.awaitMain
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The texts on screen: the activity's views and the latest dialog's (Compose dialogs are windows of their own). */
internal fun screenTexts(root: View): List<String> = nodes(root).mapNotNull { n ->
    n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
}

/** Taps the first node on screen whose text holds [text] and that takes clicks. */
internal fun tap(root: View, text: String) {
    fun find() = nodes(root).firstOrNull { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true
    }
    // Waits for it (a dialog or sheet animates in first).
    try { awaitMain { find() != null } } catch (e: IllegalStateException) { error("no clickable '$text' in ${screenTexts(root)}") }
    val node = find()!!
    node.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

internal fun nodes(root: View): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    fun node(n: SemanticsNode) { out += n; n.children.forEach { node(it) } }
    fun walk(v: View) {
        if (v is RootForTest) node(v.semanticsOwner.rootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { walk(it) }
    return out
}

/** The first text field on screen. */
internal fun editable(root: View): SemanticsNode? = nodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }

/** Ends the screen's activity and lets the last frames run, so no animation is left waiting on a frame. */
internal fun close(screen: org.robolectric.android.controller.ActivityController<*>) {
    screen.pause().stop().destroy()
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
}

/** Draws the window once: lazy lists and what sits under a Scaffold lay out (and report their texts) only when a frame is drawn. */
internal fun drawn(root: View) {
    if (root.width > 0 && root.height > 0) root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)))
}
