package app.chat

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.network.ServerConfig
import app.network.SessionManager
import belleno.server.StubServer
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sign-in through AuthViewModel, as the login and register screens drive it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthViewModelTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { System.setProperty(ServerConfig.PROPERTY, StubServer.start(0)) }
        @AfterClass @JvmStatic fun stopServer() { StubServer.stop(); System.clearProperty(ServerConfig.PROPERTY) }
    }

    private fun newViewModel(): AuthViewModel {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SessionManager.prefs = app.getSharedPreferences("belleno_auth", Context.MODE_PRIVATE)
        return AuthViewModel(app)
    }

    /** Lets the main looper run the view model's coroutine until [done] holds (the network answers on other threads). */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The register screen's steps: the SMS code is sent, read (as a person would from the phone) and sent back. */
    private fun register(vm: AuthViewModel, name: String, password: String, phone: String): Boolean {
        var registered: Boolean? = null
        vm.viewModelScope.launch {
            vm.sendSmsCodeCoroutine(phone)
            vm.register(name, password, phone, StubServer.lastCode(phone)!!) { registered = it }
        }
        settle { registered != null }
        return registered == true
    }

    @Test
    fun registerWithTheSmsCodeThenLogInWithThePassword() {
        val vm = newViewModel()
        assertTrue(register(vm, "lena", "pw-101", "13900000101"))
        assertEquals(null, vm.errorMessage.value)
        val id = vm.currentUser!!.id

        vm.logout(skipServerLogout = true)
        assertFalse(vm.isLoggedIn())

        vm.login("lena", "pw-101")
        settle { vm.isLoggedIn() || vm.errorMessage.value != null }
        assertTrue(vm.isLoggedIn())
        assertEquals(id, vm.currentUser!!.id)
        assertEquals(id, SessionManager.getUser()!!.id)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val vm = newViewModel()
        assertTrue(register(vm, "omar", "pw-102", "13900000102"))
        vm.logout(skipServerLogout = true)

        vm.login("omar", "not-it")
        settle { vm.errorMessage.value != null }
        assertEquals("密码错误", vm.errorMessage.value)
        assertFalse(vm.isLoggedIn())
        assertFalse(vm.isLoading.value)
    }
}
