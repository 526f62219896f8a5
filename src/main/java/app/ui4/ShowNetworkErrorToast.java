/*
 * A coroutine body that shows a long toast and then completes without suspending. The text is a
 * string resource combined with either the error's message or a fixed fallback note. The resource
 * is read from appContext, while the toast is shown on toastContext.
 */
package app.ui4;

import android.content.Context;
import android.widget.Toast;
import app.util.HashCombiner;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ShowNetworkErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Exception error;
	public final Context toastContext;
	public final Context appContext;
	public ShowNetworkErrorToast(Context appContext, Exception error, Context toastContext, Continuation completion) {
		super(2, completion);
		this.appContext = appContext;
		this.error = error;
		this.toastContext = toastContext;
	}

@Override public final Object invokeSuspend(Object $result) {
java.lang.String detail;
java.lang.String it;
IntrinsicsKt.getCOROUTINE_SUSPENDED();
ResultKt.throwOnFailure($result);
// Chooses the suffix: a null or blank message gives the fallback （请检查网络与服务器）, and any other
// message gives ': ' followed by that message. For example, the message timeout yields ':
// timeout'. HashCombiner.combine then joins the resource string with the chosen suffix.
java.lang.String snippet = HashCombiner.combine(this.appContext.getString(2131820754), (detail = (it = this.error.getMessage()) != null ? StringsKt.isBlank(it) ? null : ": ".concat(it) : null) != null ? detail : "（请检查网络与服务器）");
Toast.makeText(this.toastContext, (CharSequence)snippet, Toast.LENGTH_LONG).show();
return Unit.INSTANCE;
}

@Override public final Continuation create(Object value, Continuation completion) {
return (Continuation)(new ShowNetworkErrorToast(this.appContext, this.error, this.toastContext, completion));
}

@Override public final Object invoke(Object p1, Object p2) {
return ((ShowNetworkErrorToast)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
}
}
