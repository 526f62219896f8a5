/*
 * Renders the merchant list. MerchantListScreen loads merchants once and keeps the list, load
 * state, error and search text as remembered state. It then shows a spinner, an error line or a
 * lazy list of MerchantListItem rows. Typing in the search field narrows the list by
 * case-insensitive name match without reloading, and each row reports its merchant id and name
 * through onMerchantClick. The file also builds and caches an edit vector icon, and exposes
 * screen, which hands MerchantListScreen to drawWith with an explicit composer.
 */
@file:JvmName("MerchantScreens")
package app.ui

import app.api.Merchant
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch

/**
 * Holds the edit icon once built; the editIcon getter fills it on first read.
 */
private var editIconCache: ImageVector? = null

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MerchantListScreen(
    onMerchantClick: (Int, String) -> Unit,
    onOrdersClick: () -> Unit,
    onBackClick: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // merchants starts empty and isLoading starts true, so the first frames show only the spinner
    // until the load finishes.
    var merchants by remember { mutableStateOf<List<Merchant>>(emptyList()) }
    var isLoading by remember { mutableStateOf(true) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var searchText by remember { mutableStateOf("") }

    // Recomputed on every recomposition from the current list and text. A blank query, including
    // spaces only, shows every merchant. Otherwise "pi" matches a name containing "Pi" or "PI".
    val filteredMerchants = if (searchText.isBlank()) {
        merchants
    } else {
        merchants.filter { merchant ->
            merchant.name.contains(searchText, ignoreCase = true)
        }
    }

    // The Unit key makes the effect run only on first composition, so the list loads once per
    // entry into composition. An empty result is treated as a failure, so a load that returns no
    // merchants also shows the error text.
    LaunchedEffect(Unit) {
        scope.launch {
            merchants = loadMerchants()
            if (merchants.isEmpty()) {
                errorMessage = "加载失败"
            }
            // Cleared after both outcomes, so the when below moves from the spinner to either the
            // error or the list.
            isLoading = false
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onOrdersClick) {
                        Icon(Icons.AutoMirrored.Filled.List, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            OutlinedTextField(
                value = searchText,
                onValueChange = { searchText = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                singleLine = true
            )
            // Copied to a local val so that the error branch can use it as non-null; the delegated
            // state property itself cannot be smart cast.
            val error = errorMessage
            // Checked in order: loading wins over an error, and the list shows only when neither
            // applies.
            when {
                isLoading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
                error != null -> Text(
                    text = error,
                    modifier = Modifier.padding(16.dp),
                    color = MaterialTheme.colorScheme.error
                )
                else -> LazyColumn {
                    // Shows the filtered list, so a query with no match gives an empty list rather
                    // than the error text.
                    items(filteredMerchants) { merchant ->
                        MerchantListItem(
                            merchant = merchant,
                            onClick = {
                                onMerchantClick(merchant.id, merchant.name)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out one merchant. A cropped 72 dp logo sits on the left. The remaining width holds the name
 * with a closed badge, a rating and delivery line, and an optional one-line announcement.
 */
@Composable
fun MerchantListItem(
    merchant: Merchant,
    onClick: () -> Unit
) {
    val accentColor = Color(0xFFFF5925)
    // The whole row is clickable. Padding is applied after clickable, so the 16 dp around the
    // content is part of the touch area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        AsyncImage(
            model = merchant.logo_url,
            contentDescription = merchant.name,
            modifier = Modifier
                .size(72.dp)
                .clip(MaterialTheme.shapes.medium),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier.weight(1f)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the name take the leftover width, so the badge stays at the
                // right edge.
                Text(
                    text = merchant.name,
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.Bold
                )
                // The badge appears only when is_open is false.
                if (!merchant.is_open) {
                    Surface(
                        shape = MaterialTheme.shapes.small,
                        color = MaterialTheme.colorScheme.surfaceVariant
                    ) {
                        Text(
                            text = "休息中",
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.Star,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = Color(0xFFFFA000)
                )
                // Kotlin's format uses the default locale, so 4.56 shows 4.6, or 4,6 in a
                // comma-decimal locale; the fee below is formatted the same way.
                Text(
                    text = "%.1f".format(merchant.rating),
                    color = Color(0xFFFFA000),
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    text = "·",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    text = "${merchant.delivery_time}分钟",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    text = "·",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
                // Cents are shown as yuan with two decimals: 350 shows 3.50 and 99 shows 0.99. Only a
                // fee of exactly 0 gets the free-delivery label.
                Text(
                    text = if (merchant.delivery_fee == 0) "免配送费" else "配送费¥${"%.2f".format(merchant.delivery_fee / 100.0)}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Only a non-null announcement gets a line, and maxLines = 1 keeps longer text to a
            // single line.
            if (merchant.announcement != null) {
                Text(
                    text = merchant.announcement,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Built on first read and cached in editIconCache, so later reads return the same instance.
 */
val editIcon: ImageVector
    get() {
        editIconCache?.let { return it }
        val builder = ImageVector.Builder(
            name = "Filled.Edit",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false
        )
        val fillType = DefaultFillType
        // Two closed subpaths in viewport units. The body runs (3,17.25), (3,21), (6.75,21),
        // (17.81,9.94), (14.06,6.19) and back to the start. The cap starts at (20.71,7.04) and
        // reaches (20.71,5.63) and (16.96,3.29) through relative cubic curves at its rounded
        // corners.
        val path = PathBuilder().apply {
            moveTo(3f, 17.25f)
            verticalLineTo(21f)
            horizontalLineToRelative(3.75f)
            lineTo(17.81f, 9.94f)
            lineToRelative(-3.75f, -3.75f)
            lineTo(3f, 17.25f)
            close()
            moveTo(20.71f, 7.04f)
            curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.41f)
            lineToRelative(-2.34f, -2.34f)
            curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0f)
            lineToRelative(-1.83f, 1.83f)
            lineToRelative(3.75f, 3.75f)
            lineToRelative(1.83f, -1.83f)
            close()
        }
        // path.nodes hands the recorded PathNode list to the builder, the same form the bar chart
        // icon spells out by hand.
        builder.addPath(
            pathData = path.nodes,
            pathFillType = fillType,
            fill = SolidColor(Color.Black)
        )
        return builder.build().also { editIconCache = it }
    }

/** MerchantListScreen with the caller's composer, as Java lines call it (app/ui3 FriendListContent's default kind). */
fun screen(
    onMerchantClick: (Int, String) -> Unit, onOrdersClick: () -> Unit, onBackClick: () -> Unit,
    composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
) = app.navigation2.drawWith(composer) { MerchantListScreen(onMerchantClick, onOrdersClick, onBackClick) }
