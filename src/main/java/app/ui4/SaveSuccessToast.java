/*
 * A coroutine body that shows a short Android toast reading 已保存到相册 on the captured Context, then
 * completes without suspending.
 */
package app.ui4;

import android.content.Context;
import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveSuccessToast extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Context context;
	public SaveSuccessToast(Context context, Continuation completion) {
		super(2, completion);
		this.context = context;
	}

@Override public final Object invokeSuspend(Object $result) {
IntrinsicsKt.getCOROUTINE_SUSPENDED();
// A failed resume throws here, so no toast appears.
ResultKt.throwOnFailure($result);
// Android's Toast needs a thread with a Looper, normally the main thread, so the scope that starts
// this must run there.
Toast.makeText(this.context, (CharSequence)"已保存到相册", Toast.LENGTH_SHORT).show();
return Unit.INSTANCE;
}

/**
 * Copies only the context into the new instance; the value argument is ignored.
 */
@Override public final Continuation create(Object value, Continuation completion) {
return (Continuation)(new SaveSuccessToast(this.context, completion));
}

@Override public final Object invoke(Object p1, Object p2) {
return ((SaveSuccessToast)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
}
}
