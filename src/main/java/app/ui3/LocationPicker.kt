/*
 * Shows a full-screen picker that reports one location string through onPick, either the device's
 * current position or a place found by text search. On first composition it checks the location
 * permissions. If either is held it loads the position and turns it into a name and a detail line
 * through describeLocation; otherwise it asks for permission, and the result callback runs the
 * same loading steps. A search submitted from the keyboard calls searchPlaces with the query and
 * the current location. All screen state lives in remembered Compose state and is changed from
 * coroutines started in one composition-scoped coroutine scope.
 */
package app.ui3

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import app.ui.loading.LoadingIndicator
import app.ui.state.ServiceFactory
import app.ui.style.dividerColor
import app.ui.style.inputBackground
import app.ui.style.pageBackground
import app.ui.style.surfaceColor
import app.ui.style.textHint
import app.ui.style.textPrimary
import app.ui.style.textSecondary
import kotlinx.coroutines.launch

/**
 * Built lazily by ServiceFactory the first time it is read, then shared as a single top-level
 * instance.
 */
val locationState by lazy { ServiceFactory.locationResolverService() }

/**
 * Takes over the whole screen and never closes itself: the header dismiss button and the system
 * back press both call onDismiss. A pick only reports its string through onPick, so the caller
 * decides whether to close the picker afterwards.
 */
