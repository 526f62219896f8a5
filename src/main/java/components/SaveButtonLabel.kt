package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The download card's save button label: saved once the file is in Downloads. */
@Composable
fun SaveButtonLabel(saved: MutableState<Boolean>) {
    Text(if (saved.value) "已保存，再次下载" else "保存到本地")
}
