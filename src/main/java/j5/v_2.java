// j5.v_2 stands for kotlinx.coroutines.BuildersKt / CoroutineScopeKt: t is launch with its defaults mask,
// g is coroutineScope.
package j5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class v_2 {
    private v_2() {
    }

    /**
     * Applies launch's defaults by mask: bit 1 swaps in EmptyCoroutineContext and bit 2 swaps in
     * CoroutineStart.DEFAULT; with mask 3 the passed context and start are both ignored, and with
     * mask 0 both are used.
     */
    public static Job t(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * Returns block's result, or COROUTINE_SUSPENDED if the new scope suspends; it completes only
     * after every child of that scope has completed.
     */
    public static Object g(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
