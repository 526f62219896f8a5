/*
 * Builds the Filled.QrCodeScanner ImageVector on first use and caches it in the static icon field.
 * Unlike QrCodeIcon, which passes eleven lists, this class puts every shape into one D.i0_2
 * builder. That builder's list a is passed a single time to t1.d_2.a with one SolidColor from
 * n1.t_2.b.
 */
package app.icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

public abstract class QrCodeScannerIcon {
    public static ImageVector icon;

    public static final ImageVector getIcon() {
        // The cache check works on a local copy of the field, and any non-null value is returned
        // as is, whoever set it.
        ImageVector imageVector = icon;
        if (imageVector != null) {
            return imageVector;
        }
        t1.d_2 imageVectorBuilder = new t1.d_2("Filled.QrCodeScanner", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = t1.G_2.a;
        SolidColor solidColor = Ui.solidColor(n1.t_2.b);
        // A new builder is made for each build, so a build retried after a failure starts from a
        // new builder.
        D.i0_2 pathBuilder = new D.i0_2(2);
        pathBuilder.m(9.5f, 6.5f);
        pathBuilder.r(3.0f);
        pathBuilder.j(-3.0f);
        pathBuilder.r(-3.0f);
        pathBuilder.i(9.5f);
        pathBuilder.m(11.0f, 5.0f);
        pathBuilder.i(5.0f);
        pathBuilder.r(6.0f);
        pathBuilder.j(6.0f);
        pathBuilder.q(5.0f);
        pathBuilder.k(11.0f, 5.0f);
        // This is the first of twelve b() calls. Five A3.c_2 calls are mixed into the sequence (v
        // three times, t twice), and each takes this builder as its first argument, so whatever
        // they do happens in this same builder.
        pathBuilder.b();
        pathBuilder.m(9.5f, 14.5f);
        pathBuilder.r(3.0f);
        pathBuilder.j(-3.0f);
        pathBuilder.r(-3.0f);
        pathBuilder.i(9.5f);
        pathBuilder.m(11.0f, 13.0f);
        pathBuilder.i(5.0f);
        pathBuilder.r(6.0f);
        pathBuilder.j(6.0f);
        pathBuilder.q(13.0f);
        pathBuilder.k(11.0f, 13.0f);
        pathBuilder.b();
        pathBuilder.m(17.5f, 6.5f);
        pathBuilder.r(3.0f);
        pathBuilder.j(-3.0f);
        pathBuilder.r(-3.0f);
        pathBuilder.i(17.5f);
        pathBuilder.m(19.0f, 5.0f);
        pathBuilder.j(-6.0f);
        pathBuilder.r(6.0f);
        pathBuilder.j(6.0f);
        pathBuilder.q(5.0f);
        pathBuilder.k(19.0f, 5.0f);
        pathBuilder.b();
        pathBuilder.m(13.0f, 13.0f);
        pathBuilder.j(1.5f);
        pathBuilder.r(1.5f);
        pathBuilder.i(13.0f);
        pathBuilder.q(13.0f);
        pathBuilder.b();
        pathBuilder.m(14.5f, 14.5f);
        pathBuilder.i(16.0f);
        pathBuilder.q(16.0f);
        // Helper calls sit between builder calls, so moving one of them changes the order of the
        // calls made on the builder.
        A3.c_2.v(pathBuilder, -1.5f, 14.5f, 16.0f, 13.0f);
        pathBuilder.j(1.5f);
        pathBuilder.r(1.5f);
        pathBuilder.i(16.0f);
        pathBuilder.q(13.0f);
        pathBuilder.b();
        A3.c_2.t(pathBuilder, 13.0f, 16.0f, 1.5f, 1.5f);
        pathBuilder.i(13.0f);
        pathBuilder.q(16.0f);
        pathBuilder.b();
        pathBuilder.m(14.5f, 17.5f);
        pathBuilder.i(16.0f);
        pathBuilder.q(19.0f);
        pathBuilder.j(-1.5f);
        pathBuilder.q(17.5f);
        pathBuilder.b();
        A3.c_2.t(pathBuilder, 16.0f, 16.0f, 1.5f, 1.5f);
        pathBuilder.i(16.0f);
        pathBuilder.q(16.0f);
        pathBuilder.b();
        pathBuilder.m(17.5f, 14.5f);
        pathBuilder.i(19.0f);
        pathBuilder.q(16.0f);
        pathBuilder.j(-1.5f);
        pathBuilder.q(14.5f);
        pathBuilder.b();
        pathBuilder.m(17.5f, 17.5f);
        pathBuilder.i(19.0f);
        pathBuilder.q(19.0f);
        A3.c_2.v(pathBuilder, -1.5f, 17.5f, 22.0f, 7.0f);
        pathBuilder.j(-2.0f);
        pathBuilder.q(4.0f);
        pathBuilder.j(-3.0f);
        pathBuilder.q(2.0f);
        A3.c_2.v(pathBuilder, 5.0f, 7.0f, 22.0f, 22.0f);
        pathBuilder.r(-5.0f);
        pathBuilder.j(-2.0f);
        pathBuilder.r(3.0f);
        pathBuilder.j(-3.0f);
        pathBuilder.r(2.0f);
        pathBuilder.i(22.0f);
        pathBuilder.b();
        pathBuilder.m(2.0f, 22.0f);
        pathBuilder.j(5.0f);
        pathBuilder.r(-2.0f);
        pathBuilder.i(4.0f);
        pathBuilder.r(-3.0f);
        pathBuilder.i(2.0f);
        pathBuilder.q(22.0f);
        pathBuilder.b();
        pathBuilder.m(2.0f, 2.0f);
        pathBuilder.r(5.0f);
        pathBuilder.j(2.0f);
        pathBuilder.q(4.0f);
        pathBuilder.j(3.0f);
        pathBuilder.q(2.0f);
        pathBuilder.i(2.0f);
        pathBuilder.b();
        // Only one t1.d_2.a call is made, after all twelve b() calls, so the whole sequence shares
        // a single SolidColor.
        t1.d_2.a(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        ImageVector build = imageVectorBuilder.b();
        // The vector is cached only after b() returns, so a failed build leaves icon null and a
        // later call retries.
        icon = build;
        return build;
    }
}
