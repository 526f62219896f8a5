package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.Loaded
import app.navigation2.LoadedContent
import app.navigation2.RoutePage
import app.navigation2.RouteRow
import app.navigation2.drawWith
import app.navigation2.load
import app.navigation2.rememberLoad
import com.belleno.app.data.model.Job
import kotlinx.coroutines.launch

/** nearby: RadarScreen (NearbyRoute), the people who turned nearby on and the events around. */
object JobScreensKt {
    /** A job page while it loads: a progress ring across the width (ComposableRouter kind 4). */
    @JvmStatic fun LoadingIndicator(changed: Int, composer: androidx.compose.runtime.Composer) = app.navigation2.drawWith(composer) {
        androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.fillMaxWidth().padding(24.dp), contentAlignment = androidx.compose.ui.Alignment.Center) {
            androidx.compose.material3.CircularProgressIndicator()
        }
    }
    @JvmStatic fun JobListScreen(onBack: () -> Unit, onContact: (Any?, Any?, Any?) -> Unit, onItemClick: (Any?) -> Unit, composer: Composer, changed: Int) = NearbyRoute.draw(onBack, composer)
    /** A job's icon-and-label chip (the job detail's IconLabel; DispatchContent mode 1 draws it again). */
    /** A job as a list row (title, company · city · experience, salary); a tap runs [onClick]. */
    @JvmStatic fun JobListItem(index: Int, job: Job, onClick: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        RouteRow(job.title ?: "职位", listOfNotNull(job.companyName, job.city, job.experience).joinToString(" · "), salary(job), onClick)
    }
    @JvmStatic @Composable fun showIconLabel(icon: androidx.compose.ui.graphics.vector.ImageVector?, label: String) = IconLabel(icon, label)
    /** jobList's page (JobListPage) for the list dispatcher's (RouteContentDispatcher's) job variant. */
    @JvmStatic fun JobSearchPage(onBack: () -> Unit, onItemClick: (Any?) -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) { JobListPage(onBack, onItemClick, onAction) }

    /** The AI match page (ComposableDispatcher2): a button that starts the match (hands null on), a back arrow. */
    @JvmStatic fun AiMatchScreen(changed: Int, composer: Composer, onBack: () -> Unit, onSelect: (Any?) -> Unit) =
        drawWith(composer) { RoutePage("AI 匹配", onBack) { Button(onClick = { onSelect(null) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("根据简历匹配职位") } } }
    /** The job actions box: one button that runs the action, a back arrow. */
    @JvmStatic fun ActionBox(changed: Int, composer: Composer, onBack: () -> Unit, onAction: (Any?) -> Unit) =
        drawWith(composer) { RoutePage("职位", onBack) { Button(onClick = { onAction(null) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("投递简历") } } }
    /** The recommended positions: the job list, a tap hands the job's id on. */
    @JvmStatic fun RecommendScreen(changed: Int, composer: Composer, onBack: () -> Unit, onSelect: (Any?) -> Unit) =
        drawWith(composer) { JobListPage(onBack, onSelect) {} }
    /** The company's recruitment page (PanelContentDispatcher 1): JobEnterprisePage; confirm publishes a position, cancel shares. */
    @JvmStatic fun CompanyRegistrationScreen(onBack: () -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) { JobEnterprisePage(onBack, onConfirm, onCancel) }

    /** A job as a card (title, company · city, salary); a tap runs [onClick], 联系 runs [onContact] (ItemContentLambda's job rows). */
    @JvmStatic fun JobCard(job: Job, onClick: () -> Unit, onContact: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.weight(1f)) {
                RouteRow(job.title ?: "", listOfNotNull(job.companyName, job.city).joinToString(" · "),
                    if (job.salaryMin != null && job.salaryMax != null) "${job.salaryMin}-${job.salaryMax}" else null, onClick)
            }
            androidx.compose.material3.TextButton(onClick = onContact) { androidx.compose.material3.Text("联系") }
        }
    }
}

private fun salary(j: Job): String? = if (j.salaryMin == null && j.salaryMax == null) null else "${j.salaryMin ?: ""}-${j.salaryMax ?: ""}"

@Composable
private fun JobRows(jobs: List<Job>, onItemClick: (Any?) -> Unit) {
    LazyColumn {
        items(jobs) { j -> RouteRow(j.title ?: "职位", listOfNotNull(j.companyName, j.city, j.experience).joinToString(" · "), salary(j)) { onItemClick(j.id) } }
    }
}

