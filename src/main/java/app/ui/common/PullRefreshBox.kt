/*
 * Wraps material3's experimental PullToRefreshBox in a plain composable, so callers need no opt-in
 * of their own.
 */
package app.ui.common

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A box the user pulls down to refresh: material3's PullToRefreshBox. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullRefreshBox(isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    // The caller owns isRefreshing: the indicator shows until the caller sets it back to false
    // after onRefresh runs.
    PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = modifier, content = content)
}
