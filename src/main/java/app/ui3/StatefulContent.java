/*
 * Composable-lambda wrapper with two targets: variant 0 shows the cat loader preview with the
 * captured modifier, and any other value composes a Column with it.
 */
package app.ui3;

import app.layout.ColumnLayout;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.state.ComposerKt;
import app.ui.loading.LoadingAnimationsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatefulContent implements Function2 {
    public final int variant;
    public final Modifier topModifier;
    public final int changed;

    public StatefulContent(Modifier modifier, int i, int i4) {
        this.variant = i4;
        this.topModifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes 0 as the callee's last int; only the changed mask gets bit 0 added, so 2
                // becomes 3.
                LoadingAnimationsKt.CatLoaderPreview(this.topModifier, composer, ComposerKt.changedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This Column takes only the modifier, the composer and the flags.
                ColumnLayout.Column(this.topModifier, composer2, ComposerKt.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
