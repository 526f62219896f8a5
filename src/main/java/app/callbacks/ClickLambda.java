package app.callbacks;

import com.belleno.app.data.model.Hotel;
import com.belleno.app.data.model.ShopCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click of one list item (app.ui4.ItemContentLambda): kind picks what the handler is given. 5 a text item itself,
 * 8 a hotel's id, 15 a shop category's id; 17 (item first, handler last) a video itself.
 */
public final class ClickLambda implements Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    public ClickLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8:
                ((Function1) this.first).invoke(((Hotel) this.second).getId());
                break;
            case 15:
                ((Function1) this.first).invoke(((ShopCategory) this.second).getId());
                break;
            case 17:
                ((Function1) this.second).invoke(this.first);
                break;
            default:
                ((Function1) this.first).invoke(this.second);
                break;
        }
        return Unit.INSTANCE;
    }
}
