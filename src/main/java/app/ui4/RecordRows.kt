/*
 * Draws a chat-history search as a keyword field and result rows that share the keyword state. The
 * header writes the keyword and the row reads it to mark matches. The states arrive star-projected
 * and are cast. The caller must pass a String keyword and a searched state that accepts a Boolean.
 * results must accept a list and selected a RecordItem, or the casts and writes fail.
 */
package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/**
 * TransactionListContent's first row: the records' keyword field. Typing sets [keyword]; clearing it also drops the
 * search mark [searched] and the records found ([results]); [mode] keeps the search mode, [hint] the field's hint.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RecordHeader(keyword: MutableState<*>, mode: MutableState<*>, searched: MutableState<*>, results: MutableState<*>, hint: State<*>) {
    // The value is cast to String, so a keyword state holding anything else throws here. Only an
    // exactly empty field resets searched and results; a field of spaces keeps the old results.
    OutlinedTextField(
        value = keyword.value as String,
        onValueChange = {
            (keyword as MutableState<Any?>).value = it
            if (it.isEmpty()) {
                (searched as MutableState<Any?>).value = false
                (results as MutableState<Any?>).value = emptyList<RecordItem>()
            }
        },
        placeholder = { Text(hint.value?.toString() ?: "", fontSize = 14.sp) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
    )
}

/**
 * One found record: the sender's avatar and name, the time and the content. A tap makes it [selected]; [keyword]'s
 * text, when it holds one, marks the name row of the records that contain it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RecordRow(record: RecordItem, keyword: MutableState<*>, selected: MutableState<*>) {
    // A null or non-String keyword becomes empty, which turns the match mark off.
    val query = keyword.value as? String ?: ""
    // Only the content is searched, not the sender name, and case is ignored, e.g. "HI" matches
    // "hi there".
    val hit = query.isNotBlank() && record.content.contains(query, ignoreCase = true)
    // clickable comes before padding, so the padding is part of the tap area; the whole record is
    // stored as the selection.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { (selected as MutableState<Any?>).value = record }.padding(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Clipped to a circle, and Crop fills the 36dp square without distortion.
        AsyncImage(
            model = record.avatar,
            contentDescription = record.senderName,
            modifier = Modifier.size(36.dp).clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A match recolours the sender's name, not the matched words in the content.
                Text(record.senderName, color = Color(if (hit) 0xFFA855F7 else 0xFF374151), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                Text(record.time, color = Color(0xFF9CA3AF), fontSize = 11.sp)
            }
            Spacer(modifier = Modifier.height(4.dp))
            // The content is shown in full with no line limit.
            Text(record.content, color = Color(0xFF6B7280), fontSize = 13.sp)
        }
    }
}
