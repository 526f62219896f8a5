/*
 * Coroutine body that applies one captured playWhenReady value to an ExoPlayer and finishes
 * without suspending. create builds a fresh copy bound to the given continuation and invoke runs
 * that copy. Repeated starts therefore apply the same player and flag.
 */
package app.ui4;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PlayWhenReadyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $playWhenReady;
    public final ExoPlayer $this_apply;

    public PlayWhenReadyAction(ExoPlayer exoPlayer, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$this_apply = exoPlayer;
        this.$playWhenReady = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayWhenReadyAction(this.$this_apply, this.$playWhenReady, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayWhenReadyAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // With true the player starts playing once it is ready. With false it pauses, keeping its
        // position and loaded media.
        this.$this_apply.setPlayWhenReady(this.$playWhenReady);
        return Unit.INSTANCE;
    }
}
