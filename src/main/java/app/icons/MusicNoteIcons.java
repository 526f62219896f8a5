/*
 * Builds the MusicNote ImageVector on first request and keeps it in a static field, so later calls
 * through either get or getMusicNote return that same instance; the class holds only static
 * members.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class MusicNoteIcons {

    /**
     * Null until the first build; since it is public and mutable, resetting it to null makes the
     * next call rebuild the icon.
     */
    public static ImageVector cachedIcon;

    /** The same icon, as HomeScreenKt's discover grid reads it. */
    public static ImageVector get() {
        return getMusicNote();
    }

    public static final ImageVector getMusicNote() {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        t1.d_2 builder = new t1.d_2("Filled.MusicNote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = t1.G_2.a;
        SolidColor solidColor = Ui.solidColor(n1.t_2.b);
        D.i0_2 pathBuilder = new D.i0_2(2);
        pathBuilder.m(12.0f, 3.0f);
        pathBuilder.r(10.55f);
        pathBuilder.e(-0.59f, -0.34f, -1.27f, -0.55f, -2.0f, -0.55f);
        pathBuilder.e(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
        pathBuilder.p(1.79f, 4.0f, 4.0f, 4.0f);
        pathBuilder.p(4.0f, -1.79f, 4.0f, -4.0f);
        pathBuilder.q(7.0f);
        pathBuilder.j(4.0f);
        pathBuilder.q(3.0f);
        pathBuilder.j(-6.0f);
        pathBuilder.b();
        // Runs only after every path call above, and builder.b() follows it, so the built icon
        // carries the whole path.
        t1.d_2.a(builder, pathBuilder.a, 0, solidColor);
        ImageVector icon = builder.b();
        // Assigned only once the icon is complete; the null check takes no lock, so two concurrent
        // first calls may each build one and the later write stays cached.
        cachedIcon = icon;
        return icon;
    }
}
