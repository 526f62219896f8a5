/*
 * A single function object whose fixed kind decides what invoke does with its argument string.
 * Kinds 0 to 11 write the string into a SemanticsBuilder as a label, value, label key or AppEvent,
 * sometimes with a role, limit or alpha. Kind 12 returns a WebView loading the string as a URL.
 * Kind 13 returns a VideoView playing it. Any other kind masks a PIN-like string group by group.
 */
package app.ui.compose

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.MediaController
import android.widget.VideoView
import app.notification.PlayerPreparedListener
import app.text.AppEvent
import semantics.Semantics
import semantics.SemanticsBuilder
import semantics.SemanticsKeys
import text.IntParser
import util.HashCombiner

class ComponentFactory(
    val argument: String,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val unit = Unit
        val s = argument
        // The kind is fixed at construction, and the cast in each branch throws ClassCastException
        // when o has a different type.
        when (kind) {
            0 -> {
                o as SemanticsBuilder
                Semantics.applyLabel(s, o)
                return unit
            }
            1 -> {
                val z1 = o as SemanticsBuilder
                Semantics.applyRole(z1, 0)
                Semantics.applyLabel(s, z1)
                return unit
            }
            2 -> {
                val z1 = o as SemanticsBuilder
                val g = AppEvent(s)
                // The event key receives a one-element list holding the string wrapped in an
                // AppEvent; kinds 2 and 3 do the same thing.
                z1.set(SemanticsKeys.eventKey, listOf(g))
                Semantics.applyLimit(z1, 0)
                return unit
            }
            3 -> {
                val z1 = o as SemanticsBuilder
                val g = AppEvent(s)
                z1.set(SemanticsKeys.eventKey, listOf(g))
                Semantics.applyLimit(z1, 0)
                return unit
            }
            4 -> {
                o as SemanticsBuilder
                Semantics.applyValue(s, o)
                return unit
            }
            5 -> {
                val z1 = o as SemanticsBuilder
                Semantics.applyRole(z1, 0)
                Semantics.applyLabel(s, z1)
                return unit
            }
            6 -> {
                o as SemanticsBuilder
                Semantics.applyValue(s, o)
                return unit
            }
            7 -> {
                val z1 = o as SemanticsBuilder
                Semantics.applyLabel(s, z1)
                Semantics.applyLimit(z1, 5)
                return unit
            }
            8 -> {
                val z1 = o as SemanticsBuilder
                Semantics.applyValue(s, z1)
                // Besides the value, alpha is forced to 0.0f.
                z1.set(SemanticsKeys.alphaKey, 0.0f)
                return unit
            }
            9 -> {
                val z1 = o as SemanticsBuilder
                Semantics.applyRole(z1, 1)
                Semantics.applyValue(s, z1)
                return unit
            }
            10 -> {
                val z1 = o as SemanticsBuilder
                // The label key is written directly instead of going through applyLabel.
                z1.set(SemanticsKeys.labelKey, s)
                return unit
            }
            11 -> {
                val z1 = o as SemanticsBuilder
                Semantics.applyLabel(s, z1)
                Semantics.applyLimit(z1, 5)
                return unit
            }
            12 -> {
                val context = o as Context
                val view = WebView(context)
                val webViewClient = WebViewClient()
                view.webViewClient = webViewClient
                // JavaScript and DOM storage are turned off before the URL loads.
                view.settings.javaScriptEnabled = false
                view.settings.domStorageEnabled = false
                view.loadUrl(s)
                return view
            }
            13 -> {
                val context2 = o as Context
                val view2 = VideoView(context2)
                // Passing -1 for both sizes is MATCH_PARENT, so the video fills its parent.
                val layoutParams = ViewGroup.LayoutParams(-1, -1)
                view2.layoutParams = layoutParams
                view2.setVideoURI(Uri.parse(s))
                val listener = PlayerPreparedListener(2, view2)
                view2.setOnPreparedListener(listener)
                // The media controller is anchored to the video view before being attached to it,
                // so its playback controls position against that view.
                val controller = MediaController(context2)
                controller.setAnchorView(view2)
                view2.setMediaController(controller)
                return view2
            }
            else -> {
                // Shows the group of four characters at the given index, padded with bullets
                val n = (o as Int) * 4
                // For example, with s = "123456" and index 1, n is 4 and i2 is min(8, 6) = 6. The
                // slice is "56", and two bullets pad it. With index 2, n is 8, which is not less
                // than 6, so four bullets are returned.
                val i2 = Math.min(n + 4, s.length)
                val maskPin = if (n < s.length) {
                    val s2 = s.substring(n, i2)
                    val i = i2 - n
                    val mask = IntParser.repeat(4 - i, "\u2022")
                    HashCombiner.combine(s2, mask)
                } else {
                    "\u2022\u2022\u2022\u2022"
                }
                return maskPin
            }
        }
    }
}
