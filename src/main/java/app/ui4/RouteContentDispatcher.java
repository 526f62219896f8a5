/*
 * Composable content lambda that passes a back callback, an item callback and an add callback to
 * one of four list screens picked by variant. The variants are 0 for CarListScreen, 1 for
 * GroupListContent, 2 for HotelListScreen, and any other value for JobSearchPage. The composer and
 * the captured changed mask with bit 0 set, passed through S0.i_2.K, go along with them.
 */
package app.ui4;

import app.ui.GroupListScreen;
import app.ui.JobScreensKt;
import app.ui.PublishScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class RouteContentDispatcher implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Function0 onBack;
    public final /* synthetic */ Function1 onItemClick;
    public final /* synthetic */ Function0 onAdd;
    public final /* synthetic */ int changed;

    /**
     * The variant is the last argument and the changed mask the one before it.
     */
    public /* synthetic */ RouteContentDispatcher(Function0 function0, Function1 function1, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.onBack = function0;
        this.onItemClick = function1;
        this.onAdd = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, a changed value of 0 is passed to S0.i_2.K as 1.
        int iK = S0.i_2.K(this.changed | 1);
        // Unknown variants, including negatives, fall through to JobSearchPage.
        switch (this.variant) {
            case 0:
                PublishScreenKt.CarListScreen(this.onBack, this.onItemClick, this.onAdd, composer, iK);
                return Unit.INSTANCE;
            case 1:
                GroupListScreen.GroupListContent(this.onBack, this.onItemClick, this.onAdd, composer, iK);
                return Unit.INSTANCE;
            case 2:
                HotelScreensKt.HotelListScreen(this.onBack, this.onItemClick, this.onAdd, composer, iK);
                return Unit.INSTANCE;
            default:
                JobScreensKt.JobSearchPage(this.onBack, this.onItemClick, this.onAdd, composer, iK);
                return Unit.INSTANCE;
        }
    }
}
