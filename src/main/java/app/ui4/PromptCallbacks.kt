package app.ui4

import app.json.JsonData

/**
 * A mini-app dialog's answer to the page call [callbackId] (no answer when it is null): kind 1, a
 * confirm, answers whether it was confirmed; other kinds answer plain success.
 */
class PromptCallbacks(private val bridge: JsBridge, private val callbackId: String?, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        val id = callbackId ?: return
        bridge.success(id, JsBridge.success(if (kind == 1) JsonData().putBoolean("confirm", confirmed) else null))
    }
}
