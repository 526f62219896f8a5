/*
 * Robolectric tests that start MainActivity through startMain and drive it with the screenTexts,
 * tap and settle helpers, from the consent card through the splash to sign-in, plus a pay link.
 * Before each test, ServerConfig.PROPERTY is set to what StubServer.start(0) returns and
 * SocketManager.connectionCallback is nulled. After each test, the activity is ended,
 * SocketManager's static connection and listeners are dropped, the stub is stopped and the
 * property is cleared. A non-null connectionCallback is how the tests tell that initializeApp ran.
 * Consent lives in the belleno_privacy preferences, which consentGiven fills in before the
 * activity starts.
 */
package com.belleno.app

import app.ui.startMain
import app.ui.endMain
import app.ui.nodes
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import org.robolectric.Shadows.shadowOf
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

/** The app's start from MainActivity: consent, the splash, then the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class StartTest {
    private val app get() = ApplicationProvider.getApplicationContext<BellenoApp>()
    private val privacy get() = app.getSharedPreferences("belleno_privacy", Context.MODE_PRIVATE)

    @Before fun server() {
        System.setProperty(ServerConfig.PROPERTY, StubServer.start(0))
        // SocketManager is static, so this reset is what lets the assertNull checks below mean
        // that this test's app never called initializeApp.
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
        // Version 1 matches what a consent tap stores (checked in consentThenSplashThenLogin), so
        // the app treats this consent as current; commit() writes it before the activity reads it.
        privacy.edit().putBoolean("privacy_accepted", true).putInt("privacy_accepted_version", 1).commit()
        app.initializeApp()
    }

    @Test fun consentThenSplashThenLogin() {
        val activity = startMain().get()
        settle(500)
        assertTrue(screenTexts(activity).contains("同意并继续"))
        // No consent has been given yet, so initializeApp must not have run.
        assertNull(SocketManager.connectionCallback)

        assertTrue(tap(activity, "同意并继续"))
        // This polls in real time, since the splash's delay() runs on the real clock and not the
        // looper's idle time.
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
        // The tap finishes the activity at once, with no settle needed.
        assertTrue(activity.isFinishing)
        assertFalse(privacy.getBoolean("privacy_accepted", false))
        assertNull(SocketManager.connectionCallback)
    }

    /** The consent card's links (a ClickableText: touched where each title sits) open the policy and the terms. */
    @Test fun consentLinksOpenThePolicyAndTheTerms() {
        val activity = startMain().get()
        settle(500)
        for ((link, page) in listOf("《冰屿隐私政策》" to "privacy", "《冰屿用户服务协议》" to "terms")) {
            val node = nodes(activity.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { link in it.text } == true }
            val layouts = mutableListOf<TextLayoutResult>()
            node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
            // The touch point is the centre of the character two places into the title (past 《),
            // shifted by the node's window position into window coordinates.
            val at = layouts[0].getBoundingBox(layouts[0].layoutInput.text.text.indexOf(link) + 2).center + node.positionInWindow
            val t = SystemClock.uptimeMillis()
            // Both events share downTime t and the UP comes 50 ms later, so the ClickableText sees
            // a single tap.
            for ((action, time) in listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 50)) {
                activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, time, action, at.x, at.y, 0))
            }
            settle(100)
            // nextStartedActivity takes the started intent off the queue, so each pass checks only
            // its own link's URL.
            assertEquals("https://www.app-site.example/$page", shadowOf(activity).nextStartedActivity?.data?.toString())
        }
        // Opening a link does not count as consent; the card stays.
        assertTrue(screenTexts(activity).contains("同意并继续"))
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
        // The nanoTime suffix makes the order unique, so a value left in the replay cache by an
        // earlier run cannot pass the check.
        val order = "ORD" + System.nanoTime()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("bingyuchat://pay?order=$order")).setClass(app, MainActivity::class.java)
        startMain(intent)
        settle(300)
        assertEquals(order, PaymentRouter.events.replayCache.lastOrNull())
        // This undoes the saveToken above; the other tests expect no one to be signed in.
        SessionManager.clearSession()
    }
}
