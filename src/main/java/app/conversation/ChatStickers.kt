/*
 * Shows a 表情 button that opens and closes a horizontal row of the user's saved sticker images
 * beneath it. Each time the row opens, the list is reloaded from loadCustomStickers. The image
 * picker's callback gets the same stickers state, with kind 0. Tapping a sticker decodes its file
 * into a bitmap. The bitmap goes to a new ImageSaveCallback, along with the chat's view model,
 * type, contact id and a sending flag that all taps share.
 */
package app.conversation

import android.graphics.BitmapFactory
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.chat.ChatViewModel
import app.ui.loadCustomStickers
import app.ui4.ImagePickCallback
import app.ui4.ImageSaveCallback
import coil.compose.AsyncImage
import java.io.File

/**
 * 表情: the user's custom stickers (loadCustomStickers) under the chat's action row. 添加表情 keeps a picked picture
 * as one (ImagePickCallback kind 0); a tap sends the sticker into the chat as a picture (ImageSaveCallback).
 */
@Composable
internal fun ChatStickers(viewModel: ChatViewModel, contactId: Int, chatType: String) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val open = remember { mutableStateOf(false) }
    // Typed Any? so it can be handed to ImagePickCallback; the row casts it back to List<File>, so
    // every value stored here must be a list of files.
    val stickers = remember { mutableStateOf<Any?>(emptyList<File>()) }
    val sending = remember { mutableStateOf(false) }
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), remember { ImagePickCallback(context, stickers, 0) })
    // The list is read again only on opening, so stickers saved since the last open appear;
    // closing keeps the old list.
    TextButton(onClick = { if (!open.value) stickers.value = loadCustomStickers(context); open.value = !open.value }) { Text("表情") }
    @Suppress("UNCHECKED_CAST")
    if (open.value) LazyRow(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        itemsIndexed(stickers.value as List<File>) { i, file ->
            AsyncImage(file, "表情${i + 1}", Modifier.size(56.dp).clickable {
                // decodeFile gives null for a file it cannot decode, and then the tap does
                // nothing.
                BitmapFactory.decodeFile(file.path)?.let { ImageSaveCallback(scope, context, viewModel, chatType, contactId, sending)(it) }
            })
        }
        // Always the last item, so the add button shows even when there are no stickers.
        item { TextButton(onClick = { pick.launch("image/*") }) { Text("添加表情") } }
    }
}
