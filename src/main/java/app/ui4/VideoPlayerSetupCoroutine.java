package app.ui4;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import com.belleno.app.data.model.VideoItem;

public final class VideoPlayerSetupCoroutine extends S4.i_2 implements Z4.e_2 {

    public final VideoItem item;
    public final ExoPlayer player;

    public VideoPlayerSetupCoroutine(VideoItem item, ExoPlayer player, Q4.c_2 continuation) {
        super(2, continuation);
        this.item = item;
        this.player = player;
    }

    @Override
    public final Q4.c_2 create(Object value, Q4.c_2 continuation) {
        return new VideoPlayerSetupCoroutine(item, player, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((VideoPlayerSetupCoroutine) create(p1, (Q4.c_2) p2)).invokeSuspend(M4.B_2.a);
        return M4.B_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        R4.a_2 coroutineSuspended = R4.a_2.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        String videoUrl = item.getVideoUrl();
        // A null URL leaves the player untouched, with whatever media item it already had.
        if (videoUrl != null) {
            MediaItem mediaItem = MediaItem.fromUri(videoUrl);
            ExoPlayer target = player;
            // setMediaItem must come before prepare, otherwise prepare works on the previous item.
            target.setMediaItem(mediaItem);
            target.prepare();
        }
        return M4.B_2.a;
    }
}
