/*
 * Shows an image preview that can open a share dialog listing friends and groups, and maps Java
 * TLS protocol names to OkHttp versions. ImagePreviewDialog draws a dimmed backdrop, slides
 * ImagePreviewContent in, and composes SearchResultDialog whenever the showShareDialog flag it
 * hands to that content is true. SearchResultDialog loads share targets once, filters them by the
 * current query on each composition, and passes the filtered lists with the query and expanded
 * state to ShareDialogContent. Closing the share dialog also closes the preview.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui3.ImagePreviewContent
import app.ui3.ShareDialogContent
import app.ui3.loadShareTargets
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.Group
import okhttp3.TlsVersion

/**
 * A tappable tile: a 44dp rounded square filled with a linear gradient of the given colors,
 * holding a white 20dp icon, with the name below on a single ellipsized line.
 */
@Composable
private fun FriendListItem(
    name: String,
    icon: ImageVector,
    gradientColors: List<Color>,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Brush.linearGradient(gradientColors)),
            contentAlignment = Alignment.Center
        ) {
            // The content description is null, so only the name text below describes the tile.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
        }
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = name,
            color = Color(0xFF555555),
            fontSize = 11.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * A full-width dialog of friends and groups that the user can search by name.
 */
@Composable
fun SearchResultDialog(
    title: String?,
    hint: String?,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // These states are remembered, so they survive recomposition but start empty each time the
    // dialog enters composition.
    val friends = remember { mutableStateOf(emptyList<Friend>()) }
    val groups = remember { mutableStateOf(emptyList<Group>()) }
    val query = remember { mutableStateOf("") }
    val expanded = remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once per entry into composition; both lists stay empty until
    // loadShareTargets fills them.
    LaunchedEffect(Unit) { loadShareTargets(friends, groups) }

    // A blank query, empty or only spaces, shows every friend; otherwise the match is a
    // case-insensitive substring of the nickname. For example, "an" keeps "Anna", and friends with
    // a null nickname are always dropped.
    val filteredFriends = if (query.value.isBlank()) friends.value
    else friends.value.filter { it.nickname?.contains(query.value, ignoreCase = true) == true }
    
    // Groups are matched the same way, but on their name.
    val filteredGroups = if (query.value.isBlank()) groups.value
    else groups.value.filter { it.name.contains(query.value, ignoreCase = true) }

    // The expanded state is reset before onDismiss is called. Turning off the platform default
    // width lets the content size itself.
    Dialog(
        onDismissRequest = {
            expanded.value = false
            onDismiss()
        },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Because the query state itself is passed in, edits made inside the content recompute
        // both filtered lists on the next composition.
        ShareDialogContent(filteredFriends, scope, hint, title, context, onDismiss, filteredGroups, expanded, query)
    }
}

/**
 * Full-screen image preview over a dimmed backdrop that calls onDismiss when tapped.
 */
@Composable
fun ImagePreviewDialog(
    title: String?,
    subtitle: String?,
    bitmap: Bitmap?,
    onDismiss: () -> Unit,
    onSaveRequest: () -> Unit,
    onClose: () -> Unit
) {
    // ImagePreviewContent receives this flag; while it is true, the share dialog below is
    // composed.
    val showShareDialog = remember { mutableStateOf(false) }
    val visible = remember { mutableStateOf(false) }

    // Starts the enter animation once the dialog is first composed.
    LaunchedEffect(Unit) { visible.value = true }

    // Dimmed backdrop that dismisses the preview when tapped.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.45f), RectangleShape)
            .clickable(onClick = onDismiss)
    )

    // The visibility starts false and is set true by the effect above, so the enter transition
    // plays. Each slide offset returns the full height, so the content moves in from below over
    // 280 ms while fading in over 200 ms.
    AnimatedVisibility(
        visible = visible.value,
        modifier = Modifier.fillMaxSize(),
        enter = slideInVertically(animationSpec = tween(durationMillis = 280)) { it } +
            fadeIn(animationSpec = tween(durationMillis = 200)),
        exit = slideOutVertically(animationSpec = tween(durationMillis = 220)) { it } +
            fadeOut(animationSpec = tween(durationMillis = 180))
    ) {
        ImagePreviewContent(onDismiss, bitmap, subtitle, onSaveRequest, onClose, showShareDialog)
    }

    // Dismissing the share dialog clears the flag and then dismisses the preview as well.
    if (showShareDialog.value) {
        SearchResultDialog(title, subtitle, onDismiss = {
            showShareDialog.value = false
            onDismiss()
        })
    }
}

/**
 * Exact, case-sensitive match on the Java protocol name; for example, "TLSv1" maps to TLS_1_0. Any
 * other string throws IllegalArgumentException.
 */
fun tlsVersionForJavaName(javaName: String): TlsVersion = when (javaName) {
    "TLSv1.3" -> TlsVersion.TLS_1_3
    "TLSv1.2" -> TlsVersion.TLS_1_2
    "TLSv1.1" -> TlsVersion.TLS_1_1
    "TLSv1" -> TlsVersion.TLS_1_0
    "SSLv3" -> TlsVersion.SSL_3_0
    else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
}
