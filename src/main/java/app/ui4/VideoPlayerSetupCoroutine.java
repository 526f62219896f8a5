/*
 * Suspend block that loads the item's video into the given ExoPlayer: when getVideoUrl returns a
 * URL, it becomes a MediaItem, is set on the player, and the player is prepared.
 */
package app.ui4;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import com.belleno.app.data.model.VideoItem;

public final class VideoPlayerSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final VideoItem item;
    public final ExoPlayer player;

    public VideoPlayerSetupCoroutine(VideoItem item, ExoPlayer player, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.item = item;
        this.player = player;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new VideoPlayerSetupCoroutine(item, player, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((VideoPlayerSetupCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        String videoUrl = item.getVideoUrl();
        // A null URL leaves the player exactly as it was, with no media set and no prepare call.
        if (videoUrl != null) {
            MediaItem mediaItem = MediaItem.fromUri(videoUrl);
            ExoPlayer target = player;
            // setMediaItem replaces the whole playlist and resets the position, and prepare comes
            // after it so the player starts loading this new item.
            target.setMediaItem(mediaItem);
            target.prepare();
        }
        return kotlin.Unit.INSTANCE;
    }
}
