package app.navigation2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.ApiService
import app.network.SessionManager
import com.belleno.app.data.model.ApiResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * Draws [content] in the composition of [composer], the way a compiled call of a composable hands
 * its composer on: the graph's route classes call their screens with the composer in hand.
 */
@Suppress("UNCHECKED_CAST")
fun drawWith(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** A route's page: back arrow, title, an optional text action, and the page's content below. */
@Composable
fun RoutePage(title: String, onBack: () -> Unit, action: String? = null, onAction: (() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().height(52.dp).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
            Text(title, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
            if (action != null && onAction != null) TextButton(onClick = onAction) { Text(action) }
        }
        HorizontalDivider(color = Color(0xFFEEEEEE))
        content()
    }
}

/** One answer of the server as a page shows it: the data, or the message of what went wrong. */
class Loaded<T>(@JvmField val data: T?, @JvmField val error: String?)

/** Calls the server once per [key] (and again when [reload] is bumped); null while the answer is on its way. */
@Composable
fun <T> rememberLoad(key: Any?, reload: Int = 0, call: suspend ApiService.() -> ApiResponse<T>): MutableState<Loaded<T>?> {
    val state = remember(key) { mutableStateOf<Loaded<T>?>(null) }
    LaunchedEffect(key, reload) { state.value = load(call) }
    return state
}

/** One call of the signed-in API: the data, the server's message, or the failure's. */
suspend fun <T> load(call: suspend ApiService.() -> ApiResponse<T>): Loaded<T> = try {
    val res = SessionManager.createAuthApi().call()
    if (res.success) Loaded(res.data, null) else Loaded(null, res.message ?: "加载失败")
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Loaded(null, e.message ?: "网络错误")
}

/** The loading text, the error, or [content] with the data. */
@Composable
fun <T> LoadedContent(state: Loaded<T>?, content: @Composable (T) -> Unit) {
    val data = state?.data
    when {
        state == null -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { Text("加载中…", color = Color.Gray) }
        data == null -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { Text(state.error ?: "暂无数据", color = Color.Gray) }
        else -> content(data)
    }
}

/** A list row: a title, a line below it, and an optional trailing text; [onClick] when tapped. */
@Composable
fun RouteRow(title: String, subtitle: String?, trailing: String? = null, onClick: (() -> Unit)? = null) {
    Row(
        Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            if (!subtitle.isNullOrBlank()) Text(subtitle, fontSize = 13.sp, color = Color.Gray)
        }
        if (trailing != null) Text(trailing, fontSize = 14.sp, color = Color(0xFFFF5722))
    }
    HorizontalDivider(color = Color(0xFFF2F2F2))
}

/** A labelled line of a detail page. */
@Composable
fun DetailLine(label: String, value: String?) {
    if (value.isNullOrBlank()) return
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        Text(label, color = Color.Gray, fontSize = 14.sp, modifier = Modifier.weight(0.35f))
        Text(value, fontSize = 14.sp, modifier = Modifier.weight(0.65f))
    }
}

/** A counter a page bumps to load again. */
@Composable
fun rememberReload() = remember { mutableIntStateOf(0) }

/** A route's page holding one text field: its action hands the trimmed text on (the pages ComposableDispatcher2 draws). */
@Composable
fun TextInputPage(title: String, hint: String, action: String, onBack: () -> Unit, onDone: (Any?) -> Unit) {
    val text = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf("") }
    RoutePage(title, onBack, action, { onDone(text.value.trim()) }) {
        androidx.compose.material3.OutlinedTextField(text.value, { text.value = it }, label = { Text(hint) },
            modifier = Modifier.fillMaxWidth().padding(16.dp))
    }
}
