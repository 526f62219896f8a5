/*
 * Coroutine body that loads the saved chat background choice for one index from SharedPreferences
 * and publishes it into a Compose MutableState. create copies the index, state and context into a
 * fresh instance for each run, and invoke starts that instance with Unit. It finishes in one step
 * without suspending.
 */
package app.ui4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatBackgroundLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final int index;
    public final MutableState backgroundState;

    public ChatBackgroundLoader(int i, Continuation continuation, MutableState mutableState, Context context) {
        super(2, continuation);
        this.context = context;
        this.index = i;
        this.backgroundState = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new ChatBackgroundLoader(this.index, continuation, this.backgroundState, this.context);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ChatBackgroundLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        // Reads the key chat_bg_ followed by the index, opened in mode 0 (private), with 默认
        // ('default') as the fallback. For example, index 2 reads chat_bg_2.
        String string = this.context.getSharedPreferences("belleno_cache", 0).getString("chat_bg_" + this.index, "默认");
        // getString is declared nullable, so this guard keeps null out of the state and falls back
        // to the same default text.
        if (string == null) {
            string = "默认";
        }
        this.backgroundState.setValue(string);
        return Unit.INSTANCE;
    }
}
