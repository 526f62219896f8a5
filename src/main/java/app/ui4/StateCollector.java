/*
 * Flow collector that reacts to every emitted value by calling PublishScreenKt.launchSearchJob
 * with the captured scope, context, the ten query states and the members and loading states. It
 * keeps no state between emissions and never suspends, so each emission makes the call at once and
 * returns Unit.
 */
package app.ui4;

import android.content.Context;

import app.ui.PublishScreenKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.runtime.MutableState;

/**
 * 每收到一个生命周期事件就重新启动搜索任务。
 */
public final class StateCollector implements FlowCollector {

    public final CoroutineScope scope;
    public final Context context;
    public final MutableState queryA;
    public final MutableState queryB;
    public final MutableState queryC;
    public final MutableState queryD;
    public final MutableState queryE;
    public final MutableState queryF;
    public final MutableState queryG;
    public final MutableState queryH;
    public final MutableState queryI;
    public final MutableState queryJ;
    public final MutableState membersState;
    public final MutableState loadingState;

    public StateCollector(CoroutineScope scopeIn, Context contextIn,
                          MutableState queryAIn, MutableState queryBIn,
                          MutableState queryCIn, MutableState queryDIn,
                          MutableState queryEIn, MutableState queryFIn,
                          MutableState queryGIn, MutableState queryHIn,
                          MutableState queryIIn, MutableState queryJIn,
                          MutableState membersStateIn,
                          MutableState loadingStateIn) {
        this.scope = scopeIn;
        this.context = contextIn;
        this.queryA = queryAIn;
        this.queryB = queryBIn;
        this.queryC = queryCIn;
        this.queryD = queryDIn;
        this.queryE = queryEIn;
        this.queryF = queryFIn;
        this.queryG = queryGIn;
        this.queryH = queryHIn;
        this.queryI = queryIIn;
        this.queryJ = queryJIn;
        this.membersState = membersStateIn;
        this.loadingState = loadingStateIn;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The value must be a Lifecycle.State, or the cast throws ClassCastException. Beyond that
        // cast the state is not used, so every lifecycle value triggers the same call.
        androidx.lifecycle.Lifecycle.State event = (androidx.lifecycle.Lifecycle.State) value;

        MutableState membersLocal = membersState;
        MutableState loadingLocal = loadingState;
        // Nothing here cancels work from an earlier emission; each emission makes its own
        // launchSearchJob call with the same shared states.
        PublishScreenKt.launchSearchJob(scope, context,
                queryA, queryB, queryC, queryD, queryE, queryF,
                queryG, queryH, queryI, queryJ,
                membersLocal, loadingLocal);

        return Unit.INSTANCE;
    }
}
