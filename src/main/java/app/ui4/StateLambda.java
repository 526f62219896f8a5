/*
 * Recomposition entry for JobDetailScreens.JobDetailScreen. It forwards the stored index, action
 * and Function3 content along with the Composer. The kind 0 branch and the default branch are
 * identical, so every kind value produces the same call.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import app.navigation2.screens.JobDetailScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StateLambda implements Function2 {
    public final int kind;
    public final int index;
    public final Function0 action;
    public final Function3 state;
    public final int flags;

    public StateLambda(int index, Function0 action, Function3 state, int flags, int kind) {
        this.kind = kind;
        this.index = index;
        this.action = action;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int selector = kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (selector) {
            case 0:
                {
                    // p2 was only dereferenced, so a null mask has already thrown before this
                    // point. flags with bit 0 set then go through S0.i_2.K, so 0 becomes 1.
                    int updatedFlags = S0.i_2.K(flags | 1);
                    Function0 onAction = action;
                    Function3 stateContent = state;
                    JobDetailScreens.JobDetailScreen(index, onAction, stateContent, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = S0.i_2.K(flags | 1);
                    Function0 onAction = action;
                    Function3 stateContent = state;
                    JobDetailScreens.JobDetailScreen(index, onAction, stateContent, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
