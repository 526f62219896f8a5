/*
 * Shows one snackbar confirming the item was favorited, suspending until that snackbar is
 * dismissed.
 */
package app.ui4

import androidx.compose.material3.SnackbarHostState

class FavoriteCollector(private val owner: SnackbarHostState) {
    suspend fun collect() {
        owner.showSnackbar("已收藏")
    }
}
