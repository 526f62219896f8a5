package com.belleno.app

import app.ui.startMain
import app.ui.endMain
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.network.ServerConfig
import app.network.SessionManager
import app.network.SocketManager
import app.notification.PaymentRouter
import belleno.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app's start from MainActivity: consent, the splash, then the sign-in screen (issue 3). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class StartTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()
    private val privacy get() = app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE)

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        SocketManager.connectionCallback = null
    }

    @After fun stop() {
        endMain()
        // The app's socket handlers and connection stay with SocketManager (static); the next test starts clean.
        SocketManager.disconnect()
        SocketManager.listeners.clear()
        StubServer.stop()
        System.clearProperty(ServerConfig.PROPERTY)
    }

    /** As a start after consent was given before: the app set up at process start. */
    private fun consentGiven() {
        privacy.edit().putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.initializeApp()
    }

    @Test fun consentThenSplashThenLogin() {
        val activity = startMain().get()
        settle(500)
        assertTrue(screenTexts(activity).contains("同意并继续"))
        assertNull(SocketManager.connectionCallback)

        assertTrue(tap(activity, "同意并继续"))
        settleUntil { screenTexts(activity).contains("手机号") } // the splash's intro, then on to auth: no one is signed in
        assertTrue(privacy.getBoolean("privacy_accepted", false))
        assertEquals(1, privacy.getInt("privacy_accepted_version", 0))
        assertNotNull(SocketManager.connectionCallback) // initializeApp ran
        assertFalse(screenTexts(activity).contains("同意并继续"))
        assertTrue(screenTexts(activity).containsAll(listOf("登录", "手机号", "密码")))
    }

    /** The consent card (app.privacy's PrivacyPolicyContent): refusing leaves the app and keeps nothing. */
    @Test fun refusingConsentClosesTheApp() {
        val activity = startMain().get()
        settle(500)
        assertTrue(tap(activity, "不同意"))
        assertTrue(activity.isFinishing)
        assertFalse(privacy.getBoolean("privacy_accepted", false))
        assertNull(SocketManager.connectionCallback)
    }

    @Test fun consentGivenStartsAtTheSplash() {
        consentGiven()
        val activity = startMain().get()
        settleUntil { screenTexts(activity).contains("密码登录") }
        assertFalse(screenTexts(activity).contains("同意并继续"))
        assertTrue(screenTexts(activity).contains("密码登录"))
    }

    @Test fun payLinkWithTokenReachesPaymentRouter() {
        consentGiven()
        SessionManager.saveToken("token-of-a-signed-in-user")
        val order = "ORD" + System.nanoTime()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("bingyuchat://pay?order=$order")).setClass(app, MainActivity::class.java)
        startMain(intent)
        settle(300)
        assertEquals(order, PaymentRouter.events.replayCache.lastOrNull())
        SessionManager.clearSession()
    }
}
