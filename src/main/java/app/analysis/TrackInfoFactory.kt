package app.analysis

import androidx.media3.common.TrackGroup

/**
 * Stands for media3's DefaultTrackSelector.TrackInfo.Factory (the track infos of one track group for a renderer),
 * which is private to DefaultTrackSelector, so no class outside it can implement it.
 */
interface TrackInfoFactory {
    fun create(i: Int, trackGroup: TrackGroup, trackTypeSupport: IntArray): MutableList<*>
}
