package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates

/** The group list header's back icon. */
object HeaderIcon {
    fun vector(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    /** The same icon, as HomeScreenKt's discover header reads it. */
    @JvmStatic fun get(): ImageVector = vector()
}

/** The group list header's create-group icon. */
object ActionIcon { fun vector(): ImageVector = Icons.Filled.Add }

/** The rectangle's top-left corner packed as an offset (x bits high, y bits low). */
fun Rect.topLeft(): Long = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL)

/** localToWindow on an offset packed as x bits high, y bits low; the result packed the same way. */
fun LayoutCoordinates.localToWindow(packed: Long): Long {
    val p = localToWindow(Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())))
    return (p.x.toRawBits().toLong() shl 32) or (p.y.toRawBits().toLong() and 0xFFFFFFFFL)
}
