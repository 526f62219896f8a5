package app.chat.ui

import android.os.Build
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.window.PopupProperties
import app.navigation2.drawWith

/** The text context menu's composables (foundation 1.9's drop-down menu provider, which Compose 1.7.6 lacks). */
object ChatHelpers {
    /**
     * The text context menu as a drop-down: [provider]'s items in order, a line for each separator, the text
     * classifier's suggestions by their labels; a click runs the item with [session]; tapping outside runs [onDismiss].
     */
    @JvmStatic @Composable
    fun ChatInput(session: B0.g_2, provider: F0.f_2, onDismiss: () -> Unit) {
        val context = LocalContext.current
        DropdownMenu(expanded = true, onDismissRequest = onDismiss, properties = chatConfig) {
            for (component in provider.data().a) {
                when (component) {
                    is B0.d_2 -> DropdownMenuItem(text = { Text(component.b) }, onClick = { component.d(session) })
                    is B0.f_2 -> HorizontalDivider()
                    is B0.h_2 -> if (Build.VERSION.SDK_INT >= 28) {
                        val classification = component.b
                        val label = if (component.c < 0) classification.label else classification.actions[component.c].title
                        DropdownMenuItem(text = { Text(label?.toString() ?: "") }, onClick = {
                            if (component.c < 0) classification.intent?.let(context::startActivity)
                            else classification.actions[component.c].actionIntent.send()
                            session.close()
                        })
                    }
                }
            }
        }
    }

    /**
     * A menu item's icon: the drawable the theme gives for the attribute [iconAttr] (e.g. actionModeCopyDrawable),
     * tinted [color] (a packed Color), 24 dp; nothing when the theme has none.
     */
    @JvmStatic @Composable
    fun ChatBanner(iconAttr: Int, color: Long) {
        val context = LocalContext.current
        val drawable = remember(context, iconAttr) {
            val attrs = context.obtainStyledAttributes(intArrayOf(iconAttr))
            try { attrs.getDrawable(0)?.mutate() } finally { attrs.recycle() }
        } ?: return
        val tint = Color(color.toULong()).toArgb()
        Canvas(Modifier.size(24.dp)) {
            drawIntoCanvas { canvas ->
                drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                drawable.setTint(tint)
                drawable.draw(canvas.nativeCanvas)
            }
        }
    }

    /** The drop-down text context menu's popup: focusable, so back or a tap outside closes it. */
    @JvmField
    val chatConfig = PopupProperties(focusable = true)

    /**
     * Provides a drop-down text context menu provider to [content] (foundation 1.9's
     * ProvideDefaultTextContextMenuDropdown), laid out in [modifier]; the menu showing is drawn with ChatInput.
     */
    @JvmStatic
    fun ChatFooter(changed: Int, composer: Composer, content: a1.e_2, modifier: Modifier) = drawWith(composer) {
        val coordinates = remember { mutableStateOf<Any?>(null) }
        val dropdown = Z3.U_2.b(ChatComposables.textSelectionLambda)
        CompositionLocalProvider(F0.i_2.a provides dropdown) {
            ChatLambda(modifier, coordinates, content, dropdown) { coordinates.value }.invoke(currentComposer, 0)
        }
    }
}
