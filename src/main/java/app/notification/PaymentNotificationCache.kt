package app.notification

import android.content.Context
import android.content.SharedPreferences
import com.belleno.app.BellenoApp
import com.belleno.app.data.model.PaymentNotificationItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/** The payment notifications kept on the device (newest first, as JSON under belleno_payment_notifications_v1). */
object PaymentNotificationCache {
    @JvmField val gson = Gson()

    /** The preferences holding the list, or null before the app is up. */
    @JvmStatic fun openCachePrefs(): SharedPreferences? =
        runCatching { BellenoApp.instance.getSharedPreferences("belleno_payment_notifications", Context.MODE_PRIVATE) }.getOrNull()

    @JvmStatic fun loadPaymentNotifications(): List<PaymentNotificationItem> {
        val json = openCachePrefs()?.getString("belleno_payment_notifications_v1", null) ?: return emptyList()
        return runCatching { gson.fromJson<List<PaymentNotificationItem>>(json, object : TypeToken<List<PaymentNotificationItem>>() {}.type) }
            .getOrNull() ?: emptyList()
    }

    /** The key's text, or null when it is missing, JSON null, empty or "null". */
    @JvmStatic fun stringOrNull(data: JSONObject, key: String): String? =
        if (data.isNull(key)) null else data.optString(key, "").takeIf { it.isNotEmpty() && it != "null" }
}
