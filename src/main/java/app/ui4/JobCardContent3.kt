/*
 * Renders one job card as a padded column with four sections. The first is a header with a
 * coloured tile, the title and salary line, and a right-hand column holding the location text and
 * an optional apply-count badge. Next come a summary line with optional experience and education,
 * an optional row of up to three tags, and a full-width apply button. The tile text, salary,
 * location and summary come in as parameters, while the title, counts, experience, education and
 * tags are read from the Job. Only the button reacts to taps, and it calls onClick.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belleno.app.data.model.Job
import theme.HintColor
import theme.PrimaryColor
import theme.SecondaryTextColor
import theme.TagTextColor

/**
 * 职位卡片内容
 */
@Composable
fun ColumnScope.JobCardContent3(
    job: Job,
    onClick: () -> Unit,
    avatarColor: Long,
    companyName: String,
    salary: String,
    location: String,
    summary: String
) {
    // Everything sits inside 16.dp of padding. The sections are separated by fixed 10.dp gaps,
    // except that the tag section adds its own trailing gap only when it is shown.
    Column(modifier = Modifier.padding(16.dp)) {
        // 标题行
        Row(verticalAlignment = Alignment.Top) {
            // avatarColor holds the tile colour's packed bits.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(Color(avatarColor.toULong())),
                contentAlignment = Alignment.Center
            ) {
                // This text has no line limit or overflow setting, so text wider than the 48.dp
                // tile wraps, and anything past the rounded edge is clipped.
                Text(
                    text = companyName,
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives this column all the width left after the tile, the 12.dp gap and
            // the right column's natural width. That is why the title and salary ellipsize instead
            // of pushing the right column off the card.
            Column(modifier = Modifier.weight(1f)) {
                // A null title falls back to the fixed placeholder string, and either way it is
                // kept to one line.
                Text(
                    text = job.title ?: "未知职位",
                    color = PrimaryColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Z3.x4_2.a(),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = HintColor
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = salary,
                        color = SecondaryTextColor,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    text = location,
                    color = Color(0xFFEF4444),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Black
                )

                // 申请人数
                if (job.applyCount > 0) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = a.a_2.a(),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = Color(0xFFF97316)
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = job.applyCount.toString(),
                            color = Color(0xFFF97316),
                            fontSize = 11.sp
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(10.dp))

        // 经验与学历
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = app.icons.B0_2.a(),
                contentDescription = null,
                modifier = Modifier.size(13.dp),
                tint = HintColor
            )
            Spacer(modifier = Modifier.width(4.dp))
            // weight(1f) makes the summary take whatever width the optional experience and
            // education texts leave. With both present, the summary is the part that ellipsizes;
            // with both null, it fills the row.
            Text(
                text = summary,
                modifier = Modifier.weight(1f),
                color = SecondaryTextColor,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The value is copied into a local so the null check smart-casts it to String for the
            // Text below. A null value drops the icon, the text and the 8.dp gap before them.
            val experience = job.experience
            if (experience != null) {
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    imageVector = Z3.O3_2.b(),
                    contentDescription = null,
                    modifier = Modifier.size(13.dp),
                    tint = HintColor
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = experience,
                    color = SecondaryTextColor,
                    fontSize = 12.sp
                )
            }

            val education = job.education
            if (education != null) {
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = education,
                    color = SecondaryTextColor,
                    fontSize = 12.sp
                )
            }
        }

        Spacer(modifier = Modifier.height(10.dp))

        // 标签，最多显示 3 个
        job.tags?.takeIf { it.isNotEmpty() }?.let { tags ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A null or empty tag list skips this whole block, including its trailing spacer.
                // Otherwise only the first three tags are drawn: five tags show tags 0 to 2, and
                // two tags show both.
                tags.take(3).forEach { tag ->
                    Text(
                        text = tag,
                        color = TagTextColor,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
                // The weighted spacer takes the leftover width and pushes the fixed link text to
                // the right end. spacedBy still adds 8.dp on each side of the spacer.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = "查看要求 >",
                    color = HintColor,
                    fontSize = 11.sp
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
        }

        // 申请按钮
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(PrimaryColor)
                .clickable(onClick = onClick)
                .padding(vertical = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            // The enclosing box applies clickable after clip and background but before padding. As
            // a result, the whole rounded area, including the 12.dp vertical padding, responds to
            // taps, and the press indication stays inside the corners.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "立即申请",
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.width(6.dp))
                Icon(
                    imageVector = Z3.P4_2.c(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.White
                )
            }
        }
    }
}