/** jobList: the open positions, searched by keyword; the action opens the enterprise page. */
@Composable
fun JobListPage(onBack: () -> Unit, onItemClick: (Any?) -> Unit, onAction: () -> Unit) {
    val keyword = remember { mutableStateOf("") }
    val query = remember { mutableStateOf("") }
    // The list and its loader (app.ui4's loadJobs: all types, the keyword searched, cached by both).
    val type = remember { mutableStateOf("all") }
    val jobs = remember { mutableStateOf<List<Job>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    val context = androidx.compose.ui.platform.LocalContext.current
    androidx.compose.runtime.LaunchedEffect(query.value) { app.ui4.loadJobs(context, jobs, loading, type, query) }
    RoutePage("招聘", onBack, "企业", onAction) {
        OutlinedTextField(keyword.value, { keyword.value = it }, label = { Text("搜索职位、公司") }, singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            trailingIcon = { androidx.compose.material3.TextButton(onClick = { query.value = keyword.value.trim() }) { Text("搜索") } })
        if (loading.value && jobs.value.isEmpty()) androidx.compose.material3.CircularProgressIndicator(Modifier.padding(16.dp))
        else JobRows(jobs.value, onItemClick)
    }
}

/** jobEnterpriseInfo: the positions I published; publish one, or share the page. */
@Composable
fun JobEnterprisePage(onBack: () -> Unit, onAction: () -> Unit, onShare: () -> Unit) {
    RoutePage("企业招聘", onBack, "分享", onShare) {
        Button(onClick = onAction, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("发布职位") }
        val jobs = rememberLoad(Unit) { getMyJobs(1) }
        LoadedContent(jobs.value) { page -> JobRows(page.jobs ?: emptyList()) {} }
    }
}

/** jobMatch: my skills and wishes; the positions that match them, with the reasons. */
@Composable
fun JobMatchPage(onBack: () -> Unit, onItemClick: (Any?) -> Unit) {
    val scope = rememberCoroutineScope()
    val fields = listOf("skillsText" to "技能", "expectedCity" to "期望城市", "workExperience" to "工作经验", "education" to "学历", "expectedSalary" to "期望薪资", "introText" to "自我介绍")
    val values = remember { fields.map { mutableStateOf<Any?>("") } }
    // The match as app/ui4 WalletLoadAction (kind 1) launches it: JobSearchAction fills the jobs, reasons and summary.
    val busy = remember { mutableStateOf<Any?>(false) }
    val reasons = remember { mutableStateOf<Any?>(emptyList<String>()) }
    val summary = remember { mutableStateOf<Any?>("") }
    val jobs = remember { mutableStateOf<Any?>(null) }
    RoutePage("智能匹配", onBack) {
        @Suppress("UNCHECKED_CAST") val found = jobs.value as List<Job>?
        if (found == null) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                fields.forEachIndexed { i, (_, label) -> OutlinedTextField(values[i].value as String, { values[i].value = it }, label = { Text(label) }, modifier = Modifier.fillMaxWidth()) }
                Button(enabled = busy.value != true, modifier = Modifier.fillMaxWidth().padding(top = 12.dp), onClick = {
                    app.ui4.WalletLoadAction(scope, busy, reasons, summary, values[0], values[1], values[2], values[3], values[4], values[5], jobs).invoke()
                }) { Text(if (busy.value == true) "匹配中…" else "开始匹配") }
            }
        } else {
            (summary.value as String).takeIf { it.isNotEmpty() }?.let { Text(it, fontSize = 14.sp, modifier = Modifier.padding(horizontal = 16.dp)) }
            (reasons.value as List<*>).forEach { Text(it.toString(), fontSize = 13.sp, color = Color.Gray, modifier = Modifier.padding(horizontal = 16.dp)) }
            LazyColumn {
                itemsIndexed(found) { i, j ->
                    Column(Modifier.clickable { onItemClick(j.id) }) {
                        app.ui4.JobCardContent4(Color(0xFF7C3AED), i + 1, (j.companyName ?: "").take(1), j, j.city ?: "", j.experience ?: "", salary(j) ?: "面议").invoke()
                    }
                }
            }
        }
    }
}

/** publishJob: the position's title, company, place, salary, requirements and benefits; published (app/ui4 PublishJobAction), [onAction] goes back. */
@Composable
fun JobPublishPage(onBack: () -> Unit, onAction: () -> Unit) {
    val scope = rememberCoroutineScope()
    val context = androidx.compose.ui.platform.LocalContext.current
    val fields = listOf("title" to "职位名称", "companyName" to "公司名称", "city" to "城市", "district" to "区域", "salaryMin" to "最低月薪", "salaryMax" to "最高月薪",
        "experience" to "经验要求", "education" to "学历要求", "category" to "职位类别", "tags" to "职位标签（用、分隔）", "description" to "职位描述",
        "requirements" to "任职要求", "benefits" to "福利待遇（用、分隔）")
    // Experience and education start at "不限" (no preference), which the request leaves out.
    val values = remember { fields.map { (key, _) -> mutableStateOf(if (key == "experience" || key == "education") "不限" else "") } }
    val submitting = remember { mutableStateOf(false) }
    RoutePage("发布职位", onBack) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            fields.forEachIndexed { i, (_, label) -> OutlinedTextField(values[i].value, { values[i].value = it }, label = { Text(label) }, modifier = Modifier.fillMaxWidth()) }
            Button(modifier = Modifier.fillMaxWidth().padding(top = 12.dp), enabled = !submitting.value, onClick = {
                val valid = values[0].value.isNotBlank() && values[1].value.isNotBlank() && values[10].value.isNotBlank()
                app.ui4.PublishJobAction(valid, context, scope, submitting, values[0], values[1], values[2], values[3], values[4], values[5],
                    values[6], values[7], values[8], values[9], values[10], values[11], values[12], onAction).invoke()
            }) { Text("发布") }
        }
    }
}
