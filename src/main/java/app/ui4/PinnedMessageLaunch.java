/*
 * Serves as a no-argument callback that, each time it is invoked, builds a new UnpinMessageTask
 * from the stored count, message, context, page index and two states and passes it with the stored
 * scope to j5.v_2.t. Each call builds its own task, so two calls hand off two tasks.
 */
package app.ui4;

import android.content.Context;

import com.belleno.app.data.model.PinnedMessage;
import androidx.compose.runtime.MutableState;

public final class PinnedMessageLaunch implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final int count;
    public final PinnedMessage pinnedMessage;
    public final Context context;
    public final MutableState stateOne;
    public final int pageIndex;
    public final MutableState stateTwo;

    public PinnedMessageLaunch(
            kotlinx.coroutines.CoroutineScope scope,
            int count,
            PinnedMessage pinnedMessage,
            Context context,
            MutableState stateOne,
            int pageIndex,
            MutableState stateTwo
    ) {
        this.scope = scope;
        this.count = count;
        this.pinnedMessage = pinnedMessage;
        this.context = context;
        this.stateOne = stateOne;
        this.pageIndex = pageIndex;
        this.stateTwo = stateTwo;
    }

    @Override
    public final Object invoke() {
        MutableState state2 = this.stateTwo;
        int c = this.count;
        PinnedMessage message = this.pinnedMessage;
        Context ctx = this.context;
        MutableState state1 = this.stateOne;
        int page = this.pageIndex;

        // Arguments follow the task's constructor order, not the field order: stateTwo comes after
        // pageIndex, and the continuation is null.
        UnpinMessageTask task = new UnpinMessageTask(
                c,
                message,
                ctx,
                state1,
                page,
                state2,
                null
        );

        j5.v_2.t(this.scope, null, null, task, 3);
        return kotlin.Unit.INSTANCE;
    }
}
