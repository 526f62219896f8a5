/*
 * Renders a group-creation form inside the caller's column: a 48 dp image slot with an upload
 * overlay, a single-line name field, a multi-line description field and a cancel/create button
 * row. Every form value lives in caller-owned MutableState objects, so edits write straight back
 * to the caller and outlive this card leaving composition; only submitting is local. imageUrl and
 * uploading are only read here, so whatever handles imagePicker's result must update them. The
 * create button hands the form states, groups, selectedGroupId, message and visible to
 * createGroup, and submitting locks both buttons while it is true.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope

/**
 * Card content with an image picker, a name field, a description field and
 * cancel / confirm buttons.
 */
@Composable
internal fun ColumnScope.HotCityCard(
    imagePicker: ManagedActivityResultLauncher<String, Uri?>,
    imageUrl: MutableState<String>,
    uploading: MutableState<Boolean>,
    name: MutableState<String>,
    description: MutableState<String>,
    scope: CoroutineScope,
    userId: Int,
    context: Context,
    visible: MutableState<Boolean>,
    groups: MutableState<List<GroupDisplayItem>>,
    selectedGroupId: MutableState<Int?>,
    message: MutableState<String>
) {
    Column(modifier = Modifier.padding(24.dp)) {
        // This is local to the card and starts at false each time the card enters composition.
        // Only createGroup receives it, so only that call can change it here; while it is true,
        // cancel is ignored and create is disabled.
        val submitting = remember { mutableStateOf(false) }
        Text(
            text = stringResource(2131820905),
            color = Color(0xFF111827),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image and the upload overlay share one Box, so the overlay, declared later,
            // draws on top of whichever slot content is shown.
            Box {
                // isNotBlank treats an empty or whitespace-only URL as no image, so the gradient
                // placeholder appears instead of passing it to AsyncImage.
                if (imageUrl.value.isNotBlank()) {
                    AsyncImage(
                        model = imageUrl.value,
                        contentDescription = null,
                        modifier = Modifier.size(48.dp).clip(RoundedCornerShape(10.dp)),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    // Gradient placeholder while no image is set
                    Box(
                        modifier = Modifier
                            .size(48.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(Brush.linearGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899)))),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = Icons.Default.Add,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = Color.White
                        )
                    }
                }
                // This uses the same 48 dp size and 10 dp corner as the slot, so the 40% black
                // veil covers it exactly while uploading is true.
                if (uploading.value) {
                    Box(
                        modifier = Modifier
                            .size(48.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(Color.Black.copy(alpha = 0.4f)),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = Color.White,
                            strokeWidth = 2.dp
                        )
                    }
                }
            }
            TextButton(onClick = { if (!uploading.value) imagePicker.launch("image/*") }) {
                Text("选择图片")
            }
        }
        Spacer(Modifier.height(12.dp))
        // This field is single-line, and its text alone decides whether the create button is
        // enabled.
        OutlinedTextField(
            value = name.value,
            onValueChange = { name.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("名称") },
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = Color(0xFFA855F7))
        )
        Spacer(Modifier.height(12.dp))
        // minLines = 3 keeps the box three lines tall even when empty; the description does not
        // gate submission.
        OutlinedTextField(
            value = description.value,
            onValueChange = { description.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("简介") },
            minLines = 3,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = Color(0xFFA855F7))
        )
        Spacer(Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // This closes the card by clearing visible, but does nothing while submitting is true;
            // the field states are left as they are either way.
            OutlinedButton(
                onClick = { if (!submitting.value) visible.value = false },
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(12.dp)
            ) {
                Text("取消")
            }
            // The button is enabled only for a non-blank name with no submission in progress; for
            // example, a name of three spaces keeps it disabled. This also blocks repeat taps once
            // submitting turns true.
            Button(
                onClick = {
                    createGroup(
                        scope, userId, context, submitting, name, description,
                        groups, selectedGroupId, message, visible
                    )
                },
                modifier = Modifier.weight(1f),
                enabled = name.value.isNotBlank() && !submitting.value,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFA855F7))
            ) {
                // An 18 dp spinner replaces the label while submitting, which is smaller than the
                // 24 dp overlay spinner.
                if (submitting.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text("创建")
                }
            }
        }
    }
}
