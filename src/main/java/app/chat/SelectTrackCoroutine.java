/*
 * Coroutine body that records trackIndex as the view model's selected message id and restarts its
 * timer. Any existing timerJob is cancelled and replaced by the Job that v_2.t returns for a
 * ClearErrorStateJob task in the view model's viewModelScope. create ignores the scope it
 * receives; invoke runs the body once and returns Unit.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import M4.B_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import j5.v_2;
import kotlinx.coroutines.Job;

import app.icons.b7;

public final class SelectTrackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    public final int trackIndex;


    public SelectTrackCoroutine(int i, Continuation continuation, ChatViewModel chatViewModel) {
        super(2, continuation);
        this.viewModel = chatViewModel;
        this.trackIndex = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectTrackCoroutine(this.trackIndex, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectTrackCoroutine coroutine = (SelectTrackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        Integer num = new Integer(this.trackIndex);
        ChatViewModel viewModel = this.viewModel;
        viewModel.selectedMessageId.setValue(num);
        // Cancelling before replacing stops the previous ClearErrorStateJob task on each new
        // selection, so timerJob refers only to the newest one; it is null on the first selection,
        // and then nothing is cancelled.
        Job job = viewModel.timerJob;
        if (job != null) {
            job.cancel(null);
        }
        viewModel.timerJob = v_2.t(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> ClearErrorStateJobKt.ClearErrorStateJob(viewModel, (Continuation) continuation), 3);
        return B_2.a;
    }
}
