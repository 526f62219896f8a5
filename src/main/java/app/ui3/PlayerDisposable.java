/*
 * Disposal handle that releases the held ExoPlayer when dispose is called. Kind 0, 1, 2 and any
 * other value all take the same release path, so kind does not change behavior.
 */
package app.ui3;

import S0.J_2;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerDisposable implements J_2 {
    public final int kind;
    public final ExoPlayer player;

    public PlayerDisposable(ExoPlayer exoPlayer, int kind) {
        this.kind = kind;
        this.player = exoPlayer;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                this.player.release();
                break;
            case 1:
                this.player.release();
                break;
            case 2:
                this.player.release();
                break;
            default:
                this.player.release();
                break;
        }
    }
}
