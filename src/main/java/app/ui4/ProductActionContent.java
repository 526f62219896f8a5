/*
 * Re-invokes one of two product composables with the stored product, onAdd callback and changed
 * flags: classId 0 calls ShopScreensKt.ProductThumbnail and any other value calls
 * ShopScreensKt.ProductItem.
 */
package app.ui4;

import com.belleno.app.data.model.ShopProduct;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ProductActionContent implements Function2 {
    public final int $changed;
    public final Function0 $onAdd;
    public final int classId;
    public final ShopProduct $product;

    public ProductActionContent(ShopProduct product, Function0 onAdd, int changed, int classId) {
        this.classId = classId;
        this.$product = product;
        this.$onAdd = onAdd;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // $changed | 1 sets the lowest bit before S0.i_2.K: 4 becomes 5, while 5 stays 5.
                ShopScreensKt.ProductThumbnail(this.$product, this.$onAdd, composer, S0.i_2.K(this.$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ShopScreensKt.ProductItem(this.$product, this.$onAdd, composer, S0.i_2.K(this.$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
