package app.ui4

import androidx.compose.runtime.Composer
import app.navigation2.drawWith

/** The pay-password sheet's pieces (PaymentScreenContent2): its accent, the six PIN dots and the number keypad. */
object PaymentScreens {
    /** The payment pages' violet, as the long bits the sheet's Text and Icon calls take. */
    @JvmField val accentColor: Long = colorStart.value.toLong()

    @JvmStatic fun passwordDots(@Suppress("UNUSED_PARAMETER") changed: Int, color: Long, composer: Composer, pin: String) =
        drawPinDots(color, composer, pin)

    /**
     * The keypad; each key goes to onKey (the backspace as "\u232b"), all disabled while paying. The sheet closes through
     * its own 取消 row, so onCancel is not a key here.
     */
    @JvmStatic fun keypad(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") onCancel: () -> Any?,
                          onKey: (String) -> Any?, paying: Boolean) =
        drawWith(composer) { keypad(paying) { key -> onKey(key) } }
}
