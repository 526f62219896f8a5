/*
 * Reacts to each value collected from a flow by building a LoadJobsCoroutine over the stored
 * settings, cart groups, time stamp, favourites and context, then handing it with the stored scope
 * to j5.v_2.t.
 */
package app.ui4;

import android.content.Context;
import androidx.compose.runtime.MutableState;

public final class AppStartupEmitter implements kotlinx.coroutines.flow.FlowCollector {

    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final MutableState settings;
    public final MutableState cartGroups;
    public final MutableState timeStamp;
    public final MutableState favors;

    public AppStartupEmitter(kotlinx.coroutines.CoroutineScope scope, Context context, MutableState settings, MutableState cartGroups, MutableState timeStamp, MutableState favors) {
        this.scope = scope;
        this.context = context;
        this.settings = settings;
        this.cartGroups = cartGroups;
        this.timeStamp = timeStamp;
        this.favors = favors;
    }

    @Override
    public final Object emit(Object event, kotlin.coroutines.Continuation continuation) {
        // The event itself is never read, so every emission starts the same work against the same
        // shared state holders; emit then returns Unit and never reports suspension.
        LoadJobsCoroutine job = new LoadJobsCoroutine(null, settings, cartGroups, timeStamp, favors, context);
        j5.v_2.t(scope, null, null, job, 3);
        return kotlin.Unit.INSTANCE;
    }
}
