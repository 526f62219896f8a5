/*
 * Exposes one reading of a Compose PagerState as a no-argument Kotlin function, querying the pager
 * afresh on each invoke.
 */
package app.ui4;

import androidx.compose.runtime.MutableIntState;

public final class StateGetterLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.foundation.pager.PagerState stateHolder;

    public StateGetterLambda(androidx.compose.foundation.pager.PagerState stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reads the pager's current page. Every other kind returns its page count.
        switch (this.kind) {
            case 0:
                // Both getters return int, which is boxed to Integer here because Function0
                // returns Object.
                return this.stateHolder.getCurrentPage();
            case 1:
                return this.stateHolder.getPageCount();
            default:
                return this.stateHolder.getPageCount();
        }
    }
}
