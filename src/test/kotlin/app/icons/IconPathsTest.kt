package app.icons

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class IconPathsTest {
    // The phone outline's inner screen and its button are drawn through the outlined path helpers (A3.c_2):
    // the outline closes, the screen runs 7,18 -> 7,4 -> 17,4 -> 17,18 and closes, the button starts at 14,21.
    @Test
    fun phoneOutlineClosesEachPartAndStartsTheNextWhereTheArtPlacesIt() {
        val icon = OutlinedPhoneAndroidIcon.getIcon()
        val nodes = (icon.root.iterator().next() as VectorPath).pathData
        assertEquals(PathNode.MoveTo(16f, 1f), nodes[0])
        assertEquals(PathNode.LineTo(8f, 1f), nodes[1])
        val tail = nodes.subList(nodes.size - 13, nodes.size)
        assertEquals(
            listOf(
                PathNode.Close, PathNode.MoveTo(17f, 18f), PathNode.LineTo(7f, 18f),
                PathNode.LineTo(7f, 4f), PathNode.RelativeHorizontalTo(10f), PathNode.RelativeVerticalTo(14f), PathNode.Close,
                PathNode.MoveTo(14f, 21f), PathNode.RelativeHorizontalTo(-4f), PathNode.RelativeVerticalTo(-1f),
                PathNode.RelativeHorizontalTo(4f), PathNode.RelativeVerticalTo(1f), PathNode.Close
            ),
            tail
        )
        assertSame(icon, OutlinedPhoneAndroidIcon.getIcon())
    }
}
