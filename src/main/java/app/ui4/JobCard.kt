/*
 * Renders one job as a card. The header shows a logo, or a letter badge when there is no logo,
 * beside the job title, the company name and a red line of caller-supplied text. Below the header,
 * a wrapping row holds the info chips, and a second wrapping row holds the tag chips when the job
 * has any tags. Header text comes from the Job with fixed fallbacks, while the icon, the highlight
 * text and the subtitle come from the caller. The function is declared on ColumnScope, so it must
 * be called from inside a Column.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.belleno.app.data.model.Job
import app.network.SessionManager
import ui.WorkIcons

/**
 * The opt-in is needed for FlowRow, which Compose marks as an experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.JobCard(
    job: Job,
    logoUrl: String?,
    icon: Char,
    title: String,
    subtitle: String
) {
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        Row {
            // 公司Logo
            if (logoUrl != null && !logoUrl.isBlank()) {
                val fullUrl = SessionManager.resolveImageUrl(logoUrl)
                // Crop fills the whole 56dp rounded square, so logos with other aspect ratios are
                // trimmed rather than letterboxed.
                AsyncImage(
                    model = fullUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(56.dp)
                        .clip(RoundedCornerShape(16.dp)),
                    contentScale = ContentScale.Crop
                )
            } else {
                // The fallback badge uses the same 56dp rounded size as the logo, so the text
                // beside it lines up the same way in both cases.
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color(0xFF7C3AED)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = icon.toString(),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color.White
                    )
                }
            }
            Spacer(Modifier.width(12.dp))
            // weight(1f) lets the text column take all the row width left over after the 56dp
            // image and the 12dp spacer.
            Column(modifier = Modifier.weight(1f)) {
                // typeText holds the job's own title, with a fixed label used when it is null.
                val typeText = job.title ?: "职位"
                Text(
                    text = typeText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF111827),
                    lineHeight = 20.sp
                )
                Spacer(Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = WorkIcons.companyIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = Color(0xFF6B7280)
                    )
                    Spacer(Modifier.width(4.dp))
                    // posText holds the company name, with a fixed label used when it is null.
                    val posText = job.companyName ?: "公司"
                    Text(text = posText, fontSize = 12.sp, color = Color(0xFF6B7280))
                }
                Spacer(Modifier.height(6.dp))
                // This is the caller-supplied title, not job.title, and it is drawn bold in red as
                // the highlight line.
                Text(text = title, fontSize = 14.sp, fontWeight = FontWeight.Bold, color = Color(0xFFEF4444))
            }
        }
        Spacer(Modifier.height(16.dp))
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The chips wrap onto new lines with 8dp gaps both across and down.
            JobInfoChips(subtitle, job)
        }
        // Both the spacer and the tag row are skipped when tags are null or empty, so no empty gap
        // is left at the bottom of the card.
        if (!job.tags.isNullOrEmpty()) {
            Spacer(Modifier.height(16.dp))
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                JobTagChips(job)
            }
        }
    }
}
