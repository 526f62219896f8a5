/*
 * Holds three account pages. EditProfilePage saves the nickname and region, or the gender alone,
 * through updateProfile. A save that returns data stores it with SessionManager.saveUser and
 * copies it into the page's user state, so the rows redraw from the server's copy. SignaturePage
 * edits a signature capped at 30 characters and can fill the field from AI suggestions.
 * FilePreviewPage downloads the file on the first tap, keeps the File in state, and opens that
 * same File on later taps without downloading again.
 */
package routes

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.navigation2.RoutePage
import app.navigation2.RouteRow
import app.navigation2.load
import app.network.SessionManager
import kotlinx.coroutines.launch

/**
 * editProfile (and onboarding, a new account's set-up): the avatar (app.ui4.UploadAvatarCoroutine), the
 * nickname and region, and the signature page; onboarding goes on to the main tabs once saved.
 */
@Composable
internal fun EditProfilePage(controller: NavHostController, onboarding: Boolean, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The user is read from SessionManager only on first composition. After that it changes only
    // when a save made on this page succeeds. The nickname, region, avatar and gender fields are
    // seeded from it once and then keep whatever is typed into them.
    val user = remember { mutableStateOf(SessionManager.getUser()) }
    val nickname = remember { mutableStateOf(user.value?.nickname ?: "") }
    val region = remember { mutableStateOf(user.value?.region ?: "") }
    val uploading = remember { mutableStateOf(false) }
    val avatar = remember { mutableStateOf(user.value?.avatar) }
    val updated = remember { mutableLongStateOf(0L) }
    val message = remember { mutableStateOf<String?>(null) }
    // The gender card (app.ui4.GenderPicker) in a dialog: its save sends the chosen value.
    val gender = remember { mutableStateOf(user.value?.gender ?: "") }
    val pickingGender = remember { mutableStateOf(false) }
    val savingGender = remember { mutableStateOf(false) }
    // GetContent returns null when the picker is cancelled, and in that case no upload starts.
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch { app.ui4.UploadAvatarCoroutine(context.applicationContext, uri, uploading, context, user, avatar, updated).invoke(this) }
    }
    RoutePage(if (onboarding) "完善资料" else "编辑资料", onBack) {
        // While uploading is true the row shows 上传中… in place of the avatar value.
        RouteRow("头像", if (uploading.value) "上传中…" else avatar.value, "更换") { pick.launch("image/*") }
        OutlinedTextField(nickname.value, { nickname.value = it }, label = { Text("昵称") }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        OutlinedTextField(region.value, { region.value = it }, label = { Text("地区") }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        RouteRow("个性签名", user.value?.signature, null) { controller.navigate("signature") }
        // The label comes from the saved user's gender, not from the picker's gender state. "male"
        // maps to R.string.male, while null or any other value gives a null label and the row
        // shows no value.
        val genderLabel = mapOf("male" to com.belleno.app.R.string.male, "female" to com.belleno.app.R.string.female, "other" to com.belleno.app.R.string.other)[user.value?.gender]
        RouteRow("性别", genderLabel?.let { androidx.compose.ui.res.stringResource(it) }, "修改") { pickingGender.value = true }
        if (pickingGender.value) androidx.compose.ui.window.Dialog({ pickingGender.value = false }) {
            androidx.compose.material3.Card {
                // The save callback sends only the gender. If no data comes back, savingGender is
                // cleared but the dialog stays open and no message is shown.
                app.ui4.GenderPicker("性别", true, gender, { pickingGender.value = false }, savingGender.value, user.value?.gender ?: "", { v ->
                    savingGender.value = true
                    scope.launch {
                        val saved = load { updateProfile(mapOf("gender" to v)) }.data
                        savingGender.value = false
                        if (saved != null) { SessionManager.saveUser(saved); user.value = saved; pickingGender.value = false }
                    }
                }).invoke(this)
            }
        }
        message.value?.let { Text(it, color = Color.Gray, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp)) }
        // Only a blank nickname disables saving; the region may be empty. Both values are trimmed
        // before they are sent.
        Button(enabled = nickname.value.isNotBlank(), modifier = Modifier.fillMaxWidth().padding(16.dp), onClick = {
            scope.launch {
                val res = load { updateProfile(mapOf("nickname" to nickname.value.trim(), "region" to region.value.trim())) }
                val saved = res.data
                // A failed save shows res.error, and both the user state and the session stay as
                // they were.
                if (saved == null) { message.value = res.error; return@launch }
                SessionManager.saveUser(saved)
                user.value = saved
                message.value = "已保存"
                // During onboarding a successful save moves to main and pops onboarding off the
                // stack inclusively, so Back cannot return to it. Otherwise the page stays open
                // showing 已保存.
                if (onboarding) controller.navigate("main") { popUpTo("onboarding") { inclusive = true } }
            }
        }) { Text("保存") }
    }
}

