/*
 * Coroutine body that copies a boolean mute state onto an ExoPlayer's volume once per run. create
 * and invoke build a fresh instance for each run from the captured player and state. No step
 * suspends.
 */
package app.ui4;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class VolumeSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExoPlayer $player;
    public final MutableState $muted;

    public VolumeSyncEffect(ExoPlayer $player, MutableState $muted, Continuation continuation) {
        super(2, continuation);
        this.$player = $player;
        this.$muted = $muted;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new VolumeSyncEffect(this.$player, this.$muted, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((VolumeSyncEffect)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(object);
        State mutedState = this.$muted;
        androidx.compose.ui.graphics.Brush brush = VolumeHelper.backgroundBrush;
        // Muted maps to 0.0f and unmuted to 1.0f, the two ends of ExoPlayer's volume range. A null
        // value throws NullPointerException on unboxing, and a non-Boolean throws
        // ClassCastException.
        float volume = ((Boolean) mutedState.getValue()).booleanValue() ? 0.0f : 1.0f;
        this.$player.setVolume(volume);
        return Unit.INSTANCE;
    }
}
