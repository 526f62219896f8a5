/*
 * Bundles the content, media, post type and visibility of one post.
 */
package app.ui4

import android.net.Uri

data class PublishJob(
    val content: String,
    val imageUris: List<Uri>,
    val videoUri: Uri?,
    val isLivePhoto: Boolean,
    val postType: String,
    val visibility: String
)
