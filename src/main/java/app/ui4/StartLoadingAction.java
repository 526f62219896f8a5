/*
 * Acts as a click handler that starts an AI suggestion load. It marks isLoading true, clears
 * errorMessage and sets suggestions to N4.u_2.A. It then builds a LoadAiSuggestions job from
 * sourceState, items and those three states, and hands it with the stored scope to j5.v_2.t. Both
 * kinds take these steps in the same order.
 */
package app.ui4;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StartLoadingAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState isLoading;
    public final MutableState errorMessage;
    public final MutableState suggestions;
    public final MutableState sourceState;
    public final List items;

    public StartLoadingAction(CoroutineScope scope, MutableState isLoading, MutableState errorMessage, MutableState suggestions, MutableState sourceState, List items, int kind) {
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
                MutableState loading = this.isLoading;
                List list = this.items;
                // All three state writes happen before the job is built, so the loading flag,
                // cleared error and reset suggestions are already in place when the job is handed
                // off.
                loading.setValue(Boolean.TRUE);
                MutableState error = this.errorMessage;
                error.setValue(null);
                List emptyList = N4.u_2.A;
                MutableState results = this.suggestions;
                results.setValue(emptyList);
                // The job receives the same state objects that were just reset, plus the items
                // list exactly as given to the constructor; a new job is built on every invoke.
                LoadAiSuggestions job = new LoadAiSuggestions(this.sourceState, list, results, error, loading, null);
                j5.v_2.t(this.scope, null, null, job, 3);
                return Unit.INSTANCE;
            }
            default: {
                MutableState loading = this.isLoading;
                MutableState results = this.suggestions;
                List list = this.items;
                loading.setValue(Boolean.TRUE);
                MutableState error = this.errorMessage;
                error.setValue(null);
                results.setValue(N4.u_2.A);
                LoadAiSuggestions job = new LoadAiSuggestions(this.sourceState, list, results, error, loading, null);
                j5.v_2.t(this.scope, null, null, job, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
