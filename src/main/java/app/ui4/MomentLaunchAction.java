/*
 * Click handler for a moment's action. It passes a new MomentUpdateTask to j5.v_2.t on the
 * captured $scope. The task gets the moment, the $post string, the context, the share map and
 * every UI state the handler captured. The handler changes no state itself; liked, like count,
 * processing, error, success and the three sheet flags are all left to the task. Each click
 * creates a fresh task over the same shared state objects.
 */
package app.ui4;

import android.content.Context;

import com.belleno.app.data.model.Moment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

public final class MomentLaunchAction implements Function0 {
    public final Context $context;
    public final MutableState $error$delegate;
    public final MutableIntState $likeCount$delegate;
    public final MutableState $liked$delegate;
    public final Moment $moment;
    public final String $post;
    public final MutableState $processing$delegate;
    public final CoroutineScope $scope;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $shareHelper;
    public final MutableState $showCommentSheet$delegate;
    public final MutableState $showDeleteSheet$delegate;
    public final MutableState $showMoreSheet$delegate;
    public final MutableState $success$delegate;

    public MomentLaunchAction(CoroutineScope coroutineScope, Moment moment, String str, Context context, androidx.compose.runtime.snapshots.SnapshotStateMap shareHelper, MutableState mutableState, MutableState mutableState2, MutableIntState mutableIntState, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.$scope = coroutineScope;
        this.$moment = moment;
        this.$post = str;
        this.$context = context;
        this.$shareHelper = shareHelper;
        this.$liked$delegate = mutableState;
        this.$showCommentSheet$delegate = mutableState2;
        this.$likeCount$delegate = mutableIntState;
        this.$processing$delegate = mutableState3;
        this.$error$delegate = mutableState4;
        this.$success$delegate = mutableState5;
        this.$showDeleteSheet$delegate = mutableState6;
        this.$showMoreSheet$delegate = mutableState7;
    }

    @Override
    public final Object invoke() {
        // The task takes the moment before the scope, the reverse of this constructor. Most state
        // arguments share the MutableState type, so a swapped argument still compiles but updates
        // the wrong state.
        Moment moment = this.$moment;
        MutableState mutableState = this.$success$delegate;
        MutableState mutableState2 = this.$showDeleteSheet$delegate;
        MutableState mutableState3 = this.$showMoreSheet$delegate;
        CoroutineScope coroutineScope = this.$scope;
        String str = this.$post;
        Context context = this.$context;
        androidx.compose.runtime.snapshots.SnapshotStateMap shareHelper = this.$shareHelper;
        MutableState mutableState4 = this.$liked$delegate;
        MutableState mutableState5 = this.$showCommentSheet$delegate;
        MutableIntState mutableIntState = this.$likeCount$delegate;
        MutableState mutableState6 = this.$processing$delegate;
        MutableState mutableState7 = this.$error$delegate;
        // After error the task takes success, then the delete sheet, then the more sheet, and its
        // last argument is null.
        j5.v_2.t(coroutineScope, null, null, new MomentUpdateTask(moment, coroutineScope, str, context, shareHelper, mutableState4, mutableState5, mutableIntState, mutableState6, mutableState7, mutableState, mutableState2, mutableState3, null), 3);
        return Unit.INSTANCE;
    }
}
