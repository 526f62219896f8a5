/*
 * Pushes the speaker flag to CallAudioRouter. invokeSuspend reads it from the captured state
 * through CallScreenKt.readSpeaker and passes the boolean to setSpeakerphone. invoke copies the
 * job through create and runs the body once, which never suspends.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import app.notification.CallAudioRouter;
import app.ui.CallScreenKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reads the speaker flag through
 * {@code CallScreenKt.readSpeaker} and applies it to the
 * {@link CallAudioRouter}.
 */
public final class SyncFlagJob extends SuspendLambda implements Function2<Object, Object, Object> {

	public final CallAudioRouter router;
	/**
	 * Read on each run rather than cached, so the router gets the value current at that moment.
	 */
	public final MutableState    speakerphoneOn;

	public SyncFlagJob(CallAudioRouter router, MutableState speakerphoneOn, Continuation continuation) {
		super(2, continuation);
		this.router = router;
		this.speakerphoneOn = speakerphoneOn;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new SyncFlagJob(this.router, this.speakerphoneOn, continuation);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		SyncFlagJob syncFlagJob = (SyncFlagJob) create((CoroutineScope) p1, (Continuation) p2);
		Unit unit = Unit.INSTANCE;
		syncFlagJob.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object p0) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resume value throws here, leaving the router unchanged.
		ResultKt.throwOnFailure(p0);
		boolean enabled = CallScreenKt.readSpeaker(this.speakerphoneOn);
		this.router.setSpeakerphone(enabled);
		return Unit.INSTANCE;
	}
}
