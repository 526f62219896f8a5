/*
 * Holds two behaviours for one button-style callback, chosen by which constructor built the
 * object. Both constructors take the same fifteen arguments and differ only in whether the scope
 * or flagState comes first, which sets variant to 0 or 1. Variant 0 sets flagState true, builds a
 * LoadingSyncCoroutine from the scope, context, all twelve other states and flagState, and passes
 * it with the scope to j5.v_2.t. Any other variant sets flagState false and calls
 * PublishScreenKt.launchSearchJob with the same arguments except flagState. The fields are read
 * only, so repeated calls behave alike.
 */
package app.ui4;

import android.content.Context;
import app.ui.PublishScreenKt;
import androidx.compose.runtime.MutableState;

public final class ResetAndSubmitAction implements kotlin.jvm.functions.Function0 {
    /**
     * Set to 1 by the flagState-first constructor and to 0 by the scope-first one. invoke treats
     * any value other than 0 as the second behaviour.
     */
    public final int variant;
    public final MutableState flagState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final MutableState accountState;
    public final MutableState feedState;
    public final MutableState searchState;
    public final MutableState uploadState;
    public final MutableState notificationState;
    public final MutableState settingsState;
    public final MutableState pageState;
    public final MutableState bankState;
    public final MutableState offlineState;
    public final MutableState dialogState;
    public final MutableState searchKeywordState;
    public final MutableState autoSyncState;

    /**
     * Overload resolution picks this constructor when a MutableState is the first argument.
     * Swapping the first two arguments at a call site silently switches the object to the other
     * behaviour.
     */
    public ResetAndSubmitAction(
        MutableState flagState,
        kotlinx.coroutines.CoroutineScope scope,
        Context context,
        MutableState accountState,
        MutableState feedState,
        MutableState searchState,
        MutableState uploadState,
        MutableState notificationState,
        MutableState settingsState,
        MutableState pageState,
        MutableState bankState,
        MutableState offlineState,
        MutableState dialogState,
        MutableState searchKeywordState,
        MutableState autoSyncState
    ) {
        this.variant = 1;
        this.flagState = flagState;
        this.scope = scope;
        this.context = context;
        this.accountState = accountState;
        this.feedState = feedState;
        this.searchState = searchState;
        this.uploadState = uploadState;
        this.notificationState = notificationState;
        this.settingsState = settingsState;
        this.pageState = pageState;
        this.bankState = bankState;
        this.offlineState = offlineState;
        this.dialogState = dialogState;
        this.searchKeywordState = searchKeywordState;
        this.autoSyncState = autoSyncState;
    }

    /**
     * Chosen when a CoroutineScope is the first argument, and gives variant 0, the coroutine path.
     */
    public ResetAndSubmitAction(
        kotlinx.coroutines.CoroutineScope scope,
        MutableState flagState,
        Context context,
        MutableState accountState,
        MutableState feedState,
        MutableState searchState,
        MutableState uploadState,
        MutableState notificationState,
        MutableState settingsState,
        MutableState pageState,
        MutableState bankState,
        MutableState offlineState,
        MutableState dialogState,
        MutableState searchKeywordState,
        MutableState autoSyncState
    ) {
        this.variant = 0;
        this.scope = scope;
        this.flagState = flagState;
        this.context = context;
        this.accountState = accountState;
        this.feedState = feedState;
        this.searchState = searchState;
        this.uploadState = uploadState;
        this.notificationState = notificationState;
        this.settingsState = settingsState;
        this.pageState = pageState;
        this.bankState = bankState;
        this.offlineState = offlineState;
        this.dialogState = dialogState;
        this.searchKeywordState = searchKeywordState;
        this.autoSyncState = autoSyncState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The flag is set before the coroutine object exists, so it is already true by the
                // time the coroutine can read it.
                this.flagState.setValue(true);
                {
                    // These locals are the same references as the fields, copied so the
                    // constructor call below reads them once.
                    kotlinx.coroutines.CoroutineScope scope = this.scope;
                    Context context = this.context;
                    MutableState accountState = this.accountState;
                    MutableState feedState = this.feedState;
                    MutableState searchState = this.searchState;
                    MutableState uploadState = this.uploadState;
                    MutableState notificationState = this.notificationState;
                    MutableState settingsState = this.settingsState;
                    MutableState pageState = this.pageState;
                    MutableState bankState = this.bankState;
                    MutableState offlineState = this.offlineState;
                    MutableState dialogState = this.dialogState;
                    MutableState searchKeywordState = this.searchKeywordState;
                    MutableState autoSyncState = this.autoSyncState;
                    MutableState flagState = this.flagState;

                    // All states share the MutableState type, so the compiler cannot catch a
                    // swapped position. The order is scope, context, the twelve states in field
                    // order, flagState, then a null continuation.
                    LoadingSyncCoroutine job = new LoadingSyncCoroutine(
                        scope,
                        context,
                        accountState,
                        feedState,
                        searchState,
                        uploadState,
                        notificationState,
                        settingsState,
                        pageState,
                        bankState,
                        offlineState,
                        dialogState,
                        searchKeywordState,
                        autoSyncState,
                        flagState,
                        null
                    );

                    // Uses the same scope that was passed into the coroutine object.
                    j5.v_2.t(
                        scope,
                        null,
                        null,
                        job,
                        3
                    );
                }
                return kotlin.Unit.INSTANCE;

            default:
                // The flag is cleared before the search call, and flagState is not among that
                // call's arguments.
                this.flagState.setValue(false);
      // Argument order matches the coroutine path above, minus flagState and the continuation.
      PublishScreenKt.launchSearchJob(
    this.scope,
    this.context,
    this.accountState,
    this.feedState,
    this.searchState,
    this.uploadState,
    this.notificationState,
    this.settingsState,
    this.pageState,
    this.bankState,
    this.offlineState,
    this.dialogState,
    this.searchKeywordState,
    this.autoSyncState
);
                return kotlin.Unit.INSTANCE;
        }
    }
}
