@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui4

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.belleno.app.BellenoApp
import com.belleno.app.data.model.Moment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The parts ScreenContent4 (Za.kt) calls: the moment list's rows and the settings page's cards and save action.

/** The moment list's rows: each moment's author, text and time; tapping a row hands the moment to [onItemClick]. */
fun LazyListScope.momentItems(
    list: ArrayList<*>, query: MutableState<*>, firstState: MutableState<*>, onAction: () -> Unit, nav: NavHostController,
    onItemClick: Function1<*, *>, secondState: MutableState<*>, thirdState: MutableState<*>
) {
    items(list) { item ->
        val moment = item as Moment
        Column(Modifier.fillMaxWidth().clickable { (onItemClick as (Any?) -> Any?)(moment) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
            Text(moment.user?.nickname ?: moment.user?.username ?: "", fontSize = 15.sp)
            moment.content?.let { Text(it, fontSize = 14.sp) }
            Text(moment.createdAt ?: "", fontSize = 12.sp, color = Color.Gray)
        }
        HorizontalDivider(color = Color(0xFFF3F4F6))
    }
}

/** The settings card's two rows: the first runs [onAction], the second [onSecondaryAction]. */
@Composable
fun SettingsCardContent(onAction: () -> Unit, onSecondaryAction: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Text("设置", fontSize = 14.sp, modifier = Modifier.fillMaxWidth().clickable { onAction() }.padding(horizontal = 14.dp, vertical = 12.dp))
        HorizontalDivider(color = Color(0xFFF3F4F6))
        Text("更多", fontSize = 14.sp, modifier = Modifier.fillMaxWidth().clickable { onSecondaryAction() }.padding(horizontal = 14.dp, vertical = 12.dp))
    }
}

/** The save button's icon: a small spinner while [saving] holds true, otherwise a tick. */
@Composable
fun SaveButtonIcon(saving: MutableState<*>) {
    if (saving.value as Boolean) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
    else Icon(Icons.Filled.Check, contentDescription = null, tint = Color(0xFFA855F7))
}

/**
 * Saves the notes in [settings] (a String) to the app's preferences: [saving] holds true while it runs; [loading] is
 * the page's loading flag, left as it is.
 */
fun onSaveClick(saving: MutableState<*>, scope: CoroutineScope, settings: MutableState<*>, loading: MutableState<*>) {
    (saving as MutableState<Boolean>).value = true
    scope.launch {
        try {
            withContext(Dispatchers.IO) {
                BellenoApp.instance.getSharedPreferences("screen_settings", Context.MODE_PRIVATE).edit()
                    .putString("notice", settings.value as String?).commit()
            }
        } finally {
            saving.value = false
        }
    }
}

/** The notes card: a text field over [settings] (a String) and, below it, [details] as a line of text. */
@Composable
fun SettingsDetailsCard(scope: CoroutineScope, context: Context, settings: MutableState<*>, details: MutableState<*>) {
    val notes = settings as MutableState<String?>
    Column(Modifier.fillMaxWidth().padding(14.dp)) {
        OutlinedTextField(value = notes.value ?: "", onValueChange = { notes.value = it }, modifier = Modifier.fillMaxWidth())
        details.value?.let { Text(it.toString(), fontSize = 12.sp, color = Color.Gray, modifier = Modifier.padding(top = 8.dp)) }
    }
}
