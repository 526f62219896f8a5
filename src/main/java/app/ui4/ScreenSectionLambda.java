/*
 * Function2 that invokes one of three section composables again with the same six arguments. Type
 * 0 calls ChatScreenUtils.renderPanel, type 1 calls ScreenUtils.renderSection, and any other type
 * calls ScanResultKt.paymentPanel. Each call passes $changed, $changedMask with bit 0 set through
 * S0.i_2.K, the Composer, the content callback, the title and the subtitle.
 */
package app.ui4;

import app.ui.ScanResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScreenSectionLambda implements Function2 {
    public final int $changed;
    public final Function0 $content;
    public final String $subtitle;
    public final String $title;
    public final int $type;
    public final int $changedMask;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$type) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ChatScreenUtils.renderPanel(this.$changed, S0.i_2.K(this.$changedMask | 1), composer, this.$content, this.$title, this.$subtitle);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenUtils.renderSection(this.$changed, S0.i_2.K(this.$changedMask | 1), composer, this.$content, this.$title, this.$subtitle);
                return Unit.INSTANCE;
            }
            // Only the second constructor can reach this branch, with any type value other than 0
            // or 1.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScanResultKt.paymentPanel(this.$changed, S0.i_2.K(this.$changedMask | 1), composer, this.$content, this.$title, this.$subtitle);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets mode 0. The parameter order differs from the second constructor: both ints come first
     * and the callback comes before the strings.
     */
    public ScreenSectionLambda(int n, int n2, Function0 function0, String string2, String string3) {
        this.$type = 0;
        this.$title = string2;
        this.$changed = n;
        this.$subtitle = string3;
        this.$content = function0;
        this.$changedMask = n2;
    }

    public ScreenSectionLambda(int n, String string2, String string3, Function0 function0, int n2, int type) {
        this.$type = type;
        this.$changed = n;
        this.$title = string2;
        this.$subtitle = string3;
        this.$content = function0;
        this.$changedMask = n2;
    }
}
