/*
 * Draws one job listing row in Compose from values fixed at construction, and invoke() must be
 * called from a composable context. Left to right, it shows a purple circle with the count, a
 * rounded square tinted with avatarColor holding companyName, a text column for title and
 * location, and a right-aligned column with salary and an optional applicant count. Only the text
 * column is weighted, so the badges and the salary column keep their natural width.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.People
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.TextPrimary
import app.theme.TextSecondary
import com.belleno.app.data.model.Job

class JobCardContent4(private val avatarColor: Color, private val count: Int, private val companyName: String, private val job: Job, private val city: String, private val experience: String, private val salary: String) {
    @Composable
    operator fun invoke() {
                // The 14dp padding wraps the whole row, and vertical centering lines up the 28dp
                // badge, the 40dp avatar and the two-line text columns.
                Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(28.dp).clip(CircleShape).background(Color(0xFFA855F7)), contentAlignment = Alignment.Center) {
                        Text("$count", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    }
                    Spacer(Modifier.width(12.dp))
                    Box(Modifier.size(40.dp).clip(RoundedCornerShape(10.dp)).background(avatarColor), contentAlignment = Alignment.Center) {
                        Text(companyName, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    }
                    Spacer(Modifier.width(12.dp))
                    // The weight gives this column whatever width is left after the fixed-size
                    // boxes and the salary column, so a long title is ellipsized instead of
                    // pushing the salary off the row.
                    Column(Modifier.weight(1f)) {
                        // A null title falls back to a fixed placeholder string, and maxLines plus
                        // ellipsis keep it to one line.
                        Text(job.title ?: "未知职位", color = TextPrimary, fontWeight = FontWeight.Bold, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        // City and experience are joined by a middle dot, for example "Shanghai·3
                        // years", and cut to one line.
                        Text("$city·$experience", fontSize = 12.sp, color = TextSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                    Column(horizontalAlignment = Alignment.End) {
                        Text(salary, color = Color(0xFFEF4444), fontWeight = FontWeight.Bold, fontSize = 14.sp)
                        // The applicant row appears only when applyCount is above zero, so zero or
                        // negative counts show the salary alone.
                        if (job.applyCount > 0) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Icon(Icons.Default.People, null, tint = Color(0xFFF97316), modifier = Modifier.size(12.dp))
                                Spacer(Modifier.width(2.dp))
                                Text("${job.applyCount}", fontSize = 11.sp, color = Color(0xFFF97316))
                            }
                        }
                    }
                }
    }
}
