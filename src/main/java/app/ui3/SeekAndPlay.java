/*
 * Suspend block that seeks an ExoPlayer to the position held in a long state and then starts
 * playback, finishing without suspending. create copies the player and state into a fresh instance
 * for each run and does not keep the scope value.
 */
package app.ui3;

import kotlin.ResultKt;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SeekAndPlay extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ExoPlayer player;
   public final MutableLongState positionState;

   public SeekAndPlay(ExoPlayer player, MutableLongState positionState, Continuation continuation) {
      super(2, continuation);
      this.player = player;
      this.positionState = positionState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SeekAndPlay(this.player, this.positionState, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SeekAndPlay) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The position is read when the block runs, so a value written after the block was built is
      // still used.
      long position = this.positionState.getValue();
      ExoPlayer player = this.player;
      // Seeking before play makes playback begin at the stored position rather than wherever the
      // player stood. ExoPlayer expects both calls on its application thread.
      player.seekTo(position);
      player.play();
      return Unit.INSTANCE;
   }
}
