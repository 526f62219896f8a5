// Stands for androidx.compose.ui.layout.ContentScale.Companion.
package E1;

import androidx.compose.ui.layout.ContentScale;

public final class h_2 {
    /**
     * Crop scales uniformly to cover the bounds and cuts off the overflow.
     */
    public static final ContentScale a = ContentScale.Companion.getCrop();
    /**
     * Fit scales uniformly so the whole content fits inside.
     */
    public static final ContentScale b = ContentScale.Companion.getFit();

    private h_2() {
    }
}
