package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import coil.compose.AsyncImage

/**
 * One item of app.ui3.PhotoListLambda's photo list (kind 0): the photo (a picked uri or an image url) as a thumbnail; a
 * tap hands it to [onClick], its × takes it out of the list [photos] holds.
 */
@Suppress("UNCHECKED_CAST")
class ListItemContent(
    private val items: List<Any?>,
    private val onClick: (Any?) -> Any?,
    private val photos: S0.d0_2<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: Any?, index: Int, composer: Composer, changed: Int) = drawWith(composer) {
        val photo = items[index]
        Box(Modifier.padding(4.dp).size(80.dp)) {
            AsyncImage(photo, null, Modifier.size(80.dp).clip(RoundedCornerShape(8.dp)).clickable { onClick(photo) },
                contentScale = ContentScale.Crop)
            Text("×", Modifier.align(Alignment.TopEnd).clickable { photos.value = (photos.value as List<Any?>) - photo }
                .padding(horizontal = 6.dp), color = Color.White, fontSize = 16.sp)
        }
    }
}
