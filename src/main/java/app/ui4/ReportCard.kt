/*
 * Draws a download card for one file: a gradient tile with the icon, the title, the file type in
 * upper case, then either a progress bar with a percent label or a save button, and any error text
 * underneath. The card only reads isDownloading, progress, saved and errorMessage. The click
 * handler from SaveImageClick is handed those same states, and whatever changes them switches what
 * the card shows on the next recomposition.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) // gapSize picks the current LinearProgressIndicator over the deprecated one
package app.ui4

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.SaveButtonLabel
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Holds the file details, the coroutine scope and the shared states. invoke does not read
 * cardScope; its layout comes from its own inner Column.
 */
class ReportCard(
    private val title: String,
    private val fileType: String,
    private val context: Context,
    private val imageUrl: String,
    private val scope: CoroutineScope,
    private val icon: ImageVector,
    private val isDownloading: MutableState<Boolean>,
    private val progress: MutableState<Float>,
    private val saved: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Column(
            modifier = Modifier.padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An 80 dp rounded tile filled with a two-colour linear gradient. The icon is drawn at
            // half that size in white with a null content description, so accessibility services
            // treat it as decorative.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Brush.linearGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899)))),
                contentAlignment = Alignment.Center,
            ) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(40.dp), tint = Color.White)
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = title,
                fontSize = 16.sp,
                color = Color(0xFF1F2937),
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Locale.ROOT keeps upper-casing independent of the device language. For example,
            // "pdf" becomes "PDF" even under a Turkish locale, where i would otherwise map to a
            // dotted capital.
            Text(
                text = fileType.uppercase(Locale.ROOT),
                fontSize = 12.sp,
                color = Color(0xFF9CA3AF),
            )
            Spacer(modifier = Modifier.height(24.dp))
            // True shows the bar and percentage; false shows the save button.
            if (isDownloading.value) {
                // The progress lambda is remembered once and reads progress.value each time the
                // indicator draws, so progress updates do not require a new lambda.
                LinearProgressIndicator(
                    progress = remember { { progress.value } },
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFFA855F7), gapSize = androidx.compose.material3.ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The percentage is truncated, not rounded: 0.456 gives 45.6, shown as 45%. Values
                // outside 0..1 are printed as computed, so 1.2 shows 120%.
                Text(
                    text = "下载中 ${(progress.value * 100).toInt()}%",
                    fontSize = 13.sp,
                    color = Color(0xFF6B7280),
                )
            } else {
                Button(
                    onClick = remember(fileType, context, imageUrl, scope, title) {
                        SaveImageClick(
                            saved,
                            fileType,
                            context,
                            errorMessage,
                            imageUrl,
                            scope,
                            isDownloading,
                            title,
                            progress,
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFA855F7)),
                ) {
                    SaveButtonLabel(saved)
                }
            }
            // Shown in both branches whenever errorMessage is non-null. An empty string still adds
            // the spacer and an empty Text.
            errorMessage.value?.let {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = it,
                    color = Color(0xFFEF4444),
                    fontSize = 12.sp,
                )
            }
        }
    }
}
