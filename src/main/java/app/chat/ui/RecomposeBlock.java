/*
 * Restarts one composable from its stored modifier, content and changed value, choosing which one
 * by variant. The restart always passes changed | 1 through S0.i_2.K, and the flags argument is
 * only cast.
 */
package app.chat.ui;

import Z3.B3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class RecomposeBlock implements kotlin.jvm.functions.Function2 {
    /**
     * 0 ChatPanel, 1 ChatEffect, 2 ChatHelpers.ChatFooter, 3 ChatHost, 4 ProvideChatContent, 5
     * B3_2.c; any other value goes to O0.E_2.b.
     */
    public final int variant;
    public final a1.e_2 content;
    public final Modifier modifier;
    public final int changed;

    /**
     * Fixes variant 6, which lands in the default branch. Its argument order puts content first,
     * unlike the four-argument constructor, which puts modifier first.
     */
    public RecomposeBlock(a1.e_2 content, Modifier modifier, int changed) {
        variant = 6;
        a1.e_2 sharedContent = u3.n_2.a;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Modifier modifier = this.modifier;
        a1.e_2 content = this.content;
        int changed = this.changed;
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        switch (variant) {
            case 0:
                // changed | 1 sets bit 0 before the call; for example, 0x12 becomes 0x13.
                ChatComposables.ChatPanel(S0.i_2.K(changed | 1), composer, content, modifier);
                return unit;
            case 1:
                ChatComposables.ChatEffect(S0.i_2.K(changed | 1), composer, content, modifier);
                return unit;
            case 2:
                ChatHelpers.ChatFooter(S0.i_2.K(changed | 1), composer, content, modifier);
                return unit;
            case 3:
                ChatComposables.ChatHost(S0.i_2.K(changed | 1), composer, content, modifier);
                return unit;
            case 4:
                ChatComposables.ProvideChatContent(S0.i_2.K(changed | 1), composer, content, modifier);
                return unit;
            case 5:
                B3_2.c(S0.i_2.K(changed | 1), composer, content, modifier);
                return unit;
            default:
                {
                    int updated = S0.i_2.K(changed | 1);
                    a1.e_2 sharedContent = u3.n_2.a;
                    O0.E_2.b(updated, composer, content, modifier);
                    return unit;
                }
        }
    }

    /**
     * ChatComposables uses this form and passes its own variant number so that each composable
     * restarts itself.
     */
    public RecomposeBlock(Modifier modifier, a1.e_2 content, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }
}
