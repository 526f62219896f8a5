/*
 * Renders a job detail page in Compose. JobDetailScreen seeds its state from AppViewModel.findJob,
 * then always refreshes it through loadJob. It shows either a loading or error page, or the full
 * detail with a floating apply bar. Applying, reporting and image upload each run in the
 * composition's coroutine scope and report back through one shared dialogMessage, which a keyed
 * effect clears after two seconds. IconLabel draws the pill used for location, and
 * createArrowBackIcon builds the back arrow once and keeps it in a file-level variable.
 */
@file:JvmName("JobDetailScreens")
package app.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.data.AppViewModel
import app.ui.loading.LoadingAnimation
import app.ui.theme.appBackground
import app.ui.theme.appSurface
import com.belleno.app.R
import com.belleno.app.data.model.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Cache for createArrowBackIcon; it stays null until the first call builds the vector, and every
 * later call returns that same instance.
 */
private var arrowBackIcon: ImageVector? = null

/**
 * Draws a rounded, bordered grey pill holding label, with an optional 14 dp icon in front; when
 * icon is null both the icon and its 4 dp gap are skipped, so the text starts at the padding edge.
 */
@Composable
fun IconLabel(icon: ImageVector?, label: String) {
    Box(
        modifier = Modifier
            .background(Color(0xFFF9FAFB), RoundedCornerShape(12.dp))
            .border(1.dp, Color(0xFFF3F4F6), RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                Icon(icon, null, Modifier.size(14.dp), tint = Color(0xFF6B7280))
                Spacer(Modifier.width(4.dp))
            }
            Text(label, color = Color(0xFF6B7280), fontSize = 12.sp, fontWeight = FontWeight.Medium)
        }
    }
}

/**
 * Shows one job by id. onBack is wired to both back arrows. When onContact is non-null, it
 * receives the loaded job from the contact button and the publisher card; when it is null those
 * taps do nothing. Composition ends either in an early return with a loading or error page, or in
 * the full detail layout.
 */
