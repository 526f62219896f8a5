// app.layout.Arrangements stands for androidx.compose.foundation.layout.Arrangement.
package app.layout;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    private Arrangements() {
    }

    /**
     * Start, Top and SpaceEvenly are read once, at class initialization, in declaration order;
     * SpaceEvenly is declared last but is still set before any caller can read it.
     */
    public static final Arrangement.Horizontal Start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical Top = Arrangement.INSTANCE.getTop();

    /**
     * Unlike the constants, spacedBy builds a new value from the float gap on each call; its
     * return type fits rows and columns alike.
     */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return uinames.Ui.spacedBy(space);
    }

    public static final Arrangement.HorizontalOrVertical SpaceEvenly = Arrangement.INSTANCE.getSpaceEvenly();
}
