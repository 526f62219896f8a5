// d3.d_2 stands for the View outline shadow colours of API 28 (what Compose's ViewLayerVerificationHelper28 sets).
package d3;

import android.view.View;

public final class d_2 {
    private d_2() {}

    /** View.setOutlineSpotShadowColor. */
    public static void p(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }

    /** View.setOutlineAmbientShadowColor. */
    public static void z(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }
}