/** signature: the profile's signature, saved through app.ui4.UploadSignatureContinuation. */
@Composable
internal fun SignaturePage(onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val text = remember { mutableStateOf(SessionManager.getUser()?.signature ?: "") }
    val submitting = remember { mutableStateOf(false) }
    // AI suggestions (app.ui4.StartLoadingAction -> LoadAiSuggestions, all categories); one tapped fills the field.
    val aiLoading = remember { mutableStateOf(false) }
    val aiError = remember { mutableStateOf<Any?>(null) }
    val suggestions = remember { mutableStateOf<List<String>>(emptyList()) }
    val category = remember { mutableStateOf("all") }
    RoutePage("个性签名", onBack) {
        // take(30) cuts any input, typed or pasted, to its first 30 characters.
        OutlinedTextField(text.value, { text.value = it.take(30) }, label = { Text("个性签名") }, modifier = Modifier.fillMaxWidth().padding(16.dp))
        Button(enabled = !submitting.value, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), onClick = {
            submitting.value = true
            scope.launch {
                // The callback updates the cached user's signature only when a user is cached. The
                // submitting state is handed to the continuation, which leaves resetting it to
                // that code.
                app.ui4.UploadSignatureContinuation({ s -> SessionManager.getUser()?.let { SessionManager.saveUser(it.copy(signature = s)) } }, onBack, text, submitting).invoke()
            }
        }) { Text("保存") }
        // The button is disabled while aiLoading is true. The category state starts at "all", and
        // the empty list and the 0 are passed as they stand.
        OutlinedButton(enabled = !aiLoading.value, modifier = Modifier.fillMaxWidth().padding(16.dp), onClick = {
            app.ui4.StartLoadingAction(scope, aiLoading, aiError, suggestions, category, emptyList<String>(), 0).invoke()
        }) { Text(if (aiLoading.value) "生成中…" else "AI 推荐") }
        (aiError.value as? String)?.let { Text(it, color = Color.Gray, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp)) }
        // A tapped suggestion replaces the field's text, cut to 30 characters in the same way as
        // typed input.
        suggestions.value.forEach { line -> RouteRow(line, null, null) { text.value = line.take(30) } }
    }
}

/** filePreview/{fileUrl}/{fileName}: a chat file, downloaded (app.ui4.downloadFileJob) and handed to an app that opens it. */
@Composable
internal fun FilePreviewPage(fileUrl: String, fileName: String, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // These states are typed Any? because the download job writes into them.
    val progress = remember { mutableStateOf<Any?>(null) }
    val file = remember { mutableStateOf<Any?>(null) }
    val downloading = remember { mutableStateOf<Any?>(false) }
    val status = remember { mutableStateOf<Any?>(null) }
    RoutePage("文件预览", onBack) {
        Text(fileName, fontSize = 18.sp, modifier = Modifier.padding(16.dp))
        (status.value ?: if (downloading.value == true) "下载中…" else null)?.let { Text(it.toString(), color = Color.Gray, modifier = Modifier.padding(horizontal = 16.dp)) }
        // The button is disabled only when downloading is exactly true.
        OutlinedButton(enabled = downloading.value != true, modifier = Modifier.fillMaxWidth().padding(16.dp), onClick = {
            val done = file.value as? java.io.File
            if (done != null) app.ui.FilePreview.openFileWithSystem(fileName, context, status, done)
            else {
                // A blank resolved address sets an error status and returns without downloading.
                val url = SessionManager.resolveImageUrl(fileUrl)
                if (url.isBlank()) { status.value = "文件地址无效"; return@OutlinedButton }
                // The old status is cleared before the launch so that a previous error does not
                // stay on screen alongside 下载中….
                downloading.value = true; status.value = null
                // (its second argument is the name the file is saved under, the third the address, as FileOpenTest has it)
                scope.launch { app.ui4.downloadFileJob(context, fileName, url, progress, file, downloading, fileName, status) }
            }
        }) { Text(if (file.value != null) "用其他应用打开" else "下载并打开") }
    }
}
