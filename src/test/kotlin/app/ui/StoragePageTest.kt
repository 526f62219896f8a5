/*
 * Composes StorageScreen in a bare ComponentActivity under a plain Application, after writing
 * files of known sizes into the activity's cache folder. It then checks the sizes shown and the
 * totals left after each clear. StandIn runs once around the whole class.
 */
package app.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import app.chat.StandIn
import app.chat.awaitMain
import app.ui4.StorageScreen
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The storage page (StorageScreen): the caches' sizes, and clearing them one by one or all at once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoragePageTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    @Test fun storagePageMeasuresAndClearsCaches() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup(); val activity = screen.get(); val root = activity.window.decorView
        // 2048 B is shown as 2.0 KB; with the other two files the total is 2048 + 512 + 100 = 2660
        // B, shown as 2.6 KB.
        java.io.File(activity.cacheDir, "image_cache").apply { mkdirs() }.resolve("a.jpg").writeBytes(ByteArray(2048))
        java.io.File(activity.cacheDir, "message_cache").apply { mkdirs() }.resolve("m.json").writeBytes(ByteArray(512))
        activity.cacheDir.resolve("upload.tmp").writeBytes(ByteArray(100))
        activity.setContent { StorageScreen(rememberNavController()) }
        awaitMain { screenTexts(root).containsAll(listOf("2.6 KB", "缓存占用", "图片缓存2.0 KB", "聊天记录缓存512 B", "文件缓存100 B")) }
        tap(root, "图片缓存")
        // Clearing images leaves 512 + 100 = 612 B.
        awaitMain { screenTexts(root).containsAll(listOf("图片缓存已清除", "图片缓存0 B", "612 B")) }
        tap(root, "文件缓存")
        // Clearing files leaves only the 512 B chat cache.
        awaitMain { screenTexts(root).containsAll(listOf("文件缓存已清除", "文件缓存0 B", "512 B")) }
        tap(root, "清除全部缓存")
        // 清除全部缓存 asks first; 确定 confirms the dialog.
        tap(root, "确定")
        awaitMain { screenTexts(root).containsAll(listOf("全部缓存已清除", "0 B")) }
        // Clearing all empties the whole cache folder, subfolders included.
        assertEquals(0, activity.cacheDir.listFiles()!!.size)
        close(screen)
    }
}
