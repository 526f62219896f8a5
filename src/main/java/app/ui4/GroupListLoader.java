/*
 * Coroutine body for the first load of a filtered list. It turns the ten query states into one key
 * with PublishScreenKt.buildFilterKey and reads any cached list for that key through
 * CarCache.loadCars. A non-empty result is published to members with loading cleared.
 * PublishScreenKt.launchSearchJob is then called with the same states on every run. create copies
 * every capture into a new instance, and invoke runs it once; the body has no suspension point.
 */
package app.ui4;

import android.content.Context;

import app.cache.CarCache;
import app.ui.PublishScreenKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * 初始加载：先读取当前筛选条件对应的缓存结果，再启动搜索任务。
 */
public final class GroupListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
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
    public final MutableState members;
    public final MutableState loadingState;
    public final CoroutineScope scope;

    public GroupListLoader(Context contextIn,
                           MutableState queryAIn, MutableState queryBIn, MutableState queryCIn,
                           MutableState queryDIn, MutableState queryEIn, MutableState queryFIn,
                           MutableState queryGIn, MutableState queryHIn, MutableState queryIIn,
                           MutableState queryJIn,
                           MutableState membersIn, MutableState loadingStateIn, CoroutineScope scopeIn,
                           Continuation continuation) {
        super(2, continuation);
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
        this.members = membersIn;
        this.loadingState = loadingStateIn;
        this.scope = scopeIn;
    }

    /**
     * create ignores value and gives completion to the new instance as its continuation, so
     * context, all states and scope stay shared with this instance.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableState loadingLocal = loadingState;
        CoroutineScope scopeLocal = scope;
        return new GroupListLoader(context, queryA, queryB, queryC, queryD, queryE,
                queryF, queryG, queryH, queryI, queryJ,
                members, loadingLocal, scopeLocal, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        GroupListLoader loader = (GroupListLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        Map cache = CarCache.cache;

        MutableState qH = queryH, qI = queryI, qJ = queryJ;
        String filterKey = PublishScreenKt.buildFilterKey(
                queryA, queryB, queryC, queryD, queryE, queryF,
                queryG, qH, qI, qJ);

        // A cache hit puts stored rows on screen before the search job is even started. For
        // example, a key with three cached rows sets members to those three rows and loading to
        // false.
        List list = CarCache.loadCars(context, filterKey);
        // A null or empty list leaves members and loadingState untouched, so whatever loading
        // value was set before stays in place.
        if (list != null && !list.isEmpty()) {
            members.setValue(list);
            Boolean bool = Boolean.FALSE;
            loadingState.setValue(bool);
        }

        MutableState qG = queryG;
        MutableState qH2 = queryH;
        // Runs on both the hit and the miss path, so cached rows are only a first view. The search
        // job is handed the same members and loadingState states.
        PublishScreenKt.launchSearchJob(scope, context, members, loadingState,
                qJ, qI, queryA, queryB, queryC, queryD, queryE, queryF, qG, qH2);
        return Unit.INSTANCE;
    }
}
