/*
 * Turns a scope, context and string into a no-argument handler: invoke builds a SaveImageAction
 * (selector 0) or an IoContextRunner (any other selector) from the context and query, passes it
 * with the scope to j5.v_2.t, and returns Unit.
 */
package app.ui3;

import android.content.Context;

import app.ui4.IoContextRunner;

public final class LaunchInScopeAction implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final String query;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final int selector;

    /**
     * Constructor order is scope, context, string, then selector.
     */
    public LaunchInScopeAction(kotlinx.coroutines.CoroutineScope coroutineScope, Context context, String str, int i) {
        this.selector = i;
        this.scope = coroutineScope;
        this.context = context;
        this.query = str;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                SaveImageAction saveImageAction = new SaveImageAction(null, this.context, this.query);
                j5.v_2.t(this.scope, null, null, saveImageAction, 3);
                return kotlin.Unit.INSTANCE;
            default:
                IoContextRunner ioContextRunner = new IoContextRunner(null, this.context, this.query);
                j5.v_2.t(this.scope, null, null, ioContextRunner, 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
