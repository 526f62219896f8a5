package app.ui4;

import android.content.Context;

import app.ui.PublishScreenKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * 每收到一个生命周期事件就重新启动搜索任务。
 */
public final class StateCollector implements FlowCollector {

    public final CoroutineScope scope;
    public final Context context;
    public final S0.d0_2 queryA;
    public final S0.d0_2 queryB;
    public final S0.d0_2 queryC;
    public final S0.d0_2 queryD;
    public final S0.d0_2 queryE;
    public final S0.d0_2 queryF;
    public final S0.d0_2 queryG;
    public final S0.d0_2 queryH;
    public final S0.d0_2 queryI;
    public final S0.d0_2 queryJ;
    public final S0.d0_2 membersState;
    public final S0.d0_2 loadingState;

    public StateCollector(CoroutineScope scopeIn, Context contextIn,
                          S0.d0_2 queryAIn, S0.d0_2 queryBIn,
                          S0.d0_2 queryCIn, S0.d0_2 queryDIn,
                          S0.d0_2 queryEIn, S0.d0_2 queryFIn,
                          S0.d0_2 queryGIn, S0.d0_2 queryHIn,
                          S0.d0_2 queryIIn, S0.d0_2 queryJIn,
                          S0.d0_2 membersStateIn,
                          S0.d0_2 loadingStateIn) {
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
        // The event is cast but never examined, so every value from the flow starts a search. A
        // value of another type fails with ClassCastException.
        androidx.lifecycle.q_2 event = (androidx.lifecycle.q_2) value;

        S0.d0_2 membersLocal = membersState;
        S0.d0_2 loadingLocal = loadingState;
        // Argument order is scope, context, queries A to J, then members and loading. Nothing here
        // stops a search started by an earlier event.
        PublishScreenKt.launchSearchJob(scope, context,
                queryA, queryB, queryC, queryD, queryE, queryF,
                queryG, queryH, queryI, queryJ,
                membersLocal, loadingLocal);

        // Returns without suspending.
        return Unit.INSTANCE;
    }
}
