package app.ui4;

import java.util.List;
import j5.CoroutineScope;
import M4.Unit;
import Z4.Function0;

/**
 * Resets the suggestion states and then starts a fresh load job. Both kinds behave the same.
 */
public final class StartLoadingAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final S0.d0_2 isLoading;
    public final S0.d0_2 errorMessage;
    public final S0.d0_2 suggestions;
    public final S0.d0_2 sourceState;
    public final List items;

    public StartLoadingAction(CoroutineScope scope, S0.d0_2 isLoading, S0.d0_2 errorMessage, S0.d0_2 suggestions, S0.d0_2 sourceState, List items, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.suggestions = suggestions;
        this.sourceState = sourceState;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                S0.d0_2 loading = this.isLoading;
                List list = this.items;
                // Loading is set, the error cleared and the results emptied before the job starts.
                // This way the screen never shows an old error or list next to a new load.
                loading.setValue(Boolean.TRUE);
                S0.d0_2 error = this.errorMessage;
                error.setValue(null);
                N4.u_2 emptyList = N4.u_2.A;
                S0.d0_2 results = this.suggestions;
                results.setValue(emptyList);
                // The job receives the same state holders so it can write results, an error and
                // the loading flag back.
                LoadAiSuggestions job = new LoadAiSuggestions(this.sourceState, list, results, error, loading, null);
                j5.v_2.t(this.scope, null, null, job, 3);
                return Unit.INSTANCE;
            }
            default: {
                S0.d0_2 loading = this.isLoading;
                S0.d0_2 results = this.suggestions;
                List list = this.items;
                loading.setValue(Boolean.TRUE);
                S0.d0_2 error = this.errorMessage;
                error.setValue(null);
                results.setValue(N4.u_2.A);
                LoadAiSuggestions job = new LoadAiSuggestions(this.sourceState, list, results, error, loading, null);
                j5.v_2.t(this.scope, null, null, job, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
