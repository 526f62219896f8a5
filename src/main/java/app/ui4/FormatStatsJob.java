/*
 * Converts four byte counts to display strings with CancelAccountScreenKt.formatFileSize and
 * writes each into its own Compose state, in the order A, B, C, D. It follows the SuspendLambda
 * pattern. invoke copies the captured values through create and runs invokeSuspend once, which
 * completes without suspending.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import app.ui.CancelAccountScreenKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that formats four byte counts as file sizes and writes
 * them into four states; the third count is clamped to zero first.
 */
public final class FormatStatsJob extends SuspendLambda implements Function2<Object, Object, Object> {

	/**
	 * Raw byte counts captured at construction; only bytesC is clamped before formatting.
	 */
	public final long bytesA;
	public final long bytesB;
	public final long bytesC;
	public final long bytesD;

	public final MutableState outA;
	public final MutableState outB;
	public final MutableState outC;
	public final MutableState outD;

	public FormatStatsJob(long bytesA, long bytesB, long bytesC, long bytesD,
				   MutableState outA, MutableState outB,
				   MutableState outC, MutableState outD,
				   Continuation continuation) {
		super(2, continuation);
		this.bytesA = bytesA;
		this.bytesB = bytesB;
		this.bytesC = bytesC;
		this.bytesD = bytesD;
		this.outA = outA;
		this.outB = outB;
		this.outC = outC;
		this.outD = outD;
	}

	/**
	 * The scope argument obj is ignored; the copy carries the same counts and states with the new
	 * continuation.
	 */
	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		MutableState outC = this.outC;
		MutableState outD = this.outD;
		return new FormatStatsJob(
				this.bytesA, this.bytesB, this.bytesC, this.bytesD,
				this.outA, this.outB, outC, outD, continuation);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		FormatStatsJob job = (FormatStatsJob) create((CoroutineScope) p1, (Continuation) p2);
		Unit unit = Unit.INSTANCE;
		job.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object p0) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resume value throws here, before any state is written.
		ResultKt.throwOnFailure(p0);
		String text = CancelAccountScreenKt.formatFileSize(this.bytesA);
		this.outA.setValue(text);
		String text2 = CancelAccountScreenKt.formatFileSize(this.bytesB);
		this.outB.setValue(text2);
		// A negative bytesC is formatted as zero, e.g. -512 becomes 0 while 2048 stays 2048. The
		// other three counts pass through unchanged, so a negative A, B or D reaches
		// formatFileSize as it is.
		String text3 = CancelAccountScreenKt.formatFileSize(Math.max(this.bytesC, 0L));
		this.outC.setValue(text3);
		String text4 = CancelAccountScreenKt.formatFileSize(this.bytesD);
		this.outD.setValue(text4);
		return Unit.INSTANCE;
	}
}
