// layout.Arrangement stands for androidx.compose.foundation.layout.Arrangement: spacedBy (dp), SpaceBetween, Start.
package layout;

public final class Arrangement {
    private Arrangement() {
    }

    /**
     * Both fields are read once from the library's Arrangement singleton when this class loads.
     */
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical SpaceBetween =
            androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal Start =
            androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

    public static androidx.compose.foundation.layout.Arrangement.SpacedAligned spacedBy(int space) {
        // The cast holds only if uinames.Ui.spacedBy returns a SpacedAligned. Any other result
        // throws ClassCastException here.
        return (androidx.compose.foundation.layout.Arrangement.SpacedAligned) uinames.Ui.spacedBy(space);
    }
}
