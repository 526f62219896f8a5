package app.ui3;

import android.content.Context;

import app.ui4.IoContextRunner;

public final class LaunchInScopeAction implements Z4.a_2 {
    public final Context context;
    public final String query;
    public final j5.t_2 scope;
    public final int selector;

    public LaunchInScopeAction(j5.t_2 coroutineScope, Context context, String str, int i) {
        this.selector = i;
        this.scope = coroutineScope;
        this.context = context;
        this.query = str;
    }

    /**
     * Each call launches a new coroutine in scope and returns without waiting. Repeated calls
     * start repeated jobs. Selector 0 uses SaveImageAction; any other value uses IoContextRunner.
     */
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                SaveImageAction saveImageAction = new SaveImageAction(null, this.context, this.query);
                j5.v_2.t(this.scope, null, null, saveImageAction, 3);
                return M4.B_2.a;
            default:
                IoContextRunner ioContextRunner = new IoContextRunner(null, this.context, this.query);
                j5.v_2.t(this.scope, null, null, ioContextRunner, 3);
                return M4.B_2.a;
        }
    }
}
