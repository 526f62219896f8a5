package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The car detail screen under the name the graph's routes call it by (carId, flags, composer, then the callbacks). */
public final class CarDetailScreenKt {
    private CarDetailScreenKt() {}

    public static void CarDetailScreen(int carId, int changed, Composer composer, Function0 onBack, Function1 onItemClick) {
        app.ui4.CarDetailPageKt.CarDetailPage(carId, onBack, onItemClick, composer, 0);
    }
}
