/*
 * Dispatches one of eighteen composables from a single Function2 class, choosing by variant when
 * the runtime invokes it with a composer and an Integer. Each instance captures a no-argument
 * callback, a one-argument callback and the caller's changed mask. Every branch forwards all three
 * plus the composer, while the Integer itself is only type-checked. The callbacks' positions
 * differ between targets, so a new branch must follow its target's own parameter order.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import app.state.ComposerKt;
import app.ui.CancelAccountScreenKt;
import app.ui.FavoriteScreenKt;
import app.ui.JobScreensKt;
import app.ui.WalletComposables;
import app.ui.WalletScreens;
import app.ui4.ContactsKt;
import app.ui4.CoverPreview;
import app.ui4.MiniappScreen;
import app.ui4.PhoneRegistrationUi;
import app.ui4.ScanScreenKt;
import app.ui4.ShopScreensKt;
import app.ui4.VideoScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher2 implements Function2 {
    /**
     * Caller's changed mask; every branch passes it on with bit 0 set, so 2 becomes 3.
     */
    public final int changed;
    public final Function0 onBack;
    public final Function1 onConfirm;
    public final int variant;

    /**
     * General constructor: the first int is the changed mask and the second selects the branch, so
     * callers must not swap them.
     */
    public ComposableDispatcher2(int i, int i4, Function0 function0, Function1 function1) {
        this.variant = i4;
        this.onBack = function0;
        this.onConfirm = function1;
        this.changed = i;
    }

    /**
     * Shortcut constructor that fixes variant 8, the country-picker branch; its callback arguments
     * come in the opposite order to the general constructor's.
     */
    public ComposableDispatcher2(Function1 function1, Function0 function0, int i) {
        this.variant = 8;
        this.onConfirm = function1;
        this.onBack = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer cast runs once before the switch, so a first argument that is not a
        // Composer fails whatever the variant.
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // Callback-first shape: the no-argument callback, then the one-argument callback,
                // then composer and flags; the default branch uses the same shape.
                LocationPickerKt.LocationPicker(this.onBack, this.onConfirm, composer, ComposerKt.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                // Flags-first shape used by most branches: mask, composer, then the no-argument
                // callback and the one-argument callback.
                FavoriteScreenKt.FavoriteFilterBar(ComposerKt.changedFlags(this.changed | 1), composer, this.onBack, this.onConfirm);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                JobScreensKt.AiMatchScreen(ComposerKt.changedFlags(this.changed | 1), composer, this.onBack, this.onConfirm);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                JobScreensKt.ActionBox(ComposerKt.changedFlags(this.changed | 1), composer, this.onBack, this.onConfirm);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                JobScreensKt.RecommendScreen(ComposerKt.changedFlags(this.changed | 1), composer, this.onBack, this.onConfirm);
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                MiniappScreen.Content(ComposerKt.changedFlags(this.changed | 1), composer, this.onBack, this.onConfirm);
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).getClass();
                CoverPreview.MomentsPageContent(ComposerKt.changedFlags(this.changed | 1), composer, this.onBack, this.onConfirm);
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).intValue();
                CoverPreview.publishScreen(ComposerKt.changedFlags(this.changed | 1), composer, this.onBack, this.onConfirm);
                return Unit.INSTANCE;
            case 8:
                ((Integer) obj2).intValue();
                // Branch reached by instances built with the shortcut constructor.
                PhoneRegistrationUi.showCountryPicker(ComposerKt.changedFlags(this.changed | 1), composer, this.onBack, this.onConfirm);
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj2).getClass();
                // Only branch that hands over the one-argument callback before the no-argument
                // one.
                ScanScreenKt.ScanScreen(this.onConfirm, this.onBack, composer, ComposerKt.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).intValue();
                WalletScreens.WalletAccountScreen(ComposerKt.changedFlags(this.changed | 1), composer, this.onBack, this.onConfirm);
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).getClass();
                CancelAccountScreenKt.showUserInfoEditor(ComposerKt.changedFlags(this.changed | 1), composer, this.onBack, this.onConfirm);
                return Unit.INSTANCE;
            case 12:
                ((Integer) obj2).intValue();
                ShopScreensKt.WishlistScreen(ComposerKt.changedFlags(this.changed | 1), composer, this.onBack, this.onConfirm);
                return Unit.INSTANCE;
            case 13:
                ((Integer) obj2).getClass();
                VideoScreens.MainScreen(ComposerKt.changedFlags(this.changed | 1), composer, this.onBack, this.onConfirm);
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj2).intValue();
                VideoScreens.SearchScreen(ComposerKt.changedFlags(this.changed | 1), composer, this.onBack, this.onConfirm);
                return Unit.INSTANCE;
            case 15:
                ((Integer) obj2).intValue();
                WalletComposables.WalletHome(ComposerKt.changedFlags(this.changed | 1), composer, this.onBack, this.onConfirm);
                return Unit.INSTANCE;
            case 16:
                ((Integer) obj2).intValue();
                WalletComposables.WalletScaffold(ComposerKt.changedFlags(this.changed | 1), composer, this.onBack, this.onConfirm);
                return Unit.INSTANCE;
            // Reached for variant 17 and for any value outside 0 to 16, including negative ones.
            default:
                ((Integer) obj2).intValue();
                ContactsKt.SearchBar(this.onBack, this.onConfirm, composer, ComposerKt.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
