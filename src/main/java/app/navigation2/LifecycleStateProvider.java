/*
 * Returns the owner's current Lifecycle.State each time it is invoked. Every mode, 0 to 7 and the
 * default, runs the same code, so the mode value has no effect on the result.
 */
package app.navigation2;

public final class LifecycleStateProvider implements kotlin.jvm.functions.Function0 {
    public final androidx.lifecycle.LifecycleOwner owner;
    public final int mode;

    public LifecycleStateProvider(androidx.lifecycle.LifecycleOwner lifecycleOwner, int i) {
        this.mode = i;
        this.owner = lifecycleOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The state is read fresh on each call and never cached, so repeated calls reflect
                // lifecycle transitions as they happen.
                return this.owner.getLifecycle().getCurrentState();
            case 1:
                return this.owner.getLifecycle().getCurrentState();
            case 2:
                return this.owner.getLifecycle().getCurrentState();
            case 3:
                return this.owner.getLifecycle().getCurrentState();
            case 4:
                return this.owner.getLifecycle().getCurrentState();
            case 5:
                return this.owner.getLifecycle().getCurrentState();
            case 6:
                return this.owner.getLifecycle().getCurrentState();
            default:
                return this.owner.getLifecycle().getCurrentState();
        }
    }
}
