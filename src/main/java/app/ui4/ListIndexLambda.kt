package app.ui4

/**
 * A lazy list's content type by index, as `items(list)` gives one without a contentType: null for every item of
 * [items] (the kind is the call site's number).
 */
class ListIndexLambda(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

/**
 * A call's video track shown in the renderer [rendererState] holds (posted to the main thread): the track draws into
 * it from now on (kind 9).
 */
class VideoTrackUpdater(
    private val rendererState: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Int,
    private val track: org.webrtc.VideoTrack,
) : Runnable {
    override fun run() {
        (rendererState.value as? org.webrtc.SurfaceViewRenderer)?.let { track.addSink(it) }
    }
}

/**
 * A lazy list's (or grid's) item content from a compiled item-content class (LazyItemContent, ItemRenderer2: a
 * Function4 of the item scope, the index, the composer and the changed flags): it draws with the item's composer.
 */
@Suppress("UNCHECKED_CAST")
fun <S> itemContentOf(content: Function4<*, *, *, *, *>): @androidx.compose.runtime.Composable S.(Int) -> Unit =
    { index -> (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, index, androidx.compose.runtime.currentComposer, 0) }
