/*
 * Coroutine body that publishes recommendation results to Compose state: it stores the fetched
 * items, or the fallback list when none came back, sets a notice message and clears the loading
 * flag. Nothing here suspends, so one run applies all three state updates in order.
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

public final class RecommendLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final List fallbackItems;
    public final MutableState itemsState;
    public final MutableState noticeState;
    public final MutableState loadingState;
    public final String notice;

    public RecommendLoader(List list, List list2, String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.fallbackItems = list2;
        this.notice = str;
        this.itemsState = mutableState;
        this.noticeState = mutableState2;
        this.loadingState = mutableState3;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.items;
        List list2 = this.fallbackItems;
        String str = this.notice;
        RecommendLoader recommendContentLoader = new RecommendLoader(list, list2, str, this.itemsState, this.noticeState, this.loadingState, continuation);
        return recommendContentLoader;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RecommendLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        List list = this.items;
        // An empty items list switches to fallbackItems; for example, zero fetched items with
        // three fallback items publishes the three fallback items.
        if (!list.isEmpty()) {
            obj = list;
        } else {
            obj = this.fallbackItems;
        }
        this.itemsState.setValue(obj);
        // Notice precedence: a non-null notice always wins; otherwise the fixed explanatory string
        // appears only when items was empty, and null clears the notice when real items arrived.
        this.noticeState.setValue(this.notice != null ? this.notice : list.isEmpty() ? "当前为示例文案，请在后端配置 OPENAI_API_KEY 或 HUNYUAN_API_KEY 后刷新获取 AI 推荐" : null);
        // Loading is cleared last, after the items and the notice are already set.
        this.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