@Composable
fun LocationPicker(
    onDismiss: () -> Unit,
    onPick: (String) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Stays null until a load returns a location, and is set back to null if a later load returns
    // nothing. Both the header panel and the confirm button use this value to decide whether a
    // current location exists.
    var currentLocation by remember { mutableStateOf<Location?>(null) }
    // Display name and secondary line taken from describeLocation. These two are only written when
    // a location is non-null, so after a failed reload they keep their earlier values.
    var currentAddress by remember { mutableStateOf<String?>(null) }
    var addressDetail by remember { mutableStateOf<String?>(null) }
    // Counts as granted when either the fine or the coarse permission is held, so a coarse-only
    // grant still lets the picker load a location. The value is read once when this state is first
    // remembered; after that, only the permission-result callback changes it.
    var hasLocationPermission by remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
        )
    }
    var searchQuery by remember { mutableStateOf("") }
    var searchResults by remember { mutableStateOf<List<PlaceResult>>(emptyList()) }
    var isSearching by remember { mutableStateOf(false) }
    // Raised by one each time a search is submitted. A finishing search compares its own number
    // with this counter, so only the newest search may publish results.
    var searchGeneration by remember { mutableStateOf(0) }
    // True while a current-location load is running; the header panel shows its progress text
    // instead of the address during that time.
    var isRefreshing by remember { mutableStateOf(false) }

    val locationPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { grants ->
        hasLocationPermission = grants.values.any { it }
        if (hasLocationPermission) {
            // Repeats the load done in the LaunchedEffect below. This covers a grant made from the
            // startup request or from the header's grant button, since neither path loads a
            // location by itself.
            scope.launch {
                isRefreshing = true
                val location = loadCurrentLocation(context)
                currentLocation = location
                // If no location is returned, the old address text is left unchanged. The header
                // then falls through to its cannot-locate message, because currentLocation is
                // null.
                if (location != null) {
                    val (name, detail) = describeLocation(context, location)
                    currentAddress = name
                    addressDetail = detail
                }
                isRefreshing = false
            }
        }
    }

    // Locate right away when allowed, otherwise ask for permission first
    LaunchedEffect(Unit) {
        // The Unit key makes this effect run once per entry into composition. It reads the
        // permission value captured at creation, so a permission change made while the picker is
        // open is handled only by the launcher callback.
        if (hasLocationPermission) {
            isRefreshing = true
            val location = loadCurrentLocation(context)
            currentLocation = location
            if (location != null) {
                val (name, detail) = describeLocation(context, location)
                currentAddress = name
                addressDetail = detail
            }
            isRefreshing = false
        } else {
            // Asks for both permissions together. The dialog outcome arrives in the launcher
            // callback above, which then starts the location load if anything was granted.
            locationPermissionLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        }
    }

    // Sends the system back gesture to onDismiss, so the screen beneath does not handle it while
    // the picker is shown.
    BackHandler { onDismiss() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(10f)
            .background(pageBackground())
    ) {
        Column(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(surfaceColor())
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Leaves the picker without calling onPick.
                TextButton(onClick = onDismiss) {
                    Text("\u53d6\u6d88")
                }
                Spacer(Modifier.weight(1f))
                Text(
                    "\u4f4d\u7f6e",
                    color = textPrimary(),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.weight(1f))
                // Balances the dismiss button so the title stays centered
                Spacer(Modifier.width(56.dp))
            }
            HorizontalDivider(thickness = 0.5.dp, color = dividerColor())

            // Fixed-height header panel. It shows exactly one of four states, checked in order:
            // permission missing, loading in progress, location known, or location unavailable.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color(0xFF60A5FA).copy(alpha = 0.15f),
                                Color(0xFF7C3AED).copy(alpha = 0.25f)
                            )
                        )
                    )
            ) {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        Icons.Filled.LocationOn,
                        contentDescription = null,
                        modifier = Modifier.size(44.dp),
                        tint = Color(0xFFEF4444)
                    )
                    Spacer(Modifier.height(8.dp))
                    // Permission is checked first, so a missing grant hides any address left over
                    // from before.
                    if (!hasLocationPermission) {
                        Text("\u672a\u6388\u4e88\u5b9a\u4f4d\u6743\u9650", color = textSecondary(), fontSize = 13.sp)
                        Spacer(Modifier.height(4.dp))
                        TextButton(onClick = {
                            locationPermissionLauncher.launch(
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                            )
                        }) {
                            Text("\u53bb\u6388\u6743")
                        }
                    } else if (isRefreshing) {
                        Text(
                            "\u6b63\u5728\u83b7\u53d6\u5f53\u524d\u4f4d\u7f6e...",
                            color = textSecondary(),
                            fontSize = 13.sp
                        )
                    } else if (currentLocation != null) {
                        // A known location with no resolved name still shows something, by falling
                        // back to the fixed label.
                        Text(
                            currentAddress ?: "\u6211\u7684\u4f4d\u7f6e",
                            modifier = Modifier.padding(horizontal = 24.dp),
                            color = textPrimary(),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // Copied into a local variable so the null and blank checks apply to one
                        // value. Blank detail text is hidden together with its spacer.
                        val detail = addressDetail
                        if (detail != null && !detail.isBlank()) {
                            Spacer(Modifier.height(2.dp))
                            Text(
                                addressDetail!!,
                                modifier = Modifier.padding(horizontal = 24.dp),
                                color = textSecondary(),
                                fontSize = 12.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                        }
                    } else {
                        Text("\u65e0\u6cd5\u83b7\u53d6\u5f53\u524d\u4f4d\u7f6e", color = textSecondary(), fontSize = 13.sp)
                    }
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(inputBackground())
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Filled.Search,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = textHint()
                )
                Spacer(Modifier.width(8.dp))
                // The placeholder and the text field are stacked in one Box, so the placeholder
                // appears under the field only while the query is empty.
                Box(modifier = Modifier.weight(1f)) {
                    // Placeholder shown under the empty field
                    if (searchQuery.length == 0) {
                        Text("\u641c\u7d22\u5730\u70b9", color = textHint(), fontSize = 15.sp)
                    }
                    BasicTextField(
                        value = searchQuery,
                        onValueChange = { searchQuery = it },
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = TextStyle(color = textPrimary(), fontSize = 15.sp),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = {
                            val query = searchQuery.trim()
                            if (query.isNotEmpty()) {
                                // The counter is raised before the coroutine starts, so two quick
                                // submissions get numbers 1 and 2. If search 1 finishes after
                                // search 2 began, 1 does not equal 2, so its results are dropped
                                // and isSearching is left for search 2 to clear.
                                val generation = ++searchGeneration
                                scope.launch {
                                    isSearching = true
                                    // Passes the current location as it is when this coroutine
                                    // runs, which is null if no position is known.
                                    val results = searchPlaces(query, currentLocation)
                                    if (generation == searchGeneration) {
                                        searchResults = results
                                        isSearching = false
                                    }
                                }
                            }
                        }),
                        singleLine = true,
                        cursorBrush = SolidColor(Color(0xFF7C3AED))
                    )
                }
                // The clear icon appears only when the field has text.
                if (searchQuery.length > 0) {
                    Icon(
                        Icons.Filled.Clear,
                        contentDescription = "\u6e05\u9664",
                        modifier = Modifier
                            .size(18.dp)
                            .clickable {
                                // Empties both the text and the list, so the results area returns
                                // to its input prompt.
                                searchQuery = ""
                                searchResults = emptyList()
                            },
                        tint = textSecondary()
                    )
                }
            }

            // Enabled only while currentLocation is non-null. The check inside onClick applies the
            // same rule a second time.
            Button(
                onClick = {
                    if (currentLocation != null) {
                        // Joins whichever of name and detail are non-null with a space. For
                        // example, name "A" with detail null gives "A", and both null gives an
                        // empty string, which becomes the fixed fallback label.
                        onPick(
                            listOfNotNull(currentAddress, addressDetail)
                                .joinToString(" ")
                                .ifEmpty { "\u6211\u7684\u4f4d\u7f6e" }
                        )
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(44.dp),
                enabled = currentLocation != null,
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF7C3AED),
                    disabledContainerColor = Color(0xFF9CA3AF)
                )
            ) {
                Text("\u786e\u5b9a")
            }
            Spacer(Modifier.height(8.dp))

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(surfaceColor())
            ) {
                // The loading state takes priority. An empty list with non-blank text means the
                // search found nothing. An empty list with blank text shows the prompt. Otherwise
                // the results are listed.
                if (isSearching) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        LoadingIndicator()
                    }
                } else if (searchResults.isEmpty() && !searchQuery.isBlank()) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text("\u672a\u627e\u5230\u5730\u70b9", color = textSecondary(), fontSize = 14.sp)
                    }
                } else if (searchResults.isEmpty()) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(
                            "\u8f93\u5165\u5730\u70b9\u540d\u79f0\u641c\u7d22",
                            color = textHint(),
                            fontSize = 13.sp
                        )
                    }
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // Choosing a result reports only the place name. The address line is shown
                        // to the user but is not passed to onPick.
                        items(searchResults) { place ->
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onPick(place.name) }
                                    .padding(horizontal = 16.dp, vertical = 12.dp)
                            ) {
                                Text(
                                    place.name,
                                    color = textPrimary(),
                                    fontSize = 15.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                                Text(
                                    place.address,
                                    color = textSecondary(),
                                    fontSize = 12.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
