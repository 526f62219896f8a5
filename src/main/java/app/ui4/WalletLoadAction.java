/*
 * Callback with two behaviours chosen by constructor. Kind 0 hides the keyboard if one is present,
 * clears focus and calls HotelScreensKt.launchLocationFetch with the scope, the context and seven
 * states. Kind 1 sets loadingState true, resets the message and error states, builds a
 * JobSearchAction from its states and passes it with the scope to j5.v_2.t. The handle, session
 * and context fields are typed Object so that each kind can store different objects in them, and
 * each branch casts them back.
 */
package app.ui4;

import android.content.Context;
import androidx.compose.runtime.MutableState;

public final class WalletLoadAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Holds a keyboard controller for kind 0 and a MutableState for kind 1. Its meaning depends on
     * kind.
     */
    public final Object handle;
    public final Object session;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Object context;
    public final MutableState loadingState;
    public final MutableState messageState;
    public final MutableState errorState;
    public final MutableState walletState;
    public final MutableState balanceState;
    public final MutableState pageState;
    public final MutableState fetchState;

    public WalletLoadAction(androidx.compose.ui.platform.SoftwareKeyboardController handle, androidx.compose.ui.focus.FocusManager session, kotlinx.coroutines.CoroutineScope scope, Context context, MutableState loadingState, MutableState messageState, MutableState errorState, MutableState walletState, MutableState balanceState, MutableState pageState, MutableState fetchState) {
        // The parameter types differ from the other constructor's, which is what lets Java choose
        // between the two.
        this.kind = 0;
        this.handle = handle;
        this.session = session;
        this.scope = scope;
        this.context = context;
        this.loadingState = loadingState;
        this.messageState = messageState;
        this.errorState = errorState;
        this.walletState = walletState;
        this.balanceState = balanceState;
        this.pageState = pageState;
        this.fetchState = fetchState;
    }

    // Variant 1 keeps its last three states in the handle, session and context slots.
    public WalletLoadAction(kotlinx.coroutines.CoroutineScope scope, MutableState loadingState, MutableState messageState, MutableState errorState, MutableState walletState, MutableState balanceState, MutableState pageState, MutableState fetchState, MutableState videoState, MutableState audioState, MutableState uploadedState) {
        this.kind = 1;
        this.handle = videoState;
        this.session = audioState;
        this.context = uploadedState;
        this.scope = scope;
        this.loadingState = loadingState;
        this.messageState = messageState;
        this.errorState = errorState;
        this.walletState = walletState;
        this.balanceState = balanceState;
        this.pageState = pageState;
        this.fetchState = fetchState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.platform.SoftwareKeyboardController handle = (androidx.compose.ui.platform.SoftwareKeyboardController) this.handle;
                // Only the keyboard controller is null-checked. A null focus manager in session
                // throws NullPointerException on the next step.
                if (handle != null) {
                    handle.hide();
                }
                ((androidx.compose.ui.focus.FocusManager) this.session).clearFocus(false);

                // The seven states are passed in field order, after the scope and the context cast
                // back from Object.
                HotelScreensKt.launchLocationFetch(
                    this.scope,
                    (Context) this.context,
                    this.loadingState,
                    this.messageState,
                    this.errorState,
                    this.walletState,
                    this.balanceState,
                    this.pageState,
                    this.fetchState
                );
                return kotlin.Unit.INSTANCE;

            // Only 0 and 1 are ever assigned by the constructors, so this branch serves kind 1.
            default:
                // These three states are written before the job is built, so they already show
                // loading when it first reads them.
                this.loadingState.setValue(true);
                java.util.List emptyList = N4.u_2.A;
                // The message list is replaced with the value of N4.u_2.A before the job starts.
                this.messageState.setValue(emptyList);
                this.errorState.setValue("");

                // The order is wallet, balance, page and fetch states, then the three slot-held
                // states in handle, session, context order, then message and error, then a null
                // continuation. The kind 1 constructor fills those slots with MutableState, so
                // these casts hold.
                JobSearchAction action = new JobSearchAction(
                    this.walletState,
                    this.balanceState,
                    this.pageState,
                    this.fetchState,
                    (MutableState) this.handle,
                    (MutableState) this.session,
                    (MutableState) this.context,
                    this.messageState,
                    this.errorState,
                    null
                );

                // Hands the job to j5.v_2.t with the same scope, using 3 as the last argument as
                // kind 0's flow elsewhere does.
                j5.v_2.t(this.scope, null, null, action, 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
