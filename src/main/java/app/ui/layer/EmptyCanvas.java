package app.ui.layer;

/**
 * The canvas a layer's record pass draws into when nothing is to be seen (Compose's PlaceholderCanvas): it reports
 * hardware acceleration so the view records its display list.
 */
public final class EmptyCanvas extends android.graphics.Canvas {
    @Override
    public boolean isHardwareAccelerated() {
        return true;
    }
}
