/*
 * Builds the real-name form and the status page. The form keeps every field in remembered state
 * and builds a SubmitValidationCallback over those states on each tap of the button. The callback
 * writes loading, message and submitted, and a change to submitted drives navigation. The status
 * page loads the server's record once and maps its status string to one line of text.
 */
package app.ui4

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.RoutePage
import app.navigation2.load
import com.belleno.app.data.model.RealNameVerifyStatus

/**
 * realNameVerify: name, ID number and the three ID photos, checked and submitted by
 * SubmitValidationCallback (kind 1: realNameSubmitTask uploads the photos, then verifyWallet);
 * once submitted, [onSubmitted] (the status page).
 */
@Composable
fun RealNameVerifyPage(onBack: () -> Unit, onSubmitted: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // A null message hides the red error line above the button.
    val message = remember { mutableStateOf<String?>(null) }
    val name = remember { mutableStateOf("") }; val idNumber = remember { mutableStateOf("") }
    // A null Uri means no photo chosen yet; PhotoPick only ever sets a Uri and never clears one.
    val front = remember { mutableStateOf<Uri?>(null) }; val back = remember { mutableStateOf<Uri?>(null) }
    val holding = remember { mutableStateOf<Uri?>(null) }; val agreed = remember { mutableStateOf(false) }
    // loading disables the button and swaps its label, so a second tap cannot start another submit
    // while one runs.
    val loading = remember { mutableStateOf(false) }; val submitted = remember { mutableStateOf(false) }
    // Keyed on the flag so the effect reruns when it changes; onSubmitted runs only once the flag
    // is true, not on the first composition with false.
    LaunchedEffect(submitted.value) { if (submitted.value) onSubmitted() }
    RoutePage("实名认证", onBack) {
        // weight(1f) comes from RoutePage's content scope and lets the scrolling column fill the
        // height left under the title.
        androidx.compose.foundation.layout.Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp)) {
            OutlinedTextField(name.value, { name.value = it }, label = { Text("真实姓名") }, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(idNumber.value, { idNumber.value = it }, label = { Text("身份证号码") }, modifier = Modifier.fillMaxWidth())
            // Each photo has its own state, so each PhotoPick registers its own launcher and
            // result.
            PhotoPick("身份证正面", front); PhotoPick("身份证背面", back); PhotoPick("手持身份证", holding)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(agreed.value, { agreed.value = it })
                Text("我已阅读并同意《实名认证服务协议》", fontSize = 13.sp)
            }
            message.value?.let { Text(it, color = Color.Red, fontSize = 13.sp) }
            // The callback reads the states' current values at tap time, not values captured at
            // composition.
            Button(enabled = !loading.value, modifier = Modifier.fillMaxWidth().padding(top = 12.dp), onClick = {
                SubmitValidationCallback(scope, message, name, idNumber, front, back, holding, agreed, context, loading, submitted).invoke()
            }) { Text(if (loading.value) "提交中..." else "提交认证") }
        }
    }
}

@Composable
private fun PhotoPick(label: String, photo: MutableState<Uri?>) {
    // A cancelled pick delivers null and keeps the earlier choice.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) photo.value = uri }
    OutlinedButton(onClick = { picker.launch("image/*") }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
        // The label switches to the chosen form as soon as a Uri is set.
        Text(if (photo.value == null) "上传$label" else "$label（已选择）")
    }
}

/** realNameStatus: the verification's state as the server holds it, and the reason when it was refused. */
@Composable
fun RealNameStatusPage(onBack: () -> Unit) {
    val status = remember { mutableStateOf<RealNameVerifyStatus?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    // Runs once per entry; data and error are both copied, so a failed load leaves status null and
    // the error text shows instead of the loading text.
    LaunchedEffect(Unit) { load { getRealNameVerifyStatus() }.let { status.value = it.data; error.value = it.error } }
    RoutePage("认证状态", onBack) {
        val s = status.value
        // A null record and a record with a null status both take the first branch; a status such
        // as "none" that is not listed falls to the unverified text.
        val text = when (s?.status) {
            null -> error.value ?: "加载中..."
            "pending" -> "审核中，请耐心等待"
            "approved", "verified" -> "已认证" + (s.realName?.let { "：$it" } ?: "")
            "rejected" -> "认证未通过" + (s.rejectedReason?.let { "：$it" } ?: "")
            else -> "未认证"
        }
        Text(text, fontSize = 16.sp, modifier = Modifier.padding(16.dp))
    }
}
