// app.textclassify.SmartMenuItems stands for foundation 1.9's platform text-processing items of a text context menu: one
// item for each activity that handles ACTION_PROCESS_TEXT, given the selected text.
package app.textclassify

import android.content.Context
import android.content.Intent
import app.menu.MenuBuilder

object SmartMenuItems {
    /** Adds the text-processing activities' items for [text]'s selection [range] (a packed TextRange). */
    @JvmStatic
    fun addItems(menu: MenuBuilder, context: Context, editable: Boolean, text: String, range: Long) {
        val start = (range shr 32).toInt()
        val end = (range and 0xffffffffL).toInt()
        if (start == end) return
        val selected = text.substring(minOf(start, end), maxOf(start, end))
        val query = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
        val packageManager = context.packageManager
        for (info in packageManager.queryIntentActivities(query, 0)) {
            val activity = info.activityInfo
            val label = info.loadLabel(packageManager).toString()
            menu.items.add(B0.d_2(activity.packageName + "/" + activity.name, label, 0) { session ->
                context.startActivity(
                    Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                        .setClassName(activity.packageName, activity.name)
                        .putExtra(Intent.EXTRA_PROCESS_TEXT, selected)
                        .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !editable)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                session.close()
            })
        }
    }
}
