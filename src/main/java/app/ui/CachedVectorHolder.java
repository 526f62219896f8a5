package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds a lazily built, cached icon.
 */
public abstract class CachedVectorHolder {
    /**
     * Static, so one cached vector is shared by all callers. It starts null.
     */
    public static ImageVector icon;
}
