/*
 * Suspends while a snackbar tells the user that the favorite was removed.
 */
package app.ui4

import androidx.compose.material3.SnackbarHostState

/**
 * <p>取消收藏后弹出提示 "已取消收藏"</p>
 */
internal class CancelFavoriteJob(
    private val snackbarHostState: SnackbarHostState
) {
    suspend operator fun invoke() {
        this.snackbarHostState.showSnackbar("已取消收藏")
    }
}
