/*
 * A no-argument callback whose behavior is chosen by kind, with five Object slots reused
 * differently for each kind. Kind 0 returns a new Y1_2 built from two Long bounds, an IntRange,
 * the index, SelectableDates and a Locale. Kind 1 clears a state flag and launches either a
 * DeleteChatJob or a GroupRequestTask. Kind 2 launches a SaveRemarkTags job, and any other kind
 * launches a SendMessageTask when its checks pass. Every launch goes through j5.v_2.t with a
 * coroutine scope, two nulls, the job and a trailing 3.
 */
package app.ui.compose;

import android.content.Context;

import java.util.Locale;

import app.ui4.SaveRemarkTags;
import app.ui4.SendMessageTask;
import app.ui4.GroupRequestTask;
import app.chat.ChatViewModel;
import app.chat.DeleteChatJob;
import app.navigation2.NavigationCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class TaskLambda implements Function0 {
    public final int kind;
    public final Object startValue;
    public final Object endValue;
    public final Object flag;
    public final int index;
    public final Object contextRef;
    public final Object stateHolder;

    /**
     * The two constructors differ only in parameter order, and the second types stateHolder as
     * MutableState. Callers must put values in the slots the chosen kind casts, or invoke throws
     * ClassCastException.
     */
    public TaskLambda(int index, int kind, Object startValue, Object endValue, Object flag, Object contextRef, Object stateHolder) {
        this.kind = kind;
        this.startValue = startValue;
        this.endValue = endValue;
        this.flag = flag;
        this.index = index;
        this.contextRef = contextRef;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                androidx.compose.material3.SelectableDates options = (androidx.compose.material3.SelectableDates) this.contextRef;
                Locale locale = (Locale) this.stateHolder;
                Long start = (Long) this.startValue;
                Long end = (Long) this.endValue;
                kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) this.flag;
                int index = this.index;
                return new Y1_2(start, end, range, index, options, locale);
            }
            // The MutableState in flag is set to false before either job is launched.
            case 1: {
                ((MutableState) this.flag).setValue(Boolean.FALSE);
                MutableState state = (MutableState) this.stateHolder;
                ChatViewModel viewModel = (ChatViewModel) this.startValue;
                int index = this.index;
                Context context = (Context) this.contextRef;
                // With a view model, a DeleteChatJob tagged "group" runs in a scope obtained from
                // the view model through androidx.lifecycle.c0_2.h. Its NavigationCallback is
                // built from the context, the state and 1, and endValue goes unused.
                if (viewModel != null) {
                    NavigationCallback callback = new NavigationCallback(context, state, 1);
                    j5.v_2.t(androidx.lifecycle.c0_2.h(viewModel), null, null, new DeleteChatJob("group", index, viewModel, callback, null), 3);
                }
                // Without a view model, a GroupRequestTask runs in the scope stored in endValue
                // instead. The two checks exclude each other, so exactly one job starts.
                if (viewModel == null) {
                    GroupRequestTask task = new GroupRequestTask(index, null, state, context);
                    j5.v_2.t((kotlinx.coroutines.CoroutineScope) this.endValue, null, null, task, 3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The scope comes from startValue, while endValue and flag supply the two
                // Function0 actions handed to SaveRemarkTags.
                MutableState firstState = (MutableState) this.contextRef;
                MutableState secondState = (MutableState) this.stateHolder;
                int index = this.index;
                Function0 firstAction = (Function0) this.endValue;
                Function0 secondAction = (Function0) this.flag;
                SaveRemarkTags job = new SaveRemarkTags(index, firstAction, secondAction, firstState, secondState, null);
                j5.v_2.t((kotlinx.coroutines.CoroutineScope) this.startValue, null, null, job, 3);
                return Unit.INSTANCE;
            }
            default: {
                MutableState text = (MutableState) this.endValue;
                // Nothing happens unless g5.m_2.C returns false for the current text.
                if (!g5.m_2.C((String) text.getValue())) {
                    MutableState busy = (MutableState) this.flag;
                    // busy blocks a second send: it is set true before the launch and passed into
                    // SendMessageTask. Calls made while it is true do nothing.
                    if (!(Boolean) busy.getValue()) {
                        busy.setValue(Boolean.TRUE);
                        MutableState firstState = (MutableState) this.contextRef;
                        MutableState secondState = (MutableState) this.stateHolder;
                        int index = this.index;
                        kotlinx.coroutines.CoroutineScope scope;
                        j5.v_2.t(scope = (kotlinx.coroutines.CoroutineScope) this.startValue, null, null, new SendMessageTask(index, null, text, firstState, secondState, busy, scope), 3);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public TaskLambda(Object startValue, int index, Object endValue, Object flag, Object contextRef, MutableState stateHolder, int kind) {
        this.kind = kind;
        this.startValue = startValue;
        this.index = index;
        this.endValue = endValue;
        this.flag = flag;
        this.contextRef = contextRef;
        this.stateHolder = stateHolder;
    }
}
