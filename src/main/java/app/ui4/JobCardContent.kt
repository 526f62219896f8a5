/*
 * Draws one of three parts of a job card in Compose, chosen by a numeric tag. The parts are the
 * job's tags as rounded chips in a flow row, a titled description block, or a publisher row with a
 * round avatar, a name, an id line and a trailing icon. The caller passes its layout scope as Any,
 * and invoke casts it to the scope that tag expects. Each part reads its required job field with
 * !!.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.SessionManager
import coil.compose.AsyncImage
import com.belleno.app.data.model.Job
import com.belleno.app.data.model.User

class JobCardContent(
    private val job: Job,
    private val kind: Int,
) {
    @Composable operator fun invoke(scope: Any) {
        when (kind) {
            // Tag 0 must be invoked from a FlowRow content lambda, and every other tag from a
            // Column. A mismatched scope throws ClassCastException.
            0 -> FlowRowContent((scope as FlowRowScope))
            1 -> DescriptionContent((scope as ColumnScope))
            else -> PublisherContent((scope as ColumnScope))
        }
    }

    // ── 0. FlowRowScope 回调: 遍历 tags ──
    @Composable
    private fun FlowRowContent(scope: FlowRowScope) {
        // A null tag list throws NullPointerException, and an empty list draws no chips. Each chip
        // is a Box with a rounded 8dp background and 10dp horizontal, 4dp vertical padding.
        job.tags!!.forEach { tag: String ->
            Box(
                Modifier
                    .background(Color(4294174975L), RoundedCornerShape(8.dp))
                    .padding(10.dp, 4.dp)
            ) {
                Text(text = tag, color = Color(4287837162L), fontSize = 12.sp, fontWeight = V1.k.P)
            }
        }
    }

    // ── 1. ColumnScope 回调: 描述卡片 ──
    @Composable
    private fun DescriptionContent(scope: ColumnScope) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon has a null content description, so it is treated as decorative and the
                // title text carries the meaning.
                Icon(
                    Z3.g5_2.c(),
                    null,
                    Modifier.size(16.dp),
                    tint = Color(4289222135L),
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = "职位描述",
                    color = Color(4279310375L),
                    fontSize = 14.sp,
                    fontWeight = V1.k.P,
                )
            }
            Spacer(Modifier.height(8.dp))
            // Throws NullPointerException when the job has no description. The 20sp line height
            // spaces out wrapped lines of the 12sp text.
            Text(
                text = job.description!!,
                color = Color(4285231744L),
                fontSize = 12.sp,
                lineHeight = 20.sp,
            )
        }
    }

    // ── 2. ColumnScope 回调: 发布者卡片 ──
    @Composable
    private fun PublisherContent(scope: ColumnScope) {
        // A missing publisher throws here, but a missing nickname or id falls back to placeholder
        // text below.
        val publisher: User = job.publisher!!
        Row(
            Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The avatar path goes through SessionManager.resolveImageUrl before loading. The 48dp
            // image is cropped to fill its bounds and clipped to a circle.
            AsyncImage(
                model = SessionManager.resolveImageUrl(publisher.avatar),
                contentDescription = null,
                Modifier
                    .size(48.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.width(12.dp))
            // Weight 1 gives the text column all the width left after the avatar, spacer and icon,
            // which pushes the icon to the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = publisher.nickname ?: "招聘者",
                    color = Color(4279310375L),
                    fontSize = 14.sp,
                    fontWeight = V1.k.P,
                )
                // Appends the publisher's id after a fixed label, or a not-set placeholder when
                // the id is null.
                Text(
                    text = "\u51b0\u5c7f\u53f7\uff1a".plus(
                        publisher.bellenoId ?: "未设置"
                    ),
                    color = Color(4285231744L),
                    fontSize = 12.sp,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = "点击进入TA的主页",
                    color = Color(4289222135L),
                    fontSize = 11.sp,
                )
            }
            Icon(
                Z3.P4_2.c(),
                null,
                Modifier.size(20.dp),
                tint = Color(4288455599L),
            )
        }
    }
}
