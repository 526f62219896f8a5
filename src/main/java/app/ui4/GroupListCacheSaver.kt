/*
 * Serialises the response's group list to JSON with Gson and stores it under "groups" in a private
 * shared-preferences file. Nothing is written if serialisation throws.
 */
package app.ui4

import android.content.Context
import com.belleno.app.data.model.ApiResponse

class GroupListCacheSaver(private val context: Context, private val response: ApiResponse<*>) {

    fun save() {
        val groups = response.data as List<*>
        val groupsJson: String? = runCatching { GsonHolder.gson.toJson(groups) }.getOrNull()
        if (groupsJson != null) {
            // Mode 0 is private mode, and apply() writes asynchronously without reporting failure.
            context.getApplicationContext().getSharedPreferences("belleno_group_list_cache", 0).edit().putString("groups", groupsJson).apply()
        }
    }

}
