/*
 * Restarts ChatHelpers.ChatBanner with the stored value and packedValue, passing changed | 1
 * through S0.i_2.K; the flags argument is only unboxed.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;

public final class ComposableInvoker implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int value;
    public final long packedValue;
    public final int changed;

    public ComposableInvoker(int value, int changed, int variant, long packedValue) {
        this.variant = variant;
        this.value = value;
        this.packedValue = packedValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Both branches make the identical call, so variant does not change what happens.
        switch (variant) {
            case 0:
                {
                    int updated = S0.i_2.K(changed | 1);
                    ChatHelpers.ChatBanner(value, packedValue, composer, updated);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int updated = S0.i_2.K(changed | 1);
                    ChatHelpers.ChatBanner(value, packedValue, composer, updated);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
