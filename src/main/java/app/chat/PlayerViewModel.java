package app.chat;

import androidx.lifecycle.h0_2;

import e1.u_2;

/**
 * Holds loading and error state for the player screen.
 */
public final class PlayerViewModel extends h0_2 {
    public final u_2 loadingState = new u_2();
    public final u_2 errorState = new u_2();
}
