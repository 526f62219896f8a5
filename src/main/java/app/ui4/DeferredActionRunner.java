/*
 * Click action that checks only whether text is non-empty. If it is, the action wraps viewState in
 * one of four coroutines chosen by actionType and hands that coroutine, with the captured scope,
 * to j5.v_2.t. Otherwise it calls fallback directly. The text itself is never passed on; only its
 * length decides the branch.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * 文本非空时在协程中执行对应操作，否则调用回退。
 */
public final class DeferredActionRunner implements Function0 {
    /**
     * 0 selects NotFriendToastCoroutine, 1 selects CallNotFriendsAction, 2 selects
     * NotFriendCallGuard, and any other value, negative ones included, selects
     * NotFriendCallWarner.
     */
    public final int actionType;
    /**
     * Must not be null: every branch calls length() on it, so a null text throws before either
     * path runs.
     */
    public final String text;
    public final CoroutineScope scope;
    public final Function0 fallback;
    public final androidx.compose.material3.SnackbarHostState viewState;

    public DeferredActionRunner(String string, CoroutineScope coroutineScope, Function0 function0,
                                androidx.compose.material3.SnackbarHostState viewState, int actionType) {
        this.actionType = actionType;
        this.text = string;
        this.scope = coroutineScope;
        this.fallback = function0;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        switch (actionType) {
            case 0: {
                String str = text;
                // For example, text "a" starts the toast coroutine while "" runs fallback. A
                // whitespace-only string still counts as non-empty.
                if (str.length() > 0) {
                    NotFriendToastCoroutine toastCtx = new NotFriendToastCoroutine(viewState, null);
                    j5.v_2.t(scope, null, null, toastCtx, 3);
                } else {
                    fallback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String str = text;
                if (str.length() > 0) {
                    CallNotFriendsAction callCtx = new CallNotFriendsAction(viewState, null);
                    j5.v_2.t(scope, null, null, callCtx, 3);
                } else {
                    fallback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String str = text;
                if (str.length() > 0) {
                    NotFriendCallGuard guardCtx = new NotFriendCallGuard(viewState, null);
                    j5.v_2.t(scope, null, null, guardCtx, 3);
                } else {
                    fallback.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                String str = text;
                if (str.length() > 0) {
                    NotFriendCallWarner warnCtx = new NotFriendCallWarner(viewState, null);
                    j5.v_2.t(scope, null, null, warnCtx, 3);
                } else {
                    fallback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
