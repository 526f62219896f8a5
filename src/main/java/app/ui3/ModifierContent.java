/*
 * Composable-lambda wrapper that recomposes CatLoader with the captured modifier, size, pulse flag
 * and masks; the Integer it is given is only type-checked.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.state.ComposerKt;
import app.ui.loading.LoadingAnimationsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final boolean animatePulse;
    public final Modifier modifier;
    public final float size;

    public ModifierContent(Modifier modifier, float f, boolean z, int i, int i4) {
        this.modifier = modifier;
        this.size = f;
        this.animatePulse = z;
        this.changed = i;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed gets bit 0 added, while defaults is passed as stored; for example, changed
        // 6 and defaults 2 go out as 7 and 2.
        int iChangedFlags = ComposerKt.changedFlags(this.changed | 1);
        boolean z = this.animatePulse;
        int i = this.defaults;
        LoadingAnimationsKt.CatLoader(this.modifier, this.size, z, composer, iChangedFlags, i);
        return Unit.INSTANCE;
    }
}
