/*
 * Callback that either reports a found user through onSuccess or stores it as screen data,
 * depending on the success flag fixed at construction.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ResultCallback implements Function0 {
    public final boolean success;
    public final Function3 onSuccess;
    public final SearchUser result;
    public final MutableState errorState;
    public final MutableState dataState;

    public ResultCallback(boolean success, Function3 onSuccess, SearchUser result,
            MutableState errorState, MutableState dataState) {
        this.success = success;
        this.onSuccess = onSuccess;
        this.result = result;
        this.errorState = errorState;
        this.dataState = dataState;
    }

    @Override
    public final Object invoke() {
        // With success true, result must be non-null, because its id, name and avatar are read and
        // passed to onSuccess in that order. With false, errorState is cleared first and result is
        // stored as it is, null included.
        if (success) {
            Integer userId = result.getId();
            onSuccess.invoke(userId, result.getName(), result.getAvatar());
        } else {
            errorState.setValue(null);
            dataState.setValue(result);
        }
        return Unit.INSTANCE;
    }
}
