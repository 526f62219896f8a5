/*
 * A lazy-list item header: a fixed-height grey box holding a horizontal pager of the room's
 * images, with a page counter in the bottom-end corner. Each page loads images[index], cast to
 * String, through SessionManager.resolveImageUrl, and crops it to fill. The counter reads the
 * separate [page] state rather than the pager.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.SessionManager
import coil.compose.AsyncImage

/**
 * The room detail's header (app/ui4 RoomTypeContent kind 1, built with kind 2): the room's [images] in a pager
 * driven by [pager], with the shown page ([page], counted from 0) over their number in a corner.
 */
class HomeCardContent(
    private val pager: PagerState,
    private val images: List<*>,
    private val page: State<Any?>,
    @Suppress("unused") private val kind: Int,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The item scope is not used.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The light-grey background shows while images load or when there are none.
        Box(Modifier.fillMaxWidth().height(240.dp).background(Color(0xFFE5E7EB))) {
            // The page count comes from pager, not from images, so every index the pager asks for
            // must be below images.size.
            HorizontalPager(state = pager, modifier = Modifier.fillMaxSize()) { index ->
                AsyncImage(
                    model = SessionManager.resolveImageUrl(images[index] as String),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            // With no images the counter is hidden, so "1/0" never shows.
            if (images.isNotEmpty()) {
                // page holds Any? and is cast to Int. It counts from 0, so page 1 of 3 images
                // reads "2/3".
                Text(
                    "${(page.value as Int) + 1}/${images.size}",
                    color = Color.White,
                    fontSize = 12.sp,
                    modifier = Modifier.align(Alignment.BottomEnd).padding(12.dp)
                        .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(10.dp))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                )
            }
        }
    }
}
