/*
 * Reacts to audio focus changes, unless built with mode 0, by updating PaymentAlertHelper's shared
 * focusGranted flag and stopping its call ringtone when focus is lost.
 */
package app.notification;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    private void applyMode(int i) {
    }
    public final int mode;

    public AudioFocusListener(int i) {
        this.mode = i;
    }

    @Override
    
    public final void onAudioFocusChange(int i) {
        switch (mode) {
            case 0:
                // This mode ignores focus changes.
                return;
            default:
                // The values -1, -2 and -3 are the platform's focus-loss codes and 1 is
                // AUDIOFOCUS_GAIN, so any other gain code, such as a transient gain, changes
                // nothing.
                if (i != -3 && i != -2 && i != -1) {
                    if (i == 1) {
                        PaymentAlertHelper.focusGranted = true;
                        return;
                    }
                    return;
                } else {
                    PaymentAlertHelper.focusGranted = false;
                    PaymentAlertHelper.stopCallRingtone();
                    return;
                }
        }
    }
}
