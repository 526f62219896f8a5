/*
 * Starts playback once a MediaPlayer is prepared, acting on the stored target rather than on the
 * player passed to the callback. Kinds 0 and 1 start a MediaPlayer target; any other kind starts a
 * VideoView.
 */
package app.notification;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    public final int kind;
    public final Object target;
    public PlayerPreparedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (kind) {
            case 0:
                MediaPlayer player = (MediaPlayer) target;
                // Kind 0 swallows any failure from start(), while kind 1 lets it propagate out of
                // onPrepared.
                try {
                    player.start();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                ((MediaPlayer) target).start();
                return;
            default:
                ((VideoView) target).start();
                return;
        }
    }
}
