/*
 * Holds the pieces used by several screens. The shop address list gets its header, rows, row type
 * and footer as lazy-list lambdas that read the list and write the selection and form states. A
 * contacts letter job scrolls a list to a letter. An image job uploads a picked file through the
 * auth API and reports its progress in states. Two disposable-effect results stop call media or
 * reset call states when their effect leaves composition.
 */
package screens

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.CallViewModel
import app.network.SessionManager
import calls.CallMediaController
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.ShopAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.Continuation

/**
 * Null parts are dropped and the rest joined with single spaces; an address with every part null
 * gives an empty line.
 */
private fun ShopAddress.line(): String = listOfNotNull(province, city, district, detail).joinToString(" ")

/** The address list's header: the address in use, marked chosen when the selection is it. */
@Suppress("UNUSED_PARAMETER")
fun ShopAddressHeader(address: ShopAddress, selected: MutableState<Any?>, selectedIndex: MutableIntState, kind: Int): @Composable LazyItemScope.() -> Unit = {
    Column(Modifier.fillMaxWidth().clickable { selected.value = address; selectedIndex.intValue = -1 }.padding(16.dp)) {
        // Name and phone are joined by two spaces; a missing one is simply left out.
        Text(listOfNotNull(address.name, address.phone).joinToString("  "), fontSize = 15.sp, fontWeight = FontWeight.Medium)
        Text(address.line(), fontSize = 13.sp)
    }
}

/** Each address row's type for the lazy list (addresses share one layout). */
@Suppress("UNUSED_PARAMETER")
fun ItemKeyLambda(items: List<*>, kind: Int): (Int) -> Any? = { "address" }

/** One address row of the list. */
@Suppress("UNUSED_PARAMETER")
fun ListItemContent(items: List<*>, kind: Int): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val address = items[index] as ShopAddress
    Column(Modifier.fillMaxWidth().padding(16.dp, 10.dp)) {
        // The default address gets a suffix label after its name and phone.
        Text(listOfNotNull(address.name, address.phone).joinToString("  ") + if (address.isDefault) "  默认" else "", fontSize = 15.sp)
        Text(address.line(), fontSize = 13.sp)
    }
}

/** The list's footer: adding an address opens the form. */
@Suppress("UNUSED_PARAMETER")
fun FooterContent(showForm: MutableState<Any?>, kind: Int): @Composable LazyItemScope.() -> Unit = {
    Text("新增收货地址", Modifier.fillMaxWidth().clickable { showForm.value = true }.padding(16.dp), fontSize = 15.sp)
}

/** A letter of the contacts index: the list scrolls to the first friend of that letter's section. */
class LetterScrollJob(
    private val letter: String,
    private val listState: LazyListState,
    private val sections: List<*>,
    @Suppress("UNUSED_PARAMETER") first: Friend,
    private val rows: ArrayList<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Sections are matched by toString equality with the letter; if no section matches, the
        // job returns without scrolling.
        val section = sections.indexOfFirst { it.toString() == letter }
        if (section < 0) return
        // A matching row is preferred over the section index. For example, with letter "B",
        // sections ["A","B"] and "B" at rows position 5, the list scrolls to 5; without such a row
        // it scrolls to 1.
        val row = rows.indexOfFirst { it.toString() == letter }
        listState.scrollToItem(if (row >= 0) row else section)
    }
}

/** A picked image: it is uploaded, and the states get its url, its local uri and the busy flag. */
class PickedUriJob(
    private val context: Context,
    private val uri: Uri,
    private val url: MutableState<Any?>,
    private val local: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The local uri is set before the upload starts, so the picked image can show at once
        // while busy is true.
        local.value = uri
        busy.value = true
        try {
            // If the stream can't be opened, the job returns early, but finally still clears busy.
            val bytes = withContext(Dispatchers.IO) { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } } ?: return
            // A missing mime type falls back to "image/jpeg". The file name takes the subtype, so
            // "image/png" gives "image.png".
            val type = context.contentResolver.getType(uri) ?: "image/jpeg"
            val part = MultipartBody.Part.createFormData("file", "image." + type.substringAfter('/'), bytes.toRequestBody(type.toMediaTypeOrNull()))
            val res = SessionManager.createAuthApi().uploadFile(part)
            // The url is written only on success; a refused upload leaves the previous url in
            // place.
            if (res.success) url.value = res.data?.get("url")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("PickedUriJob", "Image upload failed", e)
        } finally {
            busy.value = false
        }
    }
}

/** Stops the call's local media when the effect leaves. */
@Suppress("UNUSED_PARAMETER")
class MediaDisposer(private val controller: CallMediaController, kind: Int) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition or its keys change, stopping the controller's local
     * media.
     */
    override fun dispose() { controller.stop() }
}

/** When the call screen leaves: its states reset, and a call still ringing is rejected. */
class CallEffectDisposer(
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val third: MutableState<Any?>,
    private val callViewModel: CallViewModel,
    private val fourth: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") scope: DisposableEffectScope,
) : DisposableEffectResult {
    /**
     * All four states are set to false before the ringing check, whatever the call state is.
     */
    override fun dispose() {
        first.value = false
        second.value = false
        third.value = false
        fourth.value = false
        // Only a call whose state is exactly "incoming" is rejected; other states are left to the
        // view model.
        if (callViewModel.callState == "incoming") callViewModel.rejectCall()
    }
}