@Composable
fun JobDetailScreen(
    jobId: Int,
    onBack: () -> Unit,
    onContact: ((Job) -> Unit)?
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on jobId so a different id looks up the cache again; a hit lets the page render
    // immediately while loadJob refreshes it.
    val cachedJob = remember(jobId) { AppViewModel.findJob(jobId) }
    var loadedJob by remember { mutableStateOf(cachedJob) }
    // The spinner only appears when the cache had nothing; with a cached job the detail is drawn
    // straight away.
    var loading by remember { mutableStateOf(cachedJob == null) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var applying by remember { mutableStateOf(false) }
    // Seeded from the cached job so the apply button starts disabled for already-applied jobs
    // before the load returns; a null hasApplied counts as not applied.
    var hasAppliedState by remember { mutableStateOf(cachedJob?.hasApplied == true) }
    // Single banner slot shared by apply, report and upload results; the latest write wins and a
    // null value hides the banner.
    var dialogMessage by remember { mutableStateOf<String?>(null) }
    var showReportDialog by remember { mutableStateOf(false) }
    // Holds a key from reportReasons, not a display label; this key is sent to reportJob and
    // restored to the default on dismiss.
    var reportReason by remember { mutableStateOf("fraud") }
    var reportDetail by remember { mutableStateOf("") }
    var reportLoading by remember { mutableStateOf(false) }
    // Accumulates the values returned by uploadImages across several picks; they are passed
    // unchanged to reportJob.
    var reportImages by remember { mutableStateOf<List<String>>(emptyList()) }
    var uploadingImages by remember { mutableStateOf(false) }

    // GetMultipleContents hands back an empty list when the picker is cancelled, so the guard
    // skips starting an upload.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) {
            uploadingImages = true
            scope.launch {
                try {
                    // Appends rather than replaces, so two picks of two images each give a count
                    // of four in the add-image button.
                    reportImages = reportImages + AppViewModel.uploadImages(context, uris)
                } catch (e: Exception) {
                    // A failed upload leaves earlier images in place; if the exception has no
                    // message, dialogMessage stays null and no banner shows.
                    dialogMessage = e.message
                } finally {
                    // Runs on success and failure alike, so the add-image button is re-enabled
                    // either way.
                    uploadingImages = false
                }
            }
        }
    }

    val buttonGradient = Brush.horizontalGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899)))

    // Runs once per jobId even when a cached job exists, so the screen ends up showing the loaded
    // copy rather than the cached one.
    LaunchedEffect(jobId) {
        try {
            val loaded = AppViewModel.loadJob(jobId)
            loadedJob = loaded
            // Replaces the cached hasApplied value with the loaded one.
            hasAppliedState = loaded.hasApplied == true
        } catch (e: Exception) {
            // Any failure sets errorMessage, which the check below turns into the error page even
            // if a cached job was already on screen.
            errorMessage = e.message
        } finally {
            // Cleared on both paths so the spinner cannot stay up after a failure.
            loading = false
        }
    }

    // Hides the status message again after a short while
    LaunchedEffect(dialogMessage) {
        // The effect restarts whenever the message changes, so each new message gets its own full
        // 2000 ms; clearing it to null restarts the effect once more, which then does nothing.
        if (dialogMessage != null) {
            delay(2000)
            dialogMessage = null
        }
    }

    // Early-return branch: while loading, after an error, or without a job, only a bar with the
    // back arrow and a centered spinner or message is drawn.
    if (loading || errorMessage != null || loadedJob == null) {
        Column(modifier = Modifier.fillMaxSize().background(appBackground())) {
            Surface(color = appSurface(), shadowElevation = 1.dp) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = onBack) {
                        Icon(createArrowBackIcon(), contentDescription = null)
                    }
                }
            }
            HorizontalDivider(thickness = 0.5.dp, color = Color(0xFFE5E7EB))
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (loading) {
                    LoadingAnimation()
                } else {
                    // Shows the caught message, or the fixed fallback string when the exception
                    // carried no message.
                    Text(
                        text = errorMessage ?: "加载失败",
                        color = Color(0xFF6B7280)
                    )
                }
            }
        }
        // Stops composition here so nothing below runs without a job.
        return
    }

    // Cannot be null here because the branch above returned whenever loadedJob was null.
    val job = loadedJob!!
    // Amounts go through integer division by 1000, so 8500 and 12000 become 8 and 12; a null bound
    // counts as 0.
    val salaryMin = (job.salaryMin ?: 0) / 1000
    val salaryMax = (job.salaryMax ?: 0) / 1000
    // The range shows when either bound is positive, e.g. "8k-12k/期". A missing minimum gives
    // "0k-15k/期". Two null, zero or sub-1000 bounds fall back to the fixed label.
    val salary = if (salaryMin > 0 || salaryMax > 0) "${salaryMin}k-${salaryMax}k/期" else "面议"

    // Drops null and blank parts and joins the rest with a space, so city "A" with a blank
    // district yields "A"; an empty result hides the location pill.
    val location = listOfNotNull(job.city, job.district).filter { !it.isBlank() }.joinToString(" ")

    // One requirement per line with blank lines removed, so "A\n\nB" gives two bullets; a null
    // field gives none and hides the card.
    val requirements = job.requirements?.split("\n")?.filter { it.isNotBlank() } ?: emptyList()
    val benefits = job.benefits?.filter { it.isNotBlank() } ?: emptyList()
    // Falls back to a one-character string for null or empty names, which keeps first() from
    // throwing on an empty string.
    val companyName = job.companyName.takeUnless { it.isNullOrEmpty() } ?: "企"
    val companyInitial = companyName.first()
    val companyLogo = job.companyLogo

    // A Box so the bottom bar, status banner and dialog can overlay the scrolling column.
    Box(modifier = Modifier.fillMaxSize().background(appBackground())) {
        Column(modifier = Modifier.fillMaxSize()) {
            Surface(color = appSurface(), shadowElevation = 1.dp) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = onBack) {
                        Icon(createArrowBackIcon(), contentDescription = null)
                    }
                }
            }
            HorizontalDivider(thickness = 0.5.dp, color = Color(0xFFE5E7EB))

            // weight(1f) gives the scroll area all the height left under the top bar; the bottom
            // bar is drawn over it rather than below it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 16.dp)
            ) {
                // ── Job card ──
                Card(
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = appSurface()),
                    border = BorderStroke(1.dp, Color(0xFFF3F4F6))
                ) {
                    Row(
                        modifier = Modifier.padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .size(48.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .background(Color(0xFFF3F4F6)),
                            contentAlignment = Alignment.Center
                        ) {
                            // Shows the first character of the name or of the fallback, so the
                            // tile is never empty.
                            Text(companyInitial.toString(), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                        }
                        Spacer(Modifier.width(12.dp))
                        Column {
                            // Uses the raw name, so a missing name leaves this line empty while
                            // the tile above still shows the fallback character.
                            Text(job.companyName.orEmpty(), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                            Spacer(Modifier.height(4.dp))
                            Text(salary, color = Color(0xFF6B7280), fontSize = 14.sp)
                            if (location.isNotEmpty()) {
                                Spacer(Modifier.height(8.dp))
                                IconLabel(null, location)
                            }
                        }
                    }
                }

                // ── Description ──
                val description = job.description
                // The local val lets the null check smart-cast; blank descriptions hide the card
                // as well.
                if (description != null && !description.isBlank()) {
                    Spacer(Modifier.height(16.dp))
                    Card(
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = appSurface()),
                        border = BorderStroke(1.dp, Color(0xFFF3F4F6))
                    ) {
                        Text(job.description.orEmpty(), modifier = Modifier.padding(16.dp), fontSize = 14.sp)
                    }
                }

                // ── Requirements ──
                if (requirements.isNotEmpty()) {
                    Spacer(Modifier.height(16.dp))
                    Card(
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = appSurface()),
                        border = BorderStroke(1.dp, Color(0xFFF3F4F6))
                    ) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            // Each entry becomes its own bullet line, in list order.
                            requirements.forEach { item ->
                                Text("• $item", fontSize = 14.sp)
                            }
                        }
                    }
                }

                // ── Benefits ──
                if (benefits.isNotEmpty()) {
                    Spacer(Modifier.height(16.dp))
                    Card(
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = appSurface()),
                        border = BorderStroke(1.dp, Color(0xFFF3F4F6))
                    ) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            benefits.forEach { item ->
                                Text("• $item", fontSize = 14.sp)
                            }
                        }
                    }
                }

                // ── Publisher card ──
                if (job.publisher != null) {
                    Spacer(Modifier.height(16.dp))
                    // Only shown when the job has a publisher; a tap anywhere on the card goes to
                    // onContact, which does nothing when it is null.
                    Card(
                        modifier = Modifier.clickable { onContact?.invoke(job) },
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = appSurface()),
                        border = BorderStroke(1.dp, Color(0xFFF3F4F6))
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                job.companyName.orEmpty(),
                                modifier = Modifier.weight(1f),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }

                // ── Safety tip ──
                Spacer(Modifier.height(16.dp))
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    color = Color(0xFFFFFBEB)
                ) {
                    // Fixed warning shown on every job regardless of its data.
                    Text("请勿向招聘方缴纳任何费用", modifier = Modifier.padding(12.dp), fontSize = 12.sp)
                }

                // ── Bottom hint ──
                Spacer(Modifier.height(12.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "发现违规信息？",
                        color = Color(0xFF6B7280),
                        fontSize = 12.sp
                    )
                    // Only sets the flag; the dialog below also requires job.publisher, so for
                    // jobs without one this tap shows nothing.
                    TextButton(onClick = { showReportDialog = true }) {
                        Text("举报", fontSize = 12.sp)
                    }
                }

                // ── Bottom padding for bottom bar ──
                Spacer(Modifier.height(100.dp))
            }
        }

        // ── Bottom bar ──
        Surface(
            modifier = Modifier.align(Alignment.BottomCenter),
            color = appSurface().copy(alpha = 0.9f),
            shadowElevation = 8.dp
        ) {
            // Overlays the bottom of the Box; the 100 dp spacer at the end of the scroll column
            // keeps the last content from staying hidden behind it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Stays enabled even when onContact is null, in which case the tap has no effect.
                OutlinedButton(
                    onClick = { onContact?.invoke(job) },
                    modifier = Modifier.weight(1f)
                ) {
                    Text("联系")
                }
                Spacer(Modifier.width(12.dp))
                // Tracked by applying, so repeat taps are blocked until the request finishes.
                Button(
                    onClick = {
                        scope.launch {
                            applying = true
                            try {
                                // Uses jobId, the id the screen was opened with, rather than a
                                // field of the loaded job.
                                AppViewModel.applyJob(jobId)
                                // Set only after a successful call; it switches the label to the
                                // applied text and keeps the button disabled for the rest of this
                                // screen's life.
                                hasAppliedState = true
                                dialogMessage = "申请成功"
                            } catch (e: Exception) {
                                // Errors share the banner with success messages and so also appear
                                // on the green card; a null message shows nothing.
                                dialogMessage = e.message
                            } finally {
                                applying = false
                            }
                        }
                    },
                    enabled = !hasAppliedState && !applying,
                    modifier = Modifier.weight(1f)
                ) {
                    Text(if (hasAppliedState) "已申请" else "立即申请")
                }
            }
        }

        // ── Status message ──
        if (dialogMessage != null) {
            // Lifted 100 dp off the bottom so the banner sits above the apply bar instead of
            // behind it.
            Card(
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 100.dp),
                shape = RoundedCornerShape(24.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFF22C55E))
            ) {
                Text(
                    dialogMessage.orEmpty(),
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                    color = Color.White,
                    fontSize = 14.sp
                )
            }
        }

        // ── Report dialog ──
        if (showReportDialog && job.publisher != null) {
            // Pairs a localized label with the key that is stored in reportReason and sent with
            // the report.
            val reportReasons = listOf(
                stringResource(R.string.report_reason_fraud) to "fraud",
                stringResource(R.string.report_reason_spam) to "spam",
                stringResource(R.string.report_reason_harassment) to "harassment",
                stringResource(R.string.report_reason_inappropriate) to "inappropriate",
                stringResource(R.string.report_reason_illegal) to "illegal",
                stringResource(R.string.report_reason_other) to "other"
            )
            val dialogBrush = Brush.linearGradient(
                listOf(Color(0xFFFAF5FF), Color(0xFFFDF2F8), Color(0xFFEFF6FF))
            )
            // Outside taps and back presses are ignored while a report is in flight; otherwise
            // closing resets detail, images and reason to their defaults.
            Dialog(onDismissRequest = {
                if (!reportLoading) {
                    showReportDialog = false
                    reportDetail = ""
                    reportImages = emptyList()
                    reportReason = "fraud"
                }
            }) {
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(dialogBrush)
                        .padding(20.dp)
                ) {
                    // The row and the radio both set the same key, so the whole row is a tap
                    // target.
                    reportReasons.forEach { (label, key) ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { reportReason = key },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            RadioButton(selected = reportReason == key, onClick = { reportReason = key })
                            Text(label, fontSize = 14.sp)
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    OutlinedTextField(
                        value = reportDetail,
                        onValueChange = { reportDetail = it },
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(Modifier.height(8.dp))
                    // Disabled while an upload runs so a second pick cannot start alongside it;
                    // the count shows images already uploaded.
                    TextButton(
                        onClick = { imagePicker.launch("image/*") },
                        enabled = !uploadingImages
                    ) {
                        Text("添加图片 (${reportImages.size})")
                    }
                    Spacer(Modifier.height(8.dp))
                    Button(
                        onClick = {
                            scope.launch {
                                reportLoading = true
                                try {
                                    // Sends the current reason key, free text and uploaded image
                                    // values in one call.
                                    AppViewModel.reportJob(job, reportReason, reportDetail, reportImages)
                                    // Success closes the dialog directly, bypassing the dismiss
                                    // handler, so detail, images and reason keep their values if
                                    // the dialog is opened again.
                                    showReportDialog = false
                                    dialogMessage = "举报已提交"
                                } catch (e: Exception) {
                                    // On failure the dialog stays open with its input, so the user
                                    // can submit again.
                                    dialogMessage = e.message
                                } finally {
                                    reportLoading = false
                                }
                            }
                        },
                        enabled = !reportLoading,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text("提交")
                    }
                }
            }
        }
    }
}

/**
 * Returns the cached back-arrow vector, building it on the first call; autoMirror flips it for
 * right-to-left layouts.
 */
fun createArrowBackIcon(): ImageVector {
    arrowBackIcon?.let { return it }
    arrowBackIcon = ImageVector.Builder(
        name = "AutoMirrored.Filled.ArrowBack",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = true
    ).apply {
        // Traces a left-pointing arrow in the 24-unit viewport: a shaft from x 20 to 7.83 between
        // y 11 and 13, and a head made of two diagonals meeting at (4, 12).
        path(fill = SolidColor(Color.Black)) {
            moveTo(20f, 11f)
            horizontalLineTo(7.83f)
            lineToRelative(5.59f, -5.59f)
            lineTo(12f, 4f)
            lineToRelative(-8f, 8f)
            lineToRelative(8f, 8f)
            lineToRelative(1.41f, -1.41f)
            lineTo(7.83f, 13f)
            horizontalLineTo(20f)
            verticalLineToRelative(-2f)
            close()
        }
    }.build()
    // Not null here, since it was assigned just above.
    return arrowBackIcon!!
}
