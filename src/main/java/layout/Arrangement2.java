// layout.Arrangement2 stands for androidx.compose.foundation.layout.Arrangement: SpaceBetween.
package layout;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangement2 {
    /**
     * Read once from the library's Arrangement singleton when the class loads. The private
     * constructor blocks instances from outside.
     */
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();

    private Arrangement2() {
    }
}
