/*
 * Exercises AuthViewModel's sign-in paths against the local test server: password login and
 * logout, a refused password, SMS-code login for a known and an unknown phone, registration with a
 * code, the forgot-password actions, and the UserLogin helper. Each test registers its users
 * through account, then clears the session in newViewModel so the view model starts signed out.
 * Waits go through awaitMain or launchAndWait because the view model's work resumes on the main
 * looper. Codes come from StubServer.lastCode, so a code must be sent to a phone before it is
 * read.
 */
package app.chat

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.network.SessionManager
import app.network.SocketManager
import androidx.compose.runtime.mutableStateOf
import app.ui4.UserLogin
import belleno.server.StubServer
import com.belleno.app.data.model.User
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-in jobs through AuthViewModel as MainScreen creates it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = StandIn.start()
        @AfterClass @JvmStatic fun down() = StandIn.stop()
    }

    @Before fun session() = StandIn.session()

    /**
     * Clearing first matters because account leaves the session signed in, so any signed-in state
     * seen afterwards comes from the view model's own calls.
     */
    private fun newViewModel(): AuthViewModel {
        SessionManager.clearSession()
        return AuthViewModel(ApplicationProvider.getApplicationContext<Application>())
    }

    /**
     * login returns before its request ends; waiting until isLoading turns false lets the checks
     * see the finished result.
     */
    private fun AuthViewModel.passwordLogin(username: String, password: String) {
        login(username, password)
        awaitMain { !isLoading.value }
    }

    @Test fun passwordLoginThenLogoutClearsSessionAndSocket() {
        val ann = account("ann", "13800000001")
        val vm = newViewModel()
        vm.passwordLogin("ann", "pw-ann")
        assertTrue(vm.isLoggedIn())
        assertEquals(ann.user.id, vm.currentUser!!.id)
        assertEquals(ann.user.id, SessionManager.getUser()!!.id)
        // A successful login also opens the app socket, and logout below must drop it along with
        // the token.
        assertNotNull(SocketManager.socket)

        var done = false
        vm.logout { done = true }
        awaitMain { done }
        assertFalse(vm.isLoggedIn())
        assertNull(vm.currentUser)
        assertNull(SessionManager.getToken())
        assertNull(SocketManager.socket)
    }

    @Test fun refusedLoginShowsTheServersMessage() {
        account("ben", "13800000002")
        val vm = newViewModel()
        vm.passwordLogin("ben", "not-his")
        // The error is the server's own refusal text, passed on unchanged.
        assertEquals("密码错误", vm.errorMessage.value)
        assertFalse(vm.isLoggedIn())
    }

    @Test fun smsCodeLoginAndUnregisteredPhoneGoesToRegistration() {
        val cid = account("cid", "13800000003")
        val vm = newViewModel()
        var sent: Boolean? = null
        vm.sendSmsCode("13800000003") { sent = it }
        awaitMain { sent != null }
        assertEquals(true, sent)
        // The code read is the last one sent to that phone, so it belongs to the sendSmsCode call
        // just above.
        vm.launchAndWait { vm.verifyCodeLogin("13800000003", StubServer.lastCode("13800000003")!!) }
        assertTrue(vm.isLoggedIn())
        assertEquals(cid.user.id, vm.currentUser!!.id)

        // A phone with no account: the code is sent, but verifying it leaves the user signed out,
        // and isSending staying true is what this test takes as the move to registration.
        val stranger = newViewModel()
        sent = null
        stranger.sendSmsCode("13800000099") { sent = it }
        awaitMain { sent != null }
        stranger.launchAndWait { stranger.verifyCodeLogin("13800000099", StubServer.lastCode("13800000099")!!) }
        assertFalse(stranger.isLoggedIn())
        assertTrue(stranger.isSending.value)
    }

    @Test fun registerWithCodeKeepsThePasswordAsThePassword() {
        val vm = newViewModel()
        // The suspend form returns only after the code is sent, so lastCode can be read right
        // after.
        vm.launchAndWait { vm.sendSmsCodeCoroutine("13800000004") }
        var ok: Boolean? = null
        vm.launchAndWait { vm.register("dot", "pw-dot-1", "13800000004", StubServer.lastCode("13800000004")!!) { ok = it } }
        assertEquals(true, ok)
        assertTrue(vm.isLoggedIn())

        // A fresh, signed-out view model logging in with the same password shows registration
        // stored it unchanged.
        val again = newViewModel()
        again.passwordLogin("dot", "pw-dot-1")
        assertTrue(again.isLoggedIn())
    }

    @Test fun forgotPasswordSendsCodeThenResets() {
        account("eve", "13800000005")
        val vm = newViewModel()
        var sent = false
        var reset = false
        // The flags only record that the actions' success callbacks ran.
        vm.launchAndWait { SendCodeAction(vm, "13800000005", { sent = true }, {}).run() }
        assertTrue(sent)
        vm.launchAndWait { ResetPasswordAction(vm, "13800000005", StubServer.lastCode("13800000005")!!, "pw-new-5", { reset = true }).run() }
        assertTrue(reset)

        vm.passwordLogin("eve", "pw-new-5")
        assertTrue(vm.isLoggedIn())
    }

    @Test fun userLoginSignsInWithTheUsernameAndPassword() {
        val fay = account("fay", "13800000006")
        SessionManager.clearSession()
        val user = mutableStateOf<User?>(null)
        val error = mutableStateOf<String?>(null)
        // UserLogin writes its outcome into the states passed in and also stores the user and
        // token in SessionManager, which the last checks read.
        runBlocking { UserLogin("fay", "pw-fay", user, mutableStateOf(true), error).login() }
        assertNull(error.value)
        assertEquals(fay.user.id, user.value?.id)
        assertEquals(fay.user.id, SessionManager.getUser()?.id)
        assertNotNull(SessionManager.getToken())
    }
}
