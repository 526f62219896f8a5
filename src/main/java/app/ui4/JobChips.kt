package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belleno.app.data.model.Job

/** The job card's info chips: the card's subtitle, then the job's city, experience and education, each only when set. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.JobInfoChips(subtitle: String, job: Job) {
    listOfNotNull(subtitle.takeIf { it.isNotBlank() }, job.city, job.experience, job.education).forEach { text ->
        Box(Modifier.background(Color(0xFFF3F4F6), RoundedCornerShape(8.dp)).padding(10.dp, 4.dp)) {
            Text(text = text, color = Color(0xFF4B5563), fontSize = 12.sp)
        }
    }
}

/** The job card's tag chips (JobCardContent's tag row). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.JobTagChips(job: Job) = JobCardContent(job, 0).invoke(this)
