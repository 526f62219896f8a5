/*
 * Builds the Filled.QrCode ImageVector once and caches it in the static icon field. The colour
 * value n1.t_2.b is read a single time into fillColor. Eleven separate path lists are then passed
 * to t1.d_2.a one after another, each with its own SolidColor made from that value. Three of these
 * lists come from D.i0_2 builders, and eight are written directly as Compose PathNode lists. b()
 * is called only after the last list has been passed.
 */
package app.icons;

import java.util.ArrayList;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import uinames.Ui;

public abstract class QrCodeIcon {
    public static ImageVector icon;

    public static final ImageVector getIcon() {
        ImageVector imageVector = icon;
        // Returning here skips the whole build, so a vector that other code has assigned to icon
        // is returned unchanged.
        if (imageVector != null) {
            return imageVector;
        }
        t1.d_2 imageVectorBuilder = new t1.d_2("Filled.QrCode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = t1.G_2.a;
        // Reading the colour once keeps all eleven paths on the same value, so changing the colour
        // means changing only this one read.
        long fillColor = n1.t_2.b;
        SolidColor solidColor = Ui.solidColor(fillColor);
        // Each of the three D.i0_2 builders is new, so no calls made on one builder end up in the
        // next list.
        D.i0_2 pathBuilder = new D.i0_2(2);
        pathBuilder.m(3.0f, 11.0f);
        pathBuilder.j(8.0f);
        pathBuilder.q(3.0f);
        pathBuilder.i(3.0f);
        pathBuilder.q(11.0f);
        pathBuilder.b();
        pathBuilder.m(5.0f, 5.0f);
        pathBuilder.j(4.0f);
        pathBuilder.r(4.0f);
        pathBuilder.i(5.0f);
        pathBuilder.q(5.0f);
        pathBuilder.b();
        t1.d_2.a(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        // A new SolidColor is created for each path even though the colour value is the same every
        // time.
        SolidColor solidColor2 = Ui.solidColor(fillColor);
        D.i0_2 pathBuilder2 = new D.i0_2(2);
        pathBuilder2.m(3.0f, 21.0f);
        pathBuilder2.j(8.0f);
        pathBuilder2.r(-8.0f);
        pathBuilder2.i(3.0f);
        pathBuilder2.q(21.0f);
        pathBuilder2.b();
        pathBuilder2.m(5.0f, 15.0f);
        pathBuilder2.j(4.0f);
        pathBuilder2.r(4.0f);
        pathBuilder2.i(5.0f);
        pathBuilder2.q(15.0f);
        pathBuilder2.b();
        t1.d_2.a(imageVectorBuilder, pathBuilder2.a, 0, solidColor2);
        SolidColor solidColor3 = Ui.solidColor(fillColor);
        D.i0_2 pathBuilder3 = new D.i0_2(2);
        pathBuilder3.m(13.0f, 3.0f);
        pathBuilder3.r(8.0f);
        pathBuilder3.j(8.0f);
        pathBuilder3.q(3.0f);
        pathBuilder3.i(13.0f);
        pathBuilder3.b();
        pathBuilder3.m(19.0f, 9.0f);
        pathBuilder3.j(-4.0f);
        pathBuilder3.q(5.0f);
        pathBuilder3.j(4.0f);
        pathBuilder3.q(9.0f);
        pathBuilder3.b();
        t1.d_2.a(imageVectorBuilder, pathBuilder3.a, 0, solidColor3);
        SolidColor solidColor4 = Ui.solidColor(fillColor);
        // 32 is only the starting capacity, and each of these eight lists ends up holding five
        // nodes.
        ArrayList arrayList = new ArrayList(32);
        // Following PathNode semantics: start at 19,19, move right 2 to 21,19, down 2 to 21,21,
        // then left 2 to 19,21. The nodes therefore outline a 2 by 2 square whose top-left corner
        // is the MoveTo point.
        arrayList.add(new PathNode.MoveTo(19.0f, 19.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(2.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(2.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(-2.0f));
        // The fifth node is the shared value t1.i_2.c, and the same object ends all eight lists.
        arrayList.add(t1.i_2.c);
        t1.d_2.a(imageVectorBuilder, arrayList, 0, solidColor4);
        SolidColor solidColor5 = Ui.solidColor(fillColor);
        ArrayList arrayList2 = new ArrayList(32);
        // This list and the ones after it repeat the same relative steps, so only the MoveTo point
        // differs. The eight corners are 19,19, 13,13, 15,15, 13,17, 15,19, 17,17, 17,13 and
        // 19,15.
        arrayList2.add(new PathNode.MoveTo(13.0f, 13.0f));
        arrayList2.add(new PathNode.RelativeHorizontalTo(2.0f));
        arrayList2.add(new PathNode.RelativeVerticalTo(2.0f));
        arrayList2.add(new PathNode.RelativeHorizontalTo(-2.0f));
        arrayList2.add(t1.i_2.c);
        t1.d_2.a(imageVectorBuilder, arrayList2, 0, solidColor5);
        SolidColor solidColor6 = Ui.solidColor(fillColor);
        ArrayList arrayList3 = new ArrayList(32);
        arrayList3.add(new PathNode.MoveTo(15.0f, 15.0f));
        arrayList3.add(new PathNode.RelativeHorizontalTo(2.0f));
        arrayList3.add(new PathNode.RelativeVerticalTo(2.0f));
        arrayList3.add(new PathNode.RelativeHorizontalTo(-2.0f));
        arrayList3.add(t1.i_2.c);
        t1.d_2.a(imageVectorBuilder, arrayList3, 0, solidColor6);
        SolidColor solidColor7 = Ui.solidColor(fillColor);
        ArrayList arrayList4 = new ArrayList(32);
        arrayList4.add(new PathNode.MoveTo(13.0f, 17.0f));
        arrayList4.add(new PathNode.RelativeHorizontalTo(2.0f));
        arrayList4.add(new PathNode.RelativeVerticalTo(2.0f));
        arrayList4.add(new PathNode.RelativeHorizontalTo(-2.0f));
        arrayList4.add(t1.i_2.c);
        t1.d_2.a(imageVectorBuilder, arrayList4, 0, solidColor7);
        SolidColor solidColor8 = Ui.solidColor(fillColor);
        ArrayList arrayList5 = new ArrayList(32);
        arrayList5.add(new PathNode.MoveTo(15.0f, 19.0f));
        arrayList5.add(new PathNode.RelativeHorizontalTo(2.0f));
        arrayList5.add(new PathNode.RelativeVerticalTo(2.0f));
        arrayList5.add(new PathNode.RelativeHorizontalTo(-2.0f));
        arrayList5.add(t1.i_2.c);
        t1.d_2.a(imageVectorBuilder, arrayList5, 0, solidColor8);
        SolidColor solidColor9 = Ui.solidColor(fillColor);
        ArrayList arrayList6 = new ArrayList(32);
        arrayList6.add(new PathNode.MoveTo(17.0f, 17.0f));
        arrayList6.add(new PathNode.RelativeHorizontalTo(2.0f));
        arrayList6.add(new PathNode.RelativeVerticalTo(2.0f));
        arrayList6.add(new PathNode.RelativeHorizontalTo(-2.0f));
        arrayList6.add(t1.i_2.c);
        t1.d_2.a(imageVectorBuilder, arrayList6, 0, solidColor9);
        SolidColor solidColor10 = Ui.solidColor(fillColor);
        ArrayList arrayList7 = new ArrayList(32);
        arrayList7.add(new PathNode.MoveTo(17.0f, 13.0f));
        arrayList7.add(new PathNode.RelativeHorizontalTo(2.0f));
        arrayList7.add(new PathNode.RelativeVerticalTo(2.0f));
        arrayList7.add(new PathNode.RelativeHorizontalTo(-2.0f));
        arrayList7.add(t1.i_2.c);
        t1.d_2.a(imageVectorBuilder, arrayList7, 0, solidColor10);
        SolidColor solidColor11 = Ui.solidColor(fillColor);
        ArrayList arrayList8 = new ArrayList(32);
        arrayList8.add(new PathNode.MoveTo(19.0f, 15.0f));
        arrayList8.add(new PathNode.RelativeHorizontalTo(2.0f));
        arrayList8.add(new PathNode.RelativeVerticalTo(2.0f));
        arrayList8.add(new PathNode.RelativeHorizontalTo(-2.0f));
        arrayList8.add(t1.i_2.c);
        t1.d_2.a(imageVectorBuilder, arrayList8, 0, solidColor11);
        // b() runs only after all eleven lists have been passed to t1.d_2.a, and its result is
        // cached before being returned.
        ImageVector build = imageVectorBuilder.b();
        icon = build;
        return build;
    }
}
