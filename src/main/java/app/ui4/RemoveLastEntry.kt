/*
 * Calls f on photoStore with the index of the last element of photos, size minus one, which is -1
 * when the list is empty.
 */
package app.ui4

import androidx.compose.runtime.snapshots.SnapshotStateList
import q0.x_2
import q0.f

internal suspend fun removeLastEntry(photoStore: x_2, photos: SnapshotStateList<*>) {
    photoStore.f(photos.size - 1)
}
