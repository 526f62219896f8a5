// l3.c_2 stands for compiled composer steps between two remembered slots: close the open group (a node when
// isNode), open the replace group of key, then read the next slot (s) or a state's value (t).
package l3

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object c_2 {
    @JvmStatic
    fun s(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun t(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return state.value
    }

    /** Closes the open group (a node when isNode) and puts a spacer of the given height (dp) below it. */
    @JvmStatic
    fun y(composer: Composer, isNode: Boolean, modifier: androidx.compose.ui.Modifier, height: Float, @Suppress("UNUSED_PARAMETER") composer2: Composer) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        o0.b_2.h(composer, o0.H0_2.g(modifier, height))
    }

    /** The top bar's background (the theme's top bar colour in [shape]) on [modifier]: HelpScreens' header row. */
    @JvmStatic
    fun j(composer: Composer, modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.background(app.theme.ChatTexts.topBarColor(composer), shape)

    /** A horizontal gradient background through [colors] (Colors or their bits) on [modifier]. */
    @JvmStatic
    fun n(colors: Array<*>, modifier: androidx.compose.ui.Modifier, @Suppress("UNUSED_PARAMETER") shape: Any?, @Suppress("UNUSED_PARAMETER") mask: Int): androidx.compose.ui.Modifier =
        modifier.background(androidx.compose.ui.graphics.Brush.horizontalGradient(colors.map { c ->
            if (c is androidx.compose.ui.graphics.Color) c else androidx.compose.ui.graphics.Color((c as Long).toULong())
        }))

    /** [prefix] then [value] ("×2"). */
    @JvmStatic
    fun v(value: Int, prefix: String): String = prefix + value

    /** [prefix] then [args] put in [format] ("¥12.50"). */
    @JvmStatic
    fun w(args: Array<Any?>, count: Int, format: String, prefix: String): String = app.ui3.concatFormatted(args, count, format, prefix)
    /** Closes two open groups (each a node when its flag is set) and gives the modifier of a spacer [height] dp high below them. */
    @JvmStatic
    fun k(composer: Composer, firstIsNode: Boolean, secondIsNode: Boolean, modifier: androidx.compose.ui.Modifier, height: Float): androidx.compose.ui.Modifier {
        if (firstIsNode) composer.endNode() else composer.endReplaceGroup()
        if (secondIsNode) composer.endNode() else composer.endReplaceGroup()
        return o0.H0_2.g(modifier, height)
    }

    /** A spacer [height] dp high on [modifier], then [target] filling [fraction] of the width (the card below the spacer). */
    @JvmStatic
    fun l(modifier: androidx.compose.ui.Modifier, height: Float, composer: Composer, target: androidx.compose.ui.Modifier, fraction: Float): androidx.compose.ui.Modifier {
        o0.b_2.h(composer, o0.H0_2.g(modifier, height))
        return o0.H0_2.e(target, fraction)
    }
}
