package com.belleno.app

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.network.ServerConfig
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/** Compose roots of an activity's window (the content's ComposeView). */
private fun composeRoots(activity: Activity): List<RootForTest> {
    val out = mutableListOf<RootForTest>()
    fun walk(v: View) {
        if (v is RootForTest) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
}

private fun semanticsNodes(activity: Activity): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    fun walk(n: SemanticsNode) { out += n; n.children.forEach { walk(it) } }
    composeRoots(activity).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    return out
}

/** The texts the screen shows: the Compose semantics tree's texts, then those of a dialog on top. */
fun screenTexts(activity: Activity): List<String> {
    val out = mutableListOf<String>()
    semanticsNodes(activity).forEach { n -> n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text } }
    val dialog = ShadowDialog.getLatestDialog()
    if (dialog != null && dialog.isShowing) {
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotEmpty()) out += "[dialog] " + v.text
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        dialog.window?.decorView?.let { walk(it) }
    }
    return out
}

fun printScreen(activity: Activity) {
    println("screen texts: " + screenTexts(activity).joinToString(" | ") { it.replace('\n', ' ') })
}

/** Taps the node that shows [text] (or is described by it): runs the click of it or its nearest clickable parent. */
fun tap(activity: Activity, text: String): Boolean {
    var node: SemanticsNode? = semanticsNodes(activity).firstOrNull { n ->
        n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
    }
    while (node != null) {
        val click = node.config.getOrNull(SemanticsActions.OnClick)
        if (click?.action != null) return click.action!!.invoke()
        node = node.parent
    }
    return false
}

/**
 * Settles until [done] holds, at most [millis] of real time: the splash's intro waits with delay(),
 * which counts real time (kotlinx's default delay), so a warm JVM may run past it before it ends.
 */
fun settleUntil(millis: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < end) { settle(100); Thread.sleep(40) }
    settle(300)
}

/** Lets the main looper and the app's background work run for [millis] of clock time. */
fun settle(millis: Long = 3000) {
    repeat((millis / 100).toInt()) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}

fun screenshot(activity: Activity, path: String) {
    val v = activity.window.decorView
    val bmp = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    v.draw(Canvas(bmp))
    File(path).absoluteFile.parentFile?.mkdirs()
    File(path).outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("screenshot: $path (${v.width}x${v.height})")
}

/**
 * Not a test (surefire's name patterns skip it): one Robolectric-hosted start of the app. It launches
 * the manifest's launcher activity, lets it settle and prints the screen's texts; for each text named
 * in belleno.click (separated by |) it taps it, settles and prints again; belleno.shot names a PNG path.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class AppStart {
    @Test fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(activityClass, launch).setup()
        val activity = controller.get()
        settle()
        println("app started: application=${app.javaClass.name} activity=${activityClass.name} server=${ServerConfig.server}")
        printScreen(activity)
        System.getProperty("belleno.click").orEmpty().split('|').filter { it.isNotBlank() }.forEach { text ->
            println("tap \"$text\": ${if (tap(activity, text)) "done" else "no such clickable text"}")
            settle()
            printScreen(activity)
        }
        System.getProperty("belleno.shot").orEmpty().takeIf { it.isNotBlank() }?.let { screenshot(activity, it) }
        controller.pause().stop().destroy()
    }
}

object Launch {
    @JvmStatic fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val result = JUnitCore.runClasses(AppStart::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
