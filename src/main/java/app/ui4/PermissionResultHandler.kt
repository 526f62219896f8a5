/*
 * Turns a yes/no answer into a reply to the JS bridge's responder under the given callback key,
 * with the integer kind choosing the reaction. Kind 0 reports success whatever the answer, and
 * kind 1 reports success carrying the answer as a confirm flag. Kind 2 opens the app's system
 * settings page on yes and then reports failure. Any other kind starts a location request on the
 * main thread on yes, or reports denial on no.
 */
package app.ui4

import android.content.Context
import app.json.JsonData

class PermissionResultHandler(private val owner: JsBridge, private val callbackKey: String, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        when (kind) {
            0 -> owner.responder.invoke(callbackKey, JsBridge.success(null))
            1 -> {
                val data = JsonData()
                data.put("confirm",p1)
                val payload = JsonData()
                payload.put("success", true)
                payload.put(data, "data")
                owner.responder.invoke(callbackKey, payload)
            }
            2 -> {
                if (p1) {
                    val context: Context = owner.context
                    try {
                        val intent = android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        intent.data = android.net.Uri.fromParts("package", context.packageName, null)
                        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.message
                    }
                }
                // Sent on both yes and no, so the caller always gets a reply even after the
                // settings page opens.
                owner.responder.invoke(callbackKey, JsBridge.failure("定位权限被永久拒绝，请在系统设置中开启"))
            }
            else -> {
                if (p1) {
                    owner.runOnMain(LocationRequestLambda(owner, callbackKey, 3))
                } else {
                    owner.responder.invoke(callbackKey, JsBridge.failure("定位权限被拒绝"))
                }
            }
        }
    }
}
