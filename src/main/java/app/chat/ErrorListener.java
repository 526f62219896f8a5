/*
 * Stops playback on the held ChatViewModel whenever MediaPlayer reports an error; the two error
 * codes are ignored.
 */
package app.chat;

import android.media.MediaPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final ChatViewModel viewModel;

    public ErrorListener(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer it, int i, int i2) {
        this.viewModel.stopPlayback();
        // Returning true reports the error as handled, so MediaPlayer does not also call its
        // completion listener.
        return true;
    }
}
