/*
 * Forwards MediaPlayer's end-of-playback callback to the ChatViewModel given at construction,
 * which calls stopPlayback; the player argument is not used.
 */
package app.chat;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final ChatViewModel viewModel;

    public CompletionListener(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer it) {
        this.viewModel.stopPlayback();
    }
}
