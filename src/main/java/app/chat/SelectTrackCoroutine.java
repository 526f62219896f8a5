package app.chat;

import S4.i_2;

import Z4.e_2;

import Q4.c_2;

import M4.B_2;

import R4.a_2;

import j5.t_2;
import j5.v_2;
import j5.e0_2;

import app.icons.b7;

/**
 * Selects a track and restarts the update timer for it.
 */
public final class SelectTrackCoroutine extends i_2 implements e_2 {
    public final ChatViewModel viewModel;
    public final int trackIndex;


    public SelectTrackCoroutine(int i, c_2 continuation, ChatViewModel chatViewModel) {
        super(2, continuation);
        this.viewModel = chatViewModel;
        this.trackIndex = i;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        return new SelectTrackCoroutine(this.trackIndex, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs it to completion. The result is always unit.
        SelectTrackCoroutine coroutine = (SelectTrackCoroutine) create((t_2) obj, (c_2) obj2);
        B_2 unit = B_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b7.b(obj);
        Integer num = new Integer(this.trackIndex);
        ChatViewModel viewModel = this.viewModel;
        viewModel.selectedMessageId.setValue(num);
        // The old job gets b(null) before the field is overwritten, so timerJob only ever refers
        // to the newest UpdateCoroutine launch.
        e0_2 job = viewModel.timerJob;
        if (job != null) {
            job.b(null);
        }
        viewModel.timerJob = v_2.t(androidx.lifecycle.c0_2.h(viewModel), null, null, new UpdateCoroutine(viewModel, null), 3);
        return B_2.a;
    }
}
