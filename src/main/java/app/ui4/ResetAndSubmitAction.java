package app.ui4;

import android.content.Context;
import app.ui.PublishScreenKt;

/**
 * The two constructors differ only in the order of the first two parameters. (flagState, scope,
 * ...) gives variant 1 and (scope, flagState, ...) gives variant 0, so swapping them switches the
 * behaviour.
 */
public final class ResetAndSubmitAction implements Z4.a_2 {
    public final int variant;
    public final S0.d0_2 flagState;
    public final j5.t_2 scope;
    public final Context context;
    public final S0.d0_2 accountState;
    public final S0.d0_2 feedState;
    public final S0.d0_2 searchState;
    public final S0.d0_2 uploadState;
    public final S0.d0_2 notificationState;
    public final S0.d0_2 settingsState;
    public final S0.d0_2 pageState;
    public final S0.d0_2 bankState;
    public final S0.d0_2 offlineState;
    public final S0.d0_2 dialogState;
    public final S0.d0_2 searchKeywordState;
    public final S0.d0_2 autoSyncState;

    public ResetAndSubmitAction(
        S0.d0_2 flagState,
        j5.t_2 scope,
        Context context,
        S0.d0_2 accountState,
        S0.d0_2 feedState,
        S0.d0_2 searchState,
        S0.d0_2 uploadState,
        S0.d0_2 notificationState,
        S0.d0_2 settingsState,
        S0.d0_2 pageState,
        S0.d0_2 bankState,
        S0.d0_2 offlineState,
        S0.d0_2 dialogState,
        S0.d0_2 searchKeywordState,
        S0.d0_2 autoSyncState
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

    public ResetAndSubmitAction(
        j5.t_2 scope,
        S0.d0_2 flagState,
        Context context,
        S0.d0_2 accountState,
        S0.d0_2 feedState,
        S0.d0_2 searchState,
        S0.d0_2 uploadState,
        S0.d0_2 notificationState,
        S0.d0_2 settingsState,
        S0.d0_2 pageState,
        S0.d0_2 bankState,
        S0.d0_2 offlineState,
        S0.d0_2 dialogState,
        S0.d0_2 searchKeywordState,
        S0.d0_2 autoSyncState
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
                // flagState is set to true before the job is built and handed to j5.v_2.t.
                this.flagState.setValue(true);
                {
                    j5.t_2 scope = this.scope;
                    Context context = this.context;
                    S0.d0_2 accountState = this.accountState;
                    S0.d0_2 feedState = this.feedState;
                    S0.d0_2 searchState = this.searchState;
                    S0.d0_2 uploadState = this.uploadState;
                    S0.d0_2 notificationState = this.notificationState;
                    S0.d0_2 settingsState = this.settingsState;
                    S0.d0_2 pageState = this.pageState;
                    S0.d0_2 bankState = this.bankState;
                    S0.d0_2 offlineState = this.offlineState;
                    S0.d0_2 dialogState = this.dialogState;
                    S0.d0_2 searchKeywordState = this.searchKeywordState;
                    S0.d0_2 autoSyncState = this.autoSyncState;
                    // The fields are copied to locals in the job's argument order. flagState goes
                    // last, then the null continuation.
                    S0.d0_2 flagState = this.flagState;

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

                    // This is the same j5.v_2.t call shape used by the other actions, with no
                    // context and 3 as the final argument.
                    j5.v_2.t(
                        scope,
                        null,
                        null,
                        job,
                        3
                    );
                }
                return M4.B_2.a;

            // Any variant other than 0 lands here, which in practice is variant 1.
            default:
                // flagState is set to false before the search job starts, and launchSearchJob
                // never receives it. Any later change to the flag has to happen somewhere else.
                this.flagState.setValue(false);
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
                return M4.B_2.a;
        }
    }
}
