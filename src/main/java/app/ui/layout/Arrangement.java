// app.ui.layout.Arrangement stands for androidx.compose.foundation.layout.Arrangement: top, start, spacedBy(dp).
package app.ui.layout;

public final class Arrangement {
    private Arrangement() {
    }

    /**
     * Both constants are read once from Arrangement's singleton when this class loads.
     */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

    /**
     * space is a dp count given as a float, for example 8f for 8 dp, and it is handed to
     * uinames.Ui.spacedBy unchanged.
     */
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) {
        return uinames.Ui.spacedBy(space);
    }
}
