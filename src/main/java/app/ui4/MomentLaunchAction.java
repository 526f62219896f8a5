package app.ui4;

import android.content.Context;

import com.belleno.app.data.model.Moment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class MomentLaunchAction implements Function0 {
    public final Context $context;
    public final S0.d0_2 $error$delegate;
    public final S0.c0_2 $likeCount$delegate;
    public final S0.d0_2 $liked$delegate;
    public final Moment $moment;
    public final String $post;
    public final S0.d0_2 $processing$delegate;
    public final CoroutineScope $scope;
    public final e1.u_2 $shareHelper;
    public final S0.d0_2 $showCommentSheet$delegate;
    public final S0.d0_2 $showDeleteSheet$delegate;
    public final S0.d0_2 $showMoreSheet$delegate;
    public final S0.d0_2 $success$delegate;

    public MomentLaunchAction(CoroutineScope coroutineScope, Moment moment, String str, Context context, e1.u_2 shareHelper, S0.d0_2 mutableState, S0.d0_2 mutableState2, S0.c0_2 mutableIntState, S0.d0_2 mutableState3, S0.d0_2 mutableState4, S0.d0_2 mutableState5, S0.d0_2 mutableState6, S0.d0_2 mutableState7) {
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
        Moment moment = this.$moment;
        S0.d0_2 mutableState = this.$success$delegate;
        S0.d0_2 mutableState2 = this.$showDeleteSheet$delegate;
        S0.d0_2 mutableState3 = this.$showMoreSheet$delegate;
        CoroutineScope coroutineScope = this.$scope;
        String str = this.$post;
        Context context = this.$context;
        e1.u_2 shareHelper = this.$shareHelper;
        S0.d0_2 mutableState4 = this.$liked$delegate;
        S0.d0_2 mutableState5 = this.$showCommentSheet$delegate;
        S0.c0_2 mutableIntState = this.$likeCount$delegate;
        S0.d0_2 mutableState6 = this.$processing$delegate;
        S0.d0_2 mutableState7 = this.$error$delegate;
        j5.v_2.t(coroutineScope, null, null, new MomentUpdateTask(moment, coroutineScope, str, context, shareHelper, mutableState4, mutableState5, mutableIntState, mutableState6, mutableState7, mutableState, mutableState2, mutableState3, null), 3);
        return Unit.INSTANCE;
    }
}
