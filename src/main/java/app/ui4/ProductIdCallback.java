/*
 * Zero-argument callback that passes the captured product's id to the one-argument callback and
 * returns Unit. All five branches, modes 0–3 and the default, do exactly this, so the mode does
 * not change behavior.
 */
package app.ui4;

import com.belleno.app.data.model.ShopProduct;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductIdCallback implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final ShopProduct product;

    public ProductIdCallback(Function1 callback, ShopProduct product, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The id is read when invoke runs, not at construction, so a product whose id
                // changes in between delivers the newer value.
                this.callback.invoke(this.product.getId());
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.product.getId());
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.product.getId());
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.product.getId());
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.product.getId());
                return Unit.INSTANCE;
        }
    }
}
