/*
 * Mirrors two player events into Compose state: isPlaying follows every change, while
 * firstFrameShown is only ever set to true here and never reset.
 */
package app.ui3;

import androidx.media3.common.Player;

import androidx.compose.runtime.MutableState;

public final class PlayerStateListener implements Player.Listener {
   public final MutableState isPlaying;
   public final MutableState firstFrameShown;

   public PlayerStateListener(MutableState isPlaying, MutableState firstFrameShown) {
      this.isPlaying = isPlaying;
      this.firstFrameShown = firstFrameShown;
   }

   @Override
   public final void onIsPlayingChanged(boolean playing) {
      this.isPlaying.setValue(playing);
   }

   @Override
   public final void onRenderedFirstFrame() {
      this.firstFrameShown.setValue(true);
   }
}
