/*
 * Adapts a view model and a set of Compose changed flags into a two-argument Compose content
 * function. On invoke, mode 0 draws SyncStatusLogger.SyncStatusIndicator and every other mode
 * draws SyncIndicator.showSyncStatus, each getting the model, the current composer and the derived
 * flags.
 */
package app.ui3;

import app.chat.MessageCacheViewModel;
import app.ui.SyncIndicator;
import app.ui.SyncStatusLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentRenderer implements Function2 {
    public final int changedFlags;
    public final MessageCacheViewModel model;
    public final int mode;

    public ContentRenderer(MessageCacheViewModel model, int changedFlags, int mode) {
        this.mode = mode;
        this.model = model;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentMode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (currentMode) {
            case 0:
                {
                    // Bit 1 is forced on in the stored flags before they go through S0.i_2.K. All
                    // three branches compute the same value this way.
                    int updatedFlags = S0.i_2.K(this.changedFlags | 1);
                    SyncStatusLogger.SyncStatusIndicator(this.model, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updatedFlags = S0.i_2.K(this.changedFlags | 1);
                    SyncIndicator.showSyncStatus(this.model, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Any mode other than 0 and 1 takes exactly the same path as mode 1.
            default:
                {
                    int updatedFlags = S0.i_2.K(this.changedFlags | 1);
                    SyncIndicator.showSyncStatus(this.model, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
