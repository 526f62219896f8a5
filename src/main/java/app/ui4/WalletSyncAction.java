/*
 * Callback whose kind selects one of four coroutine objects, each built from the same five states,
 * the context and the scope, and then passed with the scope to j5.v_2.t. Kind 0 first sets
 * flagState true and passes null and 3 as the call's second and last arguments. Kinds 1 and 2 and
 * every other value pass Dispatchers.IO and 2 instead. The seven-argument constructor delegates to
 * the eight-argument one with kind 0, reordering its arguments.
 */
package app.ui4;

import android.content.Context;
import androidx.compose.runtime.MutableState;

public final class WalletSyncAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState flagState;
    public final MutableState amountState;
    public final MutableState walletState;
    public final MutableState errorState;
    public final MutableState messageState;
    public final kotlinx.coroutines.CoroutineScope scope;

    // Starts with variant 0
    public WalletSyncAction(
        kotlinx.coroutines.CoroutineScope scope,
        MutableState flagState,
        Context ctx,
        MutableState amountState,
        MutableState walletState,
        MutableState errorState,
        MutableState messageState
    ) {
        // The delegation moves ctx after the five states and the scope to the end, matching the
        // full constructor's parameter order.
        this(0, flagState, amountState, walletState, errorState, messageState, ctx, scope);
    }

    // Full kind-aware ctor
    public WalletSyncAction(
        int kind,
        MutableState flagState,
        MutableState amountState,
        MutableState walletState,
        MutableState errorState,
        MutableState messageState,
        Context ctx,
        kotlinx.coroutines.CoroutineScope scope
    ) {
        // kind is not range-checked: 1 and 2 have their own branches, and every other non-zero
        // value builds a CacheCleaner.
        this.kind         = kind;
        this.scope        = scope;
        this.flagState    = flagState;
        this.amountState  = amountState;
        this.walletState  = walletState;
        this.errorState   = errorState;
        this.messageState = messageState;
        this.context      = ctx;
    }

    /**
     * Declared after the constructors, but Java still requires and performs its single assignment
     * in the constructor.
     */
    public final Context context;

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Only kind 0 writes flagState before building its job. The other kinds do not
                // touch it here.
                this.flagState.setValue(true);
                {
                    // Unlike the other three jobs, BusyFlagJob takes flagState after the message
                    // state instead of before the amount state. All arguments are MutableState, so
                    // a reordering would compile unnoticed.
                    BusyFlagJob job = new BusyFlagJob(
                        /*cont=*/null,
                        this.amountState,
                        this.walletState,
                        this.errorState,
                        this.messageState,
                        this.flagState,
                        this.context,
                        this.scope
                    );
                    // The second argument is null here, whereas the other branches pass
                    // Dispatchers.IO.
                    j5.v_2.t(this.scope, /*context=*/null, null, job, 3);
                }
                return unit;

            case 1:
                {
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    kotlinx.coroutines.CoroutineDispatcher ioContext = kotlinx.coroutines.Dispatchers.getIO();
                    // The order is null continuation, flag, amount, wallet, error, message,
                    // context, scope, and it is shared by the jobs of kinds 1, 2 and the default.
                    ImageCacheCleaner job = new ImageCacheCleaner(
                        /*cont=*/null,
                        this.flagState,
                        this.amountState,
                        this.walletState,
                        this.errorState,
                        this.messageState,
                        this.context,
                        this.scope
                    );
                    // The IO dispatcher goes in the second argument and 2 in the last, both
                    // differing from kind 0's call.
                    j5.v_2.t(this.scope, ioContext, null, job, 2);
                }
                return unit;

            case 2:
                {
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    kotlinx.coroutines.CoroutineDispatcher ioContext = kotlinx.coroutines.Dispatchers.getIO();
                    // Built with the same arguments as the kind 1 job, so only the job class
                    // differs between the two branches.
                    MessageCacheInit job = new MessageCacheInit(
                        /*cont=*/null,
                        this.flagState,
                        this.amountState,
                        this.walletState,
                        this.errorState,
                        this.messageState,
                        this.context,
                        this.scope
                    );
                    j5.v_2.t(this.scope, ioContext, null, job, 2);
                }
                return unit;

            default:
                {
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    kotlinx.coroutines.CoroutineDispatcher ioContext = kotlinx.coroutines.Dispatchers.getIO();
                    // Any kind other than 0, 1 or 2 arrives here and gets this job.
                    CacheCleaner job = new CacheCleaner(
                        /*cont=*/null,
                        this.flagState,
                        this.amountState,
                        this.walletState,
                        this.errorState,
                        this.messageState,
                        this.context,
                        this.scope
                    );
                    // Same call shape as kinds 1 and 2: scope, IO dispatcher, null, job, 2.
                    j5.v_2.t(this.scope, ioContext, null, job, 2);
                }
                return unit;
        }
    }
}
