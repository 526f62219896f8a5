/*
 * Coroutine body that records a failed request in UI state: it stores the captured list into one
 * holder, writes an error text into another, and sets the loading holder to FALSE. create copies
 * the five captured values for the new continuation, and invoke chains create with invokeSuspend.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RequestErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List gestureOptions;
    public final Exception error;
    public final MutableState gestureOptionsState;
    public final MutableState errorMessage;
    public final MutableState isLoadingState;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        // The list is stored on this failure path too, so the options holder still receives the
        // list captured when the handler was built.
        this.gestureOptionsState.setValue(this.gestureOptions);
        String errorMsg = this.error.getMessage();
        // An exception with no message falls back to a fixed Chinese hint ("check the network and
        // backend"). For example, a null message yields 请求失败: 请检查网络与后端, while a message of timeout
        // yields 请求失败: timeout.
        if (errorMsg == null) {
            errorMsg = "请检查网络与后端";
        }
        StringBuilder sb = new StringBuilder("请求失败: ");
        sb.append(errorMsg);
        this.errorMessage.setValue(sb.toString());
        // Loading is switched off last, after both the list and the error text are in place.
        this.isLoadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestErrorHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.errorMessage;
        MutableState mutableState2 = this.isLoadingState;
        return new RequestErrorHandler(this.gestureOptions, this.error, this.gestureOptionsState, mutableState, mutableState2, continuation);
    }

    public RequestErrorHandler(List list, Exception exc, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.gestureOptions = list;
        this.error = exc;
        this.gestureOptionsState = mutableState;
        this.errorMessage = mutableState2;
        this.isLoadingState = mutableState3;
    }
}
