/*
 * Re-invokes MiniappScreen.MiniappIcon with the captured item and size each time Compose calls it
 * with a Composer and an Integer. It has no $id and only one path.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.belleno.app.data.model.MiniappItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MiniappItemComposable implements Function2 {
    public final MiniappItem $item;
    public final float $size;
    public final int $flags;

    public MiniappItemComposable(MiniappItem miniappItem, float f, int i) {
        this.$item = miniappItem;
        this.$size = f;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags get their lowest bit set, so 2 is passed as 3, before
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        MiniappScreen.MiniappIcon(this.$item, this.$size, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
