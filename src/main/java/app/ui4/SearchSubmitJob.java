/*
 * Coroutine body run when a search is submitted. It clears queryState and cancels the job stored
 * in jobState. A new check starts only when the keyword from keywordState yields a non-empty
 * string and userState holds a WalletRecipientInfo. In that case it hands a MatchCheckTask-backed
 * coroutine to j5.v_2.t and stores the returned Job in jobState. create copies all captures into a
 * fresh instance, and invoke runs it once without suspending.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * 提交搜索：取消上一次任务，关键词非空且用户已解析时启动新的匹配任务。
 */
public final class SearchSubmitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final MutableState queryState;
    public final MutableState jobState;
    public final MutableState keywordState;
    public final MutableState userState;
    public final MutableState loadingState;

    public SearchSubmitJob(Continuation continuation,
                           MutableState queryStateIn, MutableState jobStateIn, MutableState keywordStateIn,
                           MutableState userStateIn, MutableState loadingStateIn,
                           CoroutineScope scopeIn) {
        super(2, continuation);
        this.scope = scopeIn;
        this.queryState = queryStateIn;
        this.jobState = jobStateIn;
        this.keywordState = keywordStateIn;
        this.userState = userStateIn;
        this.loadingState = loadingStateIn;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        MutableState userLocal = userState;
        MutableState loadingLocal = loadingState;
        CoroutineScope scopeLocal = scope;
        return new SearchSubmitJob(completion,
                queryState, jobState, keywordState,
                userLocal, loadingLocal, scopeLocal);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SearchSubmitJob this_f = (SearchSubmitJob) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit2 = Unit.INSTANCE;
        this_f.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);

        // queryState is nulled before any check, so it is empty even when the method returns early
        // below.
        queryState.setValue(null);

        kotlinx.coroutines.Job prevJob = (kotlinx.coroutines.Job) jobState.getValue();
        // Any previous job is cancelled before a new one is considered, whatever the checks below
        // decide.
        if (prevJob != null) { prevJob.cancel(null); }

        String query = g5.m_2.Z((String) keywordState.getValue()).toString();
        com.belleno.app.data.model.WalletRecipientInfo user = (com.belleno.app.data.model.WalletRecipientInfo) userState.getValue();
        Unit noFriend = Unit.INSTANCE;
        // On either early return, jobState still holds the cancelled job and no new job is stored.
        if (user == null) return noFriend;
        if (query.length() == 0) return noFriend;

        // The lambda captures the user id and processed query as they are now, so later edits to
        // keywordState do not change this check. It ignores taskScope.
        Function2 task = (taskScope, taskCompletion) -> new MatchCheckTask(
                user.getUserId(), query, loadingState, queryState).run((Continuation) taskCompletion);
        kotlinx.coroutines.Job newJob = j5.v_2.t(scope, null, null, task, 3);
        // The stored Job is what the cancel step above reads on the next submission.
        jobState.setValue(newJob);
        return noFriend;
    }
}
