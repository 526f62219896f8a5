package app.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.findViewTreeCompositionContext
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
    // Waits for it (a dialog or sheet animates in first; a lazy list's rows are there once it is drawn, so it draws
    // while the text is missing; Robolectric may give no bitmap for a vector icon's cache: that draw is left to the next frame).
    try { awaitMain { if (find() == null) try { drawn(root) } catch (e: NullPointerException) {}; find() != null } } catch (e: IllegalStateException) { error("no clickable '$text' in ${screenTexts(root)}") }
    val node = find()!!
    node.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the clickable node that holds the icon described by [description] (or the icon itself). */
internal fun tapDescribed(root: View, description: String) {
    fun find() = nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
    try { awaitMain { drawn(root); find() != null } } catch (e: IllegalStateException) { error("no '$description' icon in ${screenTexts(root)}") }
    var node = find()!!
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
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

/** Types [text] into the chat's 输入消息... field (app.ui4 ChatPanelContent; the placeholder sits just before the field). */
internal fun typeInChat(root: View, text: String) {
    awaitMain { drawn(root); "输入消息..." in screenTexts(root) }
    val all = nodes(root)
    val field = all.drop(all.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "输入消息..." } == true })
        .first { it.config.getOrNull(SemanticsActions.SetText) != null }
    field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
}

/** [typeInChat], then taps the send button: the clickable node just after the field holding [text]. */
internal fun typeAndSend(root: View, text: String) {
    typeInChat(root, text)
    fun send() = nodes(root).let { n -> n.indexOfFirst { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }
        .takeIf { it >= 0 }?.let { i -> n.drop(i + 1).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } } }
    awaitMain { drawn(root); send() != null }
    send()!!.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Ends the screen's activity (if still open) and lets the last frames run, so no animation is left waiting on a frame. */
internal fun close(screen: org.robolectric.android.controller.ActivityController<*>) {
    val state = (screen.get() as androidx.activity.ComponentActivity).lifecycle.currentState
    if (state == androidx.lifecycle.Lifecycle.State.DESTROYED) return
    if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) screen.pause()
    if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) screen.stop()
    screen.destroy()
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
}

private val started = mutableListOf<org.robolectric.android.controller.ActivityController<com.belleno.app.MainActivity>>()

/**
 * For a wait that timed out: what the started screens show (the first texts of each) and their window recomposer's state
 * (a coroutine of a LaunchedEffect that failed ends the recomposer, and the screen stays as it was), or nothing when none is open.
 */
internal fun shownTexts(): String = started.joinToString("") { s -> runCatching {
    val content = s.get().findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
    val recomposer = content.findViewTreeCompositionContext() as? androidx.compose.runtime.Recomposer
    "; on screen: " + screenTexts(s.get().window.decorView).take(12) + " (recomposer " + recomposer?.currentState?.value + ")"
}.getOrDefault("") }

/** MainActivity started as the app starts (set up to resumed); [endMain] closes it after the test. */
/**
 * Compose's AndroidUiDispatcher.Main is static: a dispatch that reached it after the last test's looper ran (a
 * cancelled job's late answer) left it marked as posted while Robolectric dropped the looper's queue, and then no
 * composition's coroutine runs again (the splash never ends). Its callback, posted once more, runs the queue and clears the mark.
 */
internal fun redispatchUi() {
    val ui = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
    fun field(name: String) = ui.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(ui)
    val callback = field("dispatchCallback")
    android.os.Handler(Looper.getMainLooper()).post(callback as Runnable)
    // Its frame mark can be stuck the same way (recompositions wait on a frame that never comes): a frame callback clears it.
    (field("choreographer") as android.view.Choreographer).postFrameCallback(callback as android.view.Choreographer.FrameCallback)
}

internal fun startMain(intent: android.content.Intent? = null): org.robolectric.android.controller.ActivityController<com.belleno.app.MainActivity> {
    redispatchUi()
    // A started app has no profiles cached yet (the process-wide ImageCache would otherwise hold an earlier test's server's
    // users under the ids this test's server gives again).
    synchronized(app.cache.ImageCache.lock) { app.cache.ImageCache.cache.clear() }
    // Nor file provider roots: FileProvider keeps them in a static per authority, and an earlier test's Application had
    // another cache folder (a file under this one's would be refused).
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    return (if (intent == null) org.robolectric.Robolectric.buildActivity(com.belleno.app.MainActivity::class.java)
    else org.robolectric.Robolectric.buildActivity(com.belleno.app.MainActivity::class.java, intent)).setup().also { started += it }
}

/** Asks the NavHost for [route] once it listens (after the splash): an event sent before would be lost. */
internal fun openRoute(route: String): Boolean {
    awaitMain { NavigationEvents.routes.subscriptionCount.value > 0 }
    return NavigationEvents.routes.tryEmit(route)
}

/**
 * For @After: closes the activities the test started (a screen left open keeps collecting NavigationEvents and
 * opens the next test's routes too), ends the app's socket and its handlers, and signs out.
 */
internal fun endMain() {
    started.forEach { close(it) }
    started.clear()
    app.network.SocketManager.disconnect()
    app.network.SocketManager.listeners.clear()
    // A start that never got past the consent screen set up no session (nor SessionManager's prefs) to clear.
    if (app.network.SessionManager.appContext != null) app.network.SessionManager.clearSession()
}

/** Draws the window once: lazy lists and what sits under a Scaffold lay out (and report their texts) only when a frame is drawn. */
internal fun drawn(root: View) {
    if (root.width > 0 && root.height > 0) root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)))
}
