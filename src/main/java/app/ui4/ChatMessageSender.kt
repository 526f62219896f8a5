/*
 * Builds a navigation route string for a chat action and passes it to the callback when the object
 * is invoked as a no-argument function. The two public constructors take the same values in a
 * different order and select mode 0 or mode 1. Both modes URL-encode the sender name and use a
 * default name when it is blank.
 */
package app.ui4

import android.util.Base64
import java.net.URLEncoder

class ChatMessageSender private constructor(
    private val mode: Int,
    private val senderName: String,
    private val payload: String,
    private val onResult: (String) -> Unit,
    private val chatId: Int
) : () -> Unit {
    // Builds a "sendRedPacket" route
    constructor(senderName: String, onResult: (String) -> Unit, chatId: Int, payload: String) :
        this(0, senderName, payload, onResult, chatId)

    // Builds a "transferInChat" route
    constructor(senderName: String, payload: String, onResult: (String) -> Unit, chatId: Int) :
        this(1, senderName, payload, onResult, chatId)

    override fun invoke() {
        if (mode == 0) {
            val nameEnc = URLEncoder.encode(
                if (senderName.isBlank()) "用户" else senderName,
                "UTF-8"
            )
            onResult("sendRedPacket/$chatId/$nameEnc/$payload")
        } else {
            val nameEnc = URLEncoder.encode(
                if (senderName.isBlank()) "用户" else senderName,
                "UTF-8"
            )
            // URL_SAFE replaces '+' and '/' with '-' and '_', so the encoded reason cannot add
            // path segments. A blank reason is sent as "none".
            val reasonEnc = Base64.encodeToString(
                (if (payload.isBlank()) "none" else payload).toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP or Base64.URL_SAFE
            )
            onResult("transferInChat/$chatId/$nameEnc/$reasonEnc")
        }
    }
}
