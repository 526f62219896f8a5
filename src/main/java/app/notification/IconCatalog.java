/*
 * Builds, once in the static initializer, a fixed ordered list of ten EvolutionInfo stages. Each
 * stage pairs a vector icon, a label string, the levels it covers and a color from C_2.d. Several
 * icons are read from static fields and are built from path data only when the field is still
 * null; the result is then written back so later reads reuse the same ImageVector. stageIndexFor
 * maps a level to a position by searching that list from its end, so list order and the level sets
 * decide every lookup.
 */
package app.notification;

import D.i0_2;

import Z3.K5_2;
import Z3.h4_2;
import Z3.h5_2;
import Z3.l5_2;
import Z3.p5;

import app.icons.K0;
import app.icons.W0_2;
import app.icons.d6;
import app.icons.n5_2;
import app.icons.x0_2;

import java.util.ArrayList;
import java.util.List;

import n1.C_2;
import androidx.compose.ui.graphics.SolidColor;
import n1.t_2;

import t1.G_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import uinames.Ui;

/**
 * Has only static members and no instance state.
 */
public abstract class IconCatalog {

    /**
     * Indexes returned by stageIndexFor point into this list, so inserting or reordering entries
     * shifts the index of every later stage.
     */
    public static final List stages;

    static {
        // This is the cache check for the Eco icon: the build below runs only when l5_2.a is still
        // null.
        ImageVector ecoIcon = l5_2.a;
        if (ecoIcon == null) {
            // The vector is named "Filled.Eco". All seven inline builds in this initializer pass
            // the same remaining arguments to the builder.
            t1.d_2 builder = new t1.d_2("Filled.Eco", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int i0 = G_2.a;
            SolidColor fill = Ui.solidColor(t_2.b);
            // Capacity 32 only sizes the backing array. The Eco path adds eight nodes, so the list
            // never needs to grow here.
            ArrayList arrayList = new ArrayList(32);
            // Absolute PathNode commands take coordinates directly, while Relative ones are
            // offsets from the current point. The first RelativeCurveTo below therefore ends at
            // (6.05 - 0.02, 8.05 + 9.88) = (6.03, 17.93), and changing any earlier node moves
            // every later relative point.
            arrayList.add(new PathNode.MoveTo(6.05F, 8.05F));
            arrayList.add(new PathNode.RelativeCurveTo(-2.73F, 2.73F, -2.73F, 7.15F, -0.02F, 9.88F));
            arrayList.add(new PathNode.RelativeCurveTo(1.47F, -3.4F, 4.09F, -6.24F, 7.36F, -7.93F));
            arrayList.add(new PathNode.RelativeCurveTo(-2.77F, 2.34F, -4.71F, 5.61F, -5.39F, 9.32F));
            arrayList.add(new PathNode.RelativeCurveTo(2.6F, 1.23F, 5.8F, 0.78F, 7.95F, -1.37F));
            arrayList.add(new PathNode.CurveTo(19.43F, 14.47F, 20.0F, 4.0F, 20.0F, 4.0F));
            // The previous CurveTo has its second control point at (20, 4), which is also its end
            // point, so the reflected first control point here is (20, 4) as well. The curve then
            // ends back at the start point (6.05, 8.05).
            arrayList.add(new PathNode.ReflectiveCurveTo(9.53F, 4.57F, 6.05F, 8.05F));
            arrayList.add(t1.i_2.c);
            t1.d_2.a(builder, arrayList, 0, fill);
            // builder.b() is called only after the node list has been handed to the builder. Its
            // ImageVector result is used for stage 0 and is also stored for reuse.
            ecoIcon = builder.b();
            l5_2.a = ecoIcon;
        }
        // The first stage's levels come from N4.n_2.g(0), unlike the explicit Integer arrays given
        // to every later stage.
        List levels = N4.n_2.g(0);
        long color = C_2.d(4288455599L);
        // Constructor arguments are always icon, label string, level list and converted color, in
        // that order.
        EvolutionInfo evolutioninfo = new EvolutionInfo(ecoIcon, "\u79cd\u5b50", levels, color);
        // Grass follows the same cache-or-build pattern as Eco, using K5_2.a.
        ImageVector imageVector = K5_2.a;
        if (imageVector == null) {
            t1.d_2 builder = new t1.d_2("Filled.Grass", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int i = G_2.a;
            SolidColor fill = Ui.solidColor(t_2.b);
            i0_2 path = new i0_2(2);
            // The four path.b() calls below split the Grass trace into four groups, each opened by
            // a path.m call.
            path.m(12.0F, 20.0F);
            path.i(2.0F);
            path.r(-2.0F);
            path.j(5.75F);
            path.l(0.0F, 0.0F);
            path.d(7.02F, 15.19F, 4.81F, 12.99F, 2.0F, 12.26F);
            path.d(2.64F, 12.1F, 3.31F, 12.0F, 4.0F, 12.0F);
            path.d(8.42F, 12.0F, 12.0F, 15.58F, 12.0F, 20.0F);
            path.b();
            path.m(22.0F, 12.26F);
            path.d(21.36F, 12.1F, 20.69F, 12.0F, 20.0F, 12.0F);
            path.e(-2.93F, 0.0F, -5.48F, 1.58F, -6.88F, 3.93F);
            path.e(0.29F, 0.66F, 0.53F, 1.35F, 0.67F, 2.07F);
            path.e(0.13F, 0.65F, 0.2F, 1.32F, 0.2F, 2.0F);
            path.j(2.0F);
            path.j(6.0F);
            path.r(-2.0F);
            path.j(-5.75F);
            path.d(16.98F, 15.19F, 19.19F, 12.99F, 22.0F, 12.26F);
            path.b();
            path.m(15.64F, 11.02F);
            path.e(0.78F, -2.09F, 2.23F, -3.84F, 4.09F, -5.0F);
            path.d(15.44F, 6.16F, 12.0F, 9.67F, 12.0F, 14.0F);
            path.e(0.0F, 0.01F, 0.0F, 0.02F, 0.0F, 0.02F);
            path.d(12.95F, 12.75F, 14.2F, 11.72F, 15.64F, 11.02F);
            path.b();
            path.m(11.42F, 8.85F);
            path.d(10.58F, 6.66F, 8.88F, 4.89F, 6.7F, 4.0F);
            path.d(8.14F, 5.86F, 9.0F, 8.18F, 9.0F, 10.71F);
            path.e(0.0F, 0.21F, -0.03F, 0.41F, -0.04F, 0.61F);
            path.e(0.43F, 0.24F, 0.83F, 0.52F, 1.22F, 0.82F);
            path.d(10.39F, 10.96F, 10.83F, 9.85F, 11.42F, 8.85F);
            path.b();
            // path.a is passed where the Eco build passed its node list.
            t1.d_2.a(builder, path.a, 0, fill);
            imageVector = builder.b();
            K5_2.a = imageVector;
        }
        // Stage 1 covers levels 1 and 2. Each stage after it takes the next two consecutive
        // levels, up to stage 8 with 15 and 16.
        EvolutionInfo evolutioninfo1 = new EvolutionInfo(imageVector, "\u53d1\u82bd", N4.n_2.h(new Integer[]{1, 2}), C_2.d(4285458359L));
        // Stages 2, 5 and 6 get their icons from calls to n5_2.a(), d6.a() and h4_2.a() instead of
        // from an inline build.
        EvolutionInfo evolutioninfo2 = new EvolutionInfo(n5_2.a(), "\u5ae9\u53f6", N4.n_2.h(new Integer[]{3, 4}), C_2.d(4281652121L));
        ImageVector imageVector1 = W0_2.a;
        // The Park icon is built only when W0_2.a is null. Its path starts from A3.c_2.o(17, 12,
        // 2, 0) rather than from a new i0_2.
        if (imageVector1 == null) {
            t1.d_2 builder = new t1.d_2("Filled.Park", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int i2 = G_2.a;
            SolidColor fill = Ui.solidColor(t_2.b);
            i0_2 path = A3.c_2.o(17.0F, 12.0F, 2.0F, 0.0F);
            path.l(-7.0F, -10.0F);
            path.l(-6.95F, 10.0F);
            path.l(1.95F, 0.0F);
            path.l(-3.9F, 6.0F);
            path.l(6.92F, 0.0F);
            path.l(0.0F, 4.0F);
            path.l(3.96F, 0.0F);
            path.l(0.0F, -4.0F);
            path.l(7.02F, 0.0F);
            path.b();
            t1.d_2.a(builder, path.a, 0, fill);
            imageVector1 = builder.b();
            W0_2.a = imageVector1;
        }
        EvolutionInfo evolutioninfo3 = new EvolutionInfo(imageVector1, "\u5c0f\u6811", N4.n_2.h(new Integer[]{5, 6}), C_2.d(4280468830L));
        ImageVector imageVector2 = x0_2.a;
        // LocalFlorist is cached in x0_2.a. Its path starts from A3.c_2.c(12, 22), and four
        // path.b() calls divide it into four groups.
        if (imageVector2 == null) {
            t1.d_2 builder = new t1.d_2("Filled.LocalFlorist", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int i3 = G_2.a;
            SolidColor fill = Ui.solidColor(t_2.b);
            i0_2 path = A3.c_2.c(12.0F, 22.0F);
            path.e(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
            path.e(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
            path.b();
            path.m(5.6F, 10.25F);
            path.e(0.0F, 1.38F, 1.12F, 2.5F, 2.5F, 2.5F);
            path.e(0.53F, 0.0F, 1.01F, -0.16F, 1.42F, -0.44F);
            path.l(-0.02F, 0.19F);
            path.e(0.0F, 1.38F, 1.12F, 2.5F, 2.5F, 2.5F);
            path.p(2.5F, -1.12F, 2.5F, -2.5F);
            path.l(-0.02F, -0.19F);
            path.e(0.4F, 0.28F, 0.89F, 0.44F, 1.42F, 0.44F);
            path.e(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
            path.e(0.0F, -1.0F, -0.59F, -1.85F, -1.43F, -2.25F);
            path.e(0.84F, -0.4F, 1.43F, -1.25F, 1.43F, -2.25F);
            path.e(0.0F, -1.38F, -1.12F, -2.5F, -2.5F, -2.5F);
            path.e(-0.53F, 0.0F, -1.01F, 0.16F, -1.42F, 0.44F);
            path.l(0.02F, -0.19F);
            path.d(14.5F, 2.12F, 13.38F, 1.0F, 12.0F, 1.0F);
            path.o(9.5F, 2.12F, 9.5F, 3.5F);
            path.l(0.02F, 0.19F);
            path.e(-0.4F, -0.28F, -0.89F, -0.44F, -1.42F, -0.44F);
            path.e(-1.38F, 0.0F, -2.5F, 1.12F, -2.5F, 2.5F);
            path.e(0.0F, 1.0F, 0.59F, 1.85F, 1.43F, 2.25F);
            path.e(-0.84F, 0.4F, -1.43F, 1.25F, -1.43F, 2.25F);
            path.b();
            path.m(12.0F, 5.5F);
            path.e(1.38F, 0.0F, 2.5F, 1.12F, 2.5F, 2.5F);
            path.p(-1.12F, 2.5F, -2.5F, 2.5F);
            path.o(9.5F, 9.38F, 9.5F, 8.0F);
            path.p(1.12F, -2.5F, 2.5F, -2.5F);
            path.b();
            path.m(3.0F, 13.0F);
            path.e(0.0F, 4.97F, 4.03F, 9.0F, 9.0F, 9.0F);
            path.e(0.0F, -4.97F, -4.03F, -9.0F, -9.0F, -9.0F);
            path.b();
            t1.d_2.a(builder, path.a, 0, fill);
            imageVector2 = builder.b();
            x0_2.a = imageVector2;
        }
        // Stages 4, 5 and 6 hold levels 7–8, 9–10 and 11–12, so stageIndexFor(7) returns 4.
        EvolutionInfo evolutioninfo4 = new EvolutionInfo(imageVector2, "\u5f00\u82b1", N4.n_2.h(new Integer[]{7, 8}), C_2.d(4284524026L));
        EvolutionInfo evolutioninfo5 = new EvolutionInfo(d6.a(), "\u7efd\u653e", N4.n_2.h(new Integer[]{9, 10}), C_2.d(4289222135L));
        EvolutionInfo evolutioninfo6 = new EvolutionInfo(h4_2.a(), "\u7480\u74a8", N4.n_2.h(new Integer[]{11, 12}), C_2.d(4290807036L));
        ImageVector imageVector3 = h5_2.a;
        if (imageVector3 == null) {
            // Unlike the other inline icons, Diamond hands five separate node lists to the
            // builder, each with its own SolidColor. builder.b() is still called only once, after
            // the last list.
            t1.d_2 builder = new t1.d_2("Filled.Diamond", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int i4 = G_2.a;
            SolidColor fill = Ui.solidColor(t_2.b);
            ArrayList arrayList = new ArrayList(32);
            arrayList.add(new PathNode.MoveTo(12.16F, 3.0F));
            // Tracing the first facet: from (12.16, 3) the relative lines reach (11.84, 3), then
            // (9.21, 8.25), then (14.79, 8.25).
            arrayList.add(new PathNode.RelativeLineTo(-0.32F, 0.0F));
            arrayList.add(new PathNode.RelativeLineTo(-2.63F, 5.25F));
            arrayList.add(new PathNode.RelativeLineTo(5.58F, 0.0F));
            arrayList.add(t1.i_2.c);
            t1.d_2.a(builder, arrayList, 0, fill);
            SolidColor fill2 = Ui.solidColor(t_2.b);
            // Every facet gets a new list, so no two facets share nodes.
            ArrayList arrayList2 = new ArrayList(32);
            arrayList2.add(new PathNode.MoveTo(16.46F, 8.25F));
            arrayList2.add(new PathNode.RelativeLineTo(5.16F, 0.0F));
            arrayList2.add(new PathNode.RelativeLineTo(-2.62F, -5.25F));
            arrayList2.add(new PathNode.RelativeLineTo(-5.16F, 0.0F));
            arrayList2.add(t1.i_2.c);
            t1.d_2.a(builder, arrayList2, 0, fill2);
            SolidColor fill3 = Ui.solidColor(t_2.b);
            ArrayList arrayList3 = new ArrayList(32);
            arrayList3.add(new PathNode.MoveTo(21.38F, 9.75F));
            arrayList3.add(new PathNode.RelativeLineTo(-8.63F, 0.0F));
            arrayList3.add(new PathNode.RelativeLineTo(0.0F, 10.35F));
            arrayList3.add(t1.i_2.c);
            t1.d_2.a(builder, arrayList3, 0, fill3);
            SolidColor fill4 = Ui.solidColor(t_2.b);
            ArrayList arrayList4 = new ArrayList(32);
            arrayList4.add(new PathNode.MoveTo(11.25F, 20.1F));
            arrayList4.add(new PathNode.RelativeLineTo(0.0F, -10.35F));
            arrayList4.add(new PathNode.RelativeLineTo(-8.63F, 0.0F));
            arrayList4.add(t1.i_2.c);
            t1.d_2.a(builder, arrayList4, 0, fill4);
            SolidColor fill5 = Ui.solidColor(t_2.b);
            ArrayList arrayList5 = new ArrayList(32);
            arrayList5.add(new PathNode.MoveTo(7.54F, 8.25F));
            arrayList5.add(new PathNode.RelativeLineTo(2.62F, -5.25F));
            arrayList5.add(new PathNode.RelativeLineTo(-5.16F, 0.0F));
            arrayList5.add(new PathNode.RelativeLineTo(-2.62F, 5.25F));
            arrayList5.add(t1.i_2.c);
            t1.d_2.a(builder, arrayList5, 0, fill5);
            imageVector3 = builder.b();
            h5_2.a = imageVector3;
        }
        EvolutionInfo evolutioninfo7 = new EvolutionInfo(imageVector3, "\u7ed3\u6676", N4.n_2.h(new Integer[]{13, 14}), C_2.d(4293675161L));
        // MilitaryTech is cached in K0.a and built only when that field is null.
        ImageVector imageVector4 = K0.a;
        if (imageVector4 == null) {
            t1.d_2 builder = new t1.d_2("Filled.MilitaryTech", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int i5 = G_2.a;
            SolidColor fill = Ui.solidColor(t_2.b);
            i0_2 path = new i0_2(2);
            path.m(17.0F, 10.43F);
            path.q(2.0F);
            path.i(7.0F);
            path.r(8.43F);
            path.e(0.0F, 0.35F, 0.18F, 0.68F, 0.49F, 0.86F);
            path.l(4.18F, 2.51F);
            path.l(-0.99F, 2.34F);
            path.l(-3.41F, 0.29F);
            path.l(2.59F, 2.24F);
            path.k(9.07F, 22.0F);
            path.k(12.0F, 20.23F);
            path.k(14.93F, 22.0F);
            path.l(-0.78F, -3.33F);
            path.l(2.59F, -2.24F);
            path.l(-3.41F, -0.29F);
            path.l(-0.99F, -2.34F);
            path.l(4.18F, -2.51F);
            path.d(16.82F, 11.11F, 17.0F, 10.79F, 17.0F, 10.43F);
            A3.c_2.w(path, 13.0F, 12.23F, -1.0F, 0.6F);
            path.l(-1.0F, -0.6F);
            path.q(3.0F);
            path.j(2.0F);
            path.q(12.23F);
            path.b();
            t1.d_2.a(builder, path.a, 0, fill);
            imageVector4 = builder.b();
            K0.a = imageVector4;
        }
        // Stage 8 is the last one with two levels: 15 and 16.
        EvolutionInfo evolutioninfo8 = new EvolutionInfo(imageVector4, "\u52a0\u5195", N4.n_2.h(new Integer[]{15, 16}), C_2.d(4294286859L));
        ImageVector imageVector5 = p5.a;
        // The EmojiEvents icon is cached in p5.a. It is used only by the final entry, which is
        // built inline in the array below.
        if (imageVector5 == null) {
            t1.d_2 builder = new t1.d_2("Filled.EmojiEvents", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int i6 = G_2.a;
            SolidColor fill = Ui.solidColor(t_2.b);
            i0_2 path = new i0_2(2);
            path.m(19.0F, 5.0F);
            path.j(-2.0F);
            path.q(3.0F);
            path.i(7.0F);
            path.r(2.0F);
            path.i(5.0F);
            path.d(3.9F, 5.0F, 3.0F, 5.9F, 3.0F, 7.0F);
            path.r(1.0F);
            path.e(0.0F, 2.55F, 1.92F, 4.63F, 4.39F, 4.94F);
            path.e(0.63F, 1.5F, 1.98F, 2.63F, 3.61F, 2.96F);
            path.q(19.0F);
            path.i(7.0F);
            path.r(2.0F);
            path.j(10.0F);
            path.r(-2.0F);
            path.j(-4.0F);
            path.r(-3.1F);
            path.e(1.63F, -0.33F, 2.98F, -1.46F, 3.61F, -2.96F);
            path.d(19.08F, 12.63F, 21.0F, 10.55F, 21.0F, 8.0F);
            path.q(7.0F);
            path.d(21.0F, 5.9F, 20.1F, 5.0F, 19.0F, 5.0F);
            path.b();
            path.m(5.0F, 8.0F);
            path.q(7.0F);
            path.j(2.0F);
            path.r(3.82F);
            path.d(5.84F, 10.4F, 5.0F, 9.3F, 5.0F, 8.0F);
            path.b();
            path.m(19.0F, 8.0F);
            path.e(0.0F, 1.3F, -0.84F, 2.4F, -2.0F, 2.82F);
            path.q(7.0F);
            path.j(2.0F);
            path.q(8.0F);
            path.b();
            t1.d_2.a(builder, path.a, 0, fill);
            imageVector5 = builder.b();
            p5.a = imageVector5;
        }
        // This ten-entry array fixes the order stageIndexFor sees: the Eco stage is at position 0
        // and this EmojiEvents stage is at position 9. The last stage is the only one with four
        // levels, 17 to 20.
        stages = N4.n_2.h(new EvolutionInfo[]{evolutioninfo, evolutioninfo1, evolutioninfo2, evolutioninfo3, evolutioninfo4, evolutioninfo5, evolutioninfo6, evolutioninfo7, evolutioninfo8, new EvolutionInfo(imageVector5, "\u5dc5\u5cf0", N4.n_2.h(new Integer[]{17, 18, 19, 20}), C_2.d(4293870660L))});
    }

    // Index of the last stage whose levels contain the given level, or 0 if none does.
    public static final int stageIndexFor(int level) {
        // The scan runs from the last index down to 0. If two stages ever listed the same level,
        // the later stage would win.
        List list = stages;
        for (int index = list.size() - 1; index >= 0; index--) {
            // level is autoboxed to Integer, so contains compares it with the Integer elements of
            // each list. Any of 17, 18, 19 or 20 matches index 9 on the first check.
            if (((EvolutionInfo) list.get(index)).levels.contains(level)) {
                return index;
            }
        }
        // This return is reached for any level found in no list, for example 21 or -1. Such a
        // result looks the same as a genuine stage 0 match.
        return 0;
    }
}
