package app.ui4

/** Where a media list's episodes come from (DispatchThunk.runAll's active source). */
enum class EpisodeSource { ALL }

/** One episode of a media list. */
class MediaEpisode(val id: String, val title: String)

/** One page of a media service's list. */
class MediaServicePaged<T>(val items: List<T>, val page: Int)
