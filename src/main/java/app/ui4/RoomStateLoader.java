/*
 * Coroutine body that copies three values from a captured ConversationItem into three states. The
 * conversation id goes to $hasLoadedState, isPinned to $isEnabledState and isMuted to
 * $isVisibleState. When the item is null, it returns without changing any state. create copies the
 * item and the three states into a fresh instance. invoke runs that body at once with Unit and
 * returns Unit rather than the body's result.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import app.chat.ConversationItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RoomStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationItem $config;
    public final MutableState $hasLoadedState;
    public final MutableState $isEnabledState;
    public final MutableState $isVisibleState;

    /**
     * The item comes first, then the three states in field order, then the continuation.
     */
    public RoomStateLoader(ConversationItem conversationItem, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$config = conversationItem;
        this.$hasLoadedState = mutableState;
        this.$isEnabledState = mutableState2;
        this.$isVisibleState = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.$isEnabledState;
        MutableState mutableState2 = this.$isVisibleState;
        return new RoomStateLoader(this.$config, this.$hasLoadedState, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoomStateLoader roomStateLoader = (RoomStateLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        roomStateLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the item is read.
        ResultKt.throwOnFailure(obj);
        ConversationItem conversationItem = this.$config;
        // A null item leaves all three states as they were, so their earlier values stay in place.
        if (conversationItem != null) {
            // The id is boxed into a new Integer, so the state receives an Integer object.
            Integer num = new Integer(conversationItem.getConversationId());
            MutableState mutableState = this.$hasLoadedState;
            mutableState.setValue(num);
            // The two flags are stored exactly as the item returns them, with no checks and no
            // defaults.
            Boolean bool = conversationItem.isPinned();
            MutableState mutableState2 = this.$isEnabledState;
            mutableState2.setValue(bool);
            Boolean bool2 = conversationItem.isMuted();
            MutableState mutableState3 = this.$isVisibleState;
            mutableState3.setValue(bool2);
        }
        return Unit.INSTANCE;
    }
}
