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
import app.ui4.ContactsScreen
import app.chat.befriend
import app.ui4.StorageScreen
import app.ui4.loginContent
import app.chat.AuthViewModel
import belleno.server.StubServer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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

    @Test fun storagePageMeasuresAndClearsCaches() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup(); val activity = screen.get(); val root = activity.window.decorView
        java.io.File(activity.cacheDir, "image_cache").apply { mkdirs() }.resolve("a.jpg").writeBytes(ByteArray(2048))
        java.io.File(activity.cacheDir, "message_cache").apply { mkdirs() }.resolve("m.json").writeBytes(ByteArray(512))
        activity.cacheDir.resolve("upload.tmp").writeBytes(ByteArray(100))
        activity.setContent { StorageScreen(rememberNavController()) }
        awaitMain { screenTexts(root).containsAll(listOf("2.6 KB", "缓存占用", "图片缓存2.0 KB", "聊天记录缓存512 B", "文件缓存100 B")) }
        tap(root, "图片缓存")
        awaitMain { screenTexts(root).containsAll(listOf("图片缓存已清除", "图片缓存0 B", "612 B")) }
        tap(root, "文件缓存")
        awaitMain { screenTexts(root).containsAll(listOf("文件缓存已清除", "文件缓存0 B", "512 B")) }
        tap(root, "清除全部缓存")
        tap(root, "确定")
        awaitMain { screenTexts(root).containsAll(listOf("全部缓存已清除", "0 B")) }
        assertEquals(0, activity.cacheDir.listFiles()!!.size)
        close(screen)
    }

    /** Types [value] into the text field labelled [label]. */
    private fun type(root: android.view.View, label: String, value: String) {
        val all = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
        fun add(n: androidx.compose.ui.semantics.SemanticsNode) { all += n; n.children.forEach { add(it) } }
        fun walk(v: android.view.View) {
            if (v is androidx.compose.ui.node.RootForTest) add(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        val field = all.first { n -> n.config.getOrNull(SemanticsActions.SetText) != null &&
            (n.children + n).any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        awaitMain { true }
    }

    @Test fun signUpStepsFromTheSignInScreen() {
        StandIn.session()
        val vm = AuthViewModel(androidx.test.core.app.ApplicationProvider.getApplicationContext())
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup(); val root = screen.get().window.decorView
        screen.get().setContent { loginContent(vm, {}) }
        tap(root, "注册新账号")
        awaitMain { "手机号注册" in screenTexts(root) }
        type(root, "手机号", "1360000")
        awaitMain { "请输入正确的手机号" in screenTexts(root) }          // the phone check holds back the code
        type(root, "手机号", "13600000021")
        tap(root, "获取验证码")
        awaitMain { screenTexts(root).any { it.endsWith("秒后重新发送") } && StubServer.lastCode("13600000021") != null }
        type(root, "验证码", StubServer.lastCode("13600000021")!!)
        tap(root, "下一步")
        awaitMain { "设置密码" in screenTexts(root) }
        type(root, "密码", "pw123456"); type(root, "确认密码", "pw123456")
        tap(root, "下一步")
        awaitMain { "完善资料" in screenTexts(root) }
        type(root, "昵称", "小明"); type(root, "用户名", "xiaoming")
        tap(root, "完成注册")
        awaitMain { vm.isLoggedIn() }
        awaitMain { runBlocking { SessionManager.createAuthApi().getProfile().data!!.nickname } == "小明" }
        SessionManager.clearSession()
        close(screen)
    }

    @Test fun forgottenPasswordIsResetWithTheSmsCode() {
        StandIn.session()
        account("rst", "13600000031", "old-pass")
        SessionManager.clearSession()
        val vm = AuthViewModel(androidx.test.core.app.ApplicationProvider.getApplicationContext())
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup(); val root = screen.get().window.decorView
        screen.get().setContent { loginContent(vm, {}) }
        tap(root, "忘记密码")
        // PasswordUiKt's steps: phone (the code is sent), code, new password twice (reset on the server), done.
        fun fields() = nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fun fill(vararg values: String) = values.forEachIndexed { i, v -> fields()[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(v)) }
        fill("13600000031")
        tap(root, "下一步")
        awaitMain { "验证码" in screenTexts(root) }
        fill(StubServer.lastCode("13600000031")!!)
        tap(root, "下一步")
        awaitMain { fields().size == 2 }
        fill("new-pass", "new-pass")
        tap(root, "下一步")
        tap(root, "返回")
        awaitMain { "注册新账号" in screenTexts(root) }          // back on the sign-in screen
        val auth = runBlocking { SessionManager.createAuthApi().login(com.belleno.app.data.model.LoginRequest("13600000031", "new-pass")) }
        assertTrue(auth.success)
        close(screen)
    }

    @Test fun workPageShowsColleaguesAndTogglesTasks() {
        StandIn.session()
        val a = account("wka", "13600000006"); val b = account("wkb", "13600000007")
        befriend(a, b)
        val api = SessionManager.createAuthApi()
        runBlocking {
            api.updateFriendRemark(b.user.id, mapOf("remark" to "老王", "tags" to listOf("同事")))
            api.createTask(com.belleno.app.data.model.CreateTaskRequest("周报"))
        }
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup(); val root = screen.get().window.decorView
        screen.get().setContent { ContactsScreen(onBack = {}) }
        awaitMain { "老王" in screenTexts(root) }
        assertTrue("同事" in screenTexts(root))
        tap(root, "任务")
        awaitMain { "周报" in screenTexts(root) }
        tap(root, "周报")
        awaitMain { runBlocking { api.getTasks(null).data!!.single().isCompleted } }
        close(screen)
    }
}
