package app.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import app.chat.StandIn
import app.chat.account
import app.chat.awaitMain
import app.network.SessionManager
import app.ui4.CarDetailPage
import app.ui4.CheckInUi
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Screens of app/ui4 A-C as their routes draw them ("level", "carDetail/{carId}"), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Ui4aScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    @Test fun levelPageChecksInOnce() {
        StandIn.session()
        account("lvl", "13600000011")
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup(); val root = screen.get().window.decorView
        screen.get().setContent { CheckInUi.LevelScreen(rememberNavController()) }
        awaitMain { screenTexts(root).containsAll(listOf("Lv.1", "每日签到")) }
        tap(root, "签到")
        awaitMain { "今日已签到" in screenTexts(root) }
        val level = runBlocking { SessionManager.createAuthApi().getUserLevel().data!! }
        assertTrue(level.exp > 0)
        awaitMain { "经验 ${level.exp} / ${level.nextLevelExp}" in screenTexts(root) }
        close(screen)
    }

    @Test fun carDetailShowsTheCarAndCollectsIt() {
        StandIn.session()
        account("car", "13600000012")
        val car = runBlocking { SessionManager.createAuthApi().createCar(mapOf("title" to "白色轿车", "brand" to "丰田", "price" to "12.5", "year" to 2020)).data!! }
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup(); val root = screen.get().window.decorView
        screen.get().setContent { CarDetailPage(car.id, {}, {}) }
        awaitMain { screenTexts(root).let { t -> t.containsAll(listOf("白色轿车", "¥12.50万")) && t.any { it.startsWith("car示例号") } } }
        tap(root, "收藏")
        awaitMain { "已收藏" in screenTexts(root) }
        assertEquals(true, runBlocking { SessionManager.createAuthApi().getCar(car.id).data!!.isCollected })
        close(screen)
    }
}
