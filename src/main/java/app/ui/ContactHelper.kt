/*
 * Supplies three UI helpers: a bar-chart vector icon that is built on first read and then cached,
 * a phone-number cleaner that keeps only digits, and a lookup that maps contact ids to display
 * names through the platform contacts provider. The icon getter stores its first build in a
 * file-private field and returns that same instance afterwards. The name lookup runs a single
 * query for all ids. It falls back to a fixed placeholder name for rows without a usable name.
 */
package app.ui

import android.content.Context
import android.provider.ContactsContract
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import java.util.regex.Pattern

/**
 * Holds the icon after its first build and stays null until barChartIcon is first read.
 */
private var barChartIconCache: ImageVector? = null

val barChartIcon: ImageVector
    get() {
        barChartIconCache?.let { return it }
        val builder = ImageVector.Builder(
            name = "Filled.BarChart",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false
        )
        val fillType = DefaultFillType
        // The three bars share the bottom edge y = 20 in the 24-unit viewport, and each path
        // starts at its top-left corner and uses relative moves. The left bar goes (4,9), (8,9),
        // (8,20), (4,20) and closes, so it is 4 wide and 11 tall.
        builder.addPath(
            pathData = listOf(
                PathNode.MoveTo(4f, 9f),
                PathNode.RelativeHorizontalTo(4f),
                PathNode.RelativeVerticalTo(11f),
                PathNode.RelativeHorizontalTo(-4f),
                PathNode.Close
            ),
            pathFillType = fillType,
            fill = SolidColor(Color.Black)
        )
        // Right bar: x 16 to 20, top at y = 13, so 7 tall.
        builder.addPath(
            pathData = listOf(
                PathNode.MoveTo(16f, 13f),
                PathNode.RelativeHorizontalTo(4f),
                PathNode.RelativeVerticalTo(7f),
                PathNode.RelativeHorizontalTo(-4f),
                PathNode.Close
            ),
            pathFillType = fillType,
            fill = SolidColor(Color.Black)
        )
        // Middle and tallest bar: x 10 to 14, from y = 4 down to 20, so 16 tall.
        builder.addPath(
            pathData = listOf(
                PathNode.MoveTo(10f, 4f),
                PathNode.RelativeHorizontalTo(4f),
                PathNode.RelativeVerticalTo(16f),
                PathNode.RelativeHorizontalTo(-4f),
                PathNode.Close
            ),
            pathFillType = fillType,
            fill = SolidColor(Color.Black)
        )
        // Caches before returning, so later reads skip the rebuild.
        return builder.build().also { barChartIconCache = it }
    }

fun formatPhoneDigits(phone: String): String {
    // Removes every character other than ASCII 0 to 9, so "12-34-567" becomes "1234567". A result
    // shorter than seven digits, such as "123456", gives an empty string instead.
    val pattern = Pattern.compile("[^0-9]")
    val cleaned = pattern.matcher(phone).replaceAll("")
    return if (cleaned.length < 7) "" else cleaned
}

fun loadContactNames(context: Context, phoneIds: List<Long>): Map<Long, String> {
    // Returns early so no query with an empty IN () clause is built.
    if (phoneIds.isEmpty()) return emptyMap()

    val names = mutableMapOf<Long, String>()
    try {
        // One "?" per id; the ids themselves go in as selection arguments
        val selection = "_id IN (${phoneIds.joinToString(",") { "?" }})"
        val proj = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME
        )

        // A null cursor from the resolver ends the lookup with the still-empty map.
        val cursor = context.contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            proj,
            selection,
            phoneIds.map { it.toString() }.toTypedArray(),
            null
        ) ?: return names
        // use closes the cursor even if reading a row throws.
        cursor.use {
            val idIdx = it.getColumnIndex(ContactsContract.Contacts._ID)
            val nameIdx = it.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
            while (it.moveToNext()) {
                // getColumnIndex gives -1 for an absent column, and the guards then fall back to
                // id 0 and an empty name instead of reading it.
                val id = if (idIdx >= 0) it.getLong(idIdx) else 0L
                var name = ""
                if (nameIdx >= 0) {
                    val nn = it.getString(nameIdx)
                    name = nn?.trim() ?: ""
                }
                // Null, empty or whitespace-only names all become the fixed placeholder, so every
                // returned entry has a non-blank value. Ids with no matching row are simply absent
                // from the map.
                if (name.isBlank()) name = "未知"
                names[id] = name
            }
        }
    } catch (e: Exception) {
        // Contacts could not be read; keep whatever was collected
    }
    return names
}
