/*
 * Renders one of five small Compose contents, chosen by the fixed index, and each reads its data
 * from the shared valueState holder: a video selection area, a publish label or spinner, a follow
 * label, a notes field, or a submit-order label or spinner. Each branch casts valueState.value to
 * the type it expects. So the holder must carry a Uri or null for index 0, a String for 3, and a
 * Boolean for every other index. Only index 3 writes back into the state; the others only display
 * it.
 */
package app.ui4

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Compose 子内容回调，持有所需的状态。
 *
 * 使用 index 来区分不同的回调实现。
 */
class FormComposables @Suppress("unused") constructor(
    val valueState: MutableState<kotlin.Any?>,
    val index: kotlin.Int
) {

    /**
     * Compose calls this with three arguments, but the branch depends only on index. Any index
     * outside 0 to 3 falls through to the order-submission content.
     */
    @Composable
    public operator fun invoke(
        p1: kotlin.Any?,
        p2: kotlin.Any?,
        p3: kotlin.Any?
    ) {
        when (index) {
            0 -> {
                // Fills all available space on a dark background and centers whichever column the
                // selection picks.
                Box(
                    modifier = Modifier.fillMaxSize().background(Color(0xFF1A1A2E)),
                    contentAlignment = Alignment.Center
                ) {
                    // A null Uri means nothing is picked yet and selects the prompt layout below.
                    // A non-null value shows the selected layout with a green icon.
                    val selected = valueState.value as Uri?
                    if (selected != null) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                imageVector = selectedVideoIcon(),
                                contentDescription = null,
                                modifier = Modifier.size(48.dp),
                                tint = Color.Green
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = "已选择视频",
                                color = Color.White
                            )
                        }
                    } else {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                imageVector = pickVideoIcon(),
                                contentDescription = null,
                                modifier = Modifier.size(48.dp),
                                tint = videoPickerTint
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = "点击选择视频",
                                color = Color.White.copy(alpha = 0.7f)
                            )
                        }
                    }
                }
            }

            1 -> {
                // While this is true, a 20dp spinner replaces the publish label. The cast throws
                // if the holder contains null or any non-Boolean value.
                val uploading = valueState.value as Boolean
                if (uploading) {
                    CircularProgressIndicator(
                        color = Color.White,
                        modifier = Modifier.size(20.dp)
                    )
                } else {
                    Text(
                        text = "发布视频",
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp
                    )
                }
            }

            2 -> {
                // true shows the already-followed label, and false shows the follow prompt.
                val isFriend = valueState.value as Boolean
                Text(
                    text = if (isFriend) "已关注" else "+ 关注"
                )
            }

            // Index 3 emits two siblings, a bold heading and the text field, so the caller's
            // parent layout decides how they stack.
            3 -> {
                Text(
                    text = "备注",
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    fontWeight = FontWeight.Bold
                )
                // Typing writes straight into valueState, which recomposes this field with the new
                // text. The field shows at most three lines.
                TextField(
                    value = valueState.value as String,
                    onValueChange = { valueState.value = it },
                    placeholder = {
                        Text(
                            text = "选填",
                            color = Color.Gray
                        )
                    },
                    maxLines = 3,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }

            else -> {
                // The default branch covers index 4 and any other value. While paying is true, a
                // thin spinner with a 2dp stroke replaces the submit label.
                val paying = valueState.value as Boolean
                if (paying) {
                    CircularProgressIndicator(
                        color = Color.White,
                        modifier = Modifier.size(20.dp),
                        strokeWidth = 2.dp
                    )
                } else {
                    Text(
                        text = "提交订单",
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
