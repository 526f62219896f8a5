/*
 * Builds a home screen with Jetpack Compose: a gradient backdrop holding a header, an info card
 * and a column of action cards. levelBadge and statItem are standalone composables that homeScreen
 * does not call. homeScreen remembers four MutableState values across recompositions and starts
 * two effect blocks over them. refreshIfStale takes three of those same states and throttles a
 * refresh by wall-clock time. Every composable follows one pattern: open a restart group, fold its
 * changed bits into dirty bits, skip or emit nodes, then register a restart object that reruns it
 * with the same arguments. getAccountBalanceIcon builds a vector icon once and caches it in a
 * static field.
 */
package app.ui;

import O0.E6;

import app.icons.V6;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.home.HomeViewModel;
import app.notification.EvolutionInfo;
import app.notification.IconCatalog;
import app.theme.AppColors;
import app.ui3.ActionCardRestart;
import app.ui3.ComposeUtils;
import app.ui4.ActionCardContent;
import app.ui4.CollectUiStateJob;
import app.ui4.HomeScreenRestart;
import app.ui4.LaunchTwoTasks;
import app.ui4.LevelBadgeRestart;
import app.ui4.StatItemRestart;
import app.ui4.SyncStatesCoroutine;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import uinames.Ui;

/**
 * Abstract only as a holder of members, since every member here is static.
 */
public abstract class HomeComposables {
    /**
     * Cache filled by getAccountBalanceIcon. It is null until that method first runs, and because
     * it is public it can also be assigned from outside.
     */
    public static ImageVector accountBalanceIcon;

    public static final void levelBadge(int level, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        // The group key is a fixed constant. endRestartGroup at the bottom runs after both the
        // skip branch and the compose branch, so the group is always closed.
        composerImpl.startRestartGroup(1913293314);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1, because bit 0 is the force
        // flag. If the caller left level's bits unset, the composer compares level with its stored
        // value: 4 marks it different and 2 marks it same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(level) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips the content when nothing changed since the last composition.
        if ((((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 32 : 16) : dirty) & 0x13) == 18
                && composerImpl.getSkipping()) {
            // Reached when dirty & 0x13 equals 0x12: the force bit is clear, level's 'same' bit 1
            // is set and onClick's 'same' bit 4 is set. Example: when neither argument changed,
            // dirty is 2|16 = 18 and the body is skipped. A new level gives 4|16 = 20, and 20 &
            // 0x13 = 16, so the badge recomposes.
            composerImpl.skipToGroupEnd();
        } else {
            // The catalog entry is the one at the index IconCatalog.stageIndexFor computes from
            // level. Its icon and name feed the icon node further down.
            EvolutionInfo info = (EvolutionInfo) IconCatalog.stages.get(IconCatalog.stageIndexFor(level));
            Modifier.Companion modifierCompanion = g1.o_2.a;
            Modifier clipped = k1.h_2.b(modifierCompanion, x0.e_2.a());
            Color[] gradientColors = new Color[2];
            long startColor = n1.C_2.d(4288455599L);
            gradientColors[0] = n1.t_2.a(startColor);
            long endColor = n1.C_2.d(4289170426L);
            gradientColors[1] = n1.t_2.a(endColor);
            // The two-colour array and the clipped modifier go through
            // ComposeUtils.gradientBackground, and onClick is attached to the result. This gives
            // the outer node its background and its click handling.
            Modifier badgeModifier = o0.b_2.B(
                    i0.A_2.o(ComposeUtils.gradientBackground(gradientColors, clipped, null, 6), false, null, onClick, 15),
                    4, 1);
            Alignment center = g1.c_2.L;
            MeasurePolicy boxPolicy = o0.s_2.d(center, false);
            // Each layout node follows the same steps. Read the compound key hash and the current
            // local map, materialize the modifier, then start a reusable node.
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.d(composerImpl, badgeModifier);
            G1.h_2.D.getClass();
            Function0 nodeFactory = G1.g_2.b;
            composerImpl.startReusableNode();
            // On first composition, while the composer is inserting, a new node is created from
            // nodeFactory. On later passes the node already at this position is reused, so the
            // setters below update it in place.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setters must run only after createNode or useNode, because they apply to the
            // node just started. The same five setter objects are reused for the row node and the
            // icon node below.
            Function2 setMeasurePolicy = G1.g_2.f;
            S0.i_2.H(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = G1.g_2.e;
            S0.i_2.H(composerImpl, setLocalMap, localMap);
            Integer boxedHash = hashCode;
            Function2 setKeyHash = G1.g_2.g;
            S0.i_2.x(composerImpl, boxedHash, setKeyHash);
            Function1 keyHashApplier = G1.g_2.h;
            S0.i_2.D(composerImpl, keyHashApplier);
            Function2 setModifier = G1.g_2.d;
            S0.i_2.H(composerImpl, setModifier, materialized);
            Alignment.Vertical centerVertically = g1.c_2.T;
            // The row is the outer box's only child, and it holds the icon node and the level text
            // side by side.
            MeasurePolicy rowPolicy = o0.C0_2.a(o0.m_2.i(2), centerVertically, composerImpl, 54);
            int rowHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = g1.a_2.d(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            S0.i_2.H(composerImpl, setMeasurePolicy, rowPolicy);
            S0.i_2.H(composerImpl, setLocalMap, rowLocalMap);
            androidx.media3.common.util.c_2.t(rowHash, composerImpl, setKeyHash, composerImpl, keyHashApplier);
            S0.i_2.H(composerImpl, setModifier, rowModifier);
            // The icon container is clipped and given its own background before it becomes the
            // row's first child.
            Modifier iconClip = k1.h_2.b(o0.H0_2.o(modifierCompanion, 14), x0.e_2.a);
            long white = n1.t_2.d;
            Modifier iconBackground = i0.A_2.g(iconClip, n1.t_2.c(0.2F, white), n1.C_2.b);
            MeasurePolicy iconBoxPolicy = o0.s_2.d(center, false);
            int iconBoxHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap iconBoxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier iconBoxModifier = g1.a_2.d(composerImpl, iconBackground);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            S0.i_2.H(composerImpl, setMeasurePolicy, iconBoxPolicy);
            S0.i_2.H(composerImpl, setLocalMap, iconBoxLocalMap);
            androidx.media3.common.util.c_2.t(iconBoxHash, composerImpl, setKeyHash, composerImpl, keyHashApplier);
            S0.i_2.H(composerImpl, setModifier, iconBoxModifier);
            // The icon and its content description both come from the EvolutionInfo picked for
            // this level.
            ImageVector icon = info.icon;
            Modifier iconSize = o0.H0_2.o(modifierCompanion, 8);
            String name = info.name;
            O0.L2_2.a(icon, name, iconSize, white, composerImpl, 3456, 0);
            // Closes the icon node, so the text call after it becomes the row's second child.
            composerImpl.endNode();
            // The label is rebuilt on every composition. For example, level 7 gives "Lv.7".
            E6.c("Lv." + level, null, white, b4.L3_2.b(10), null, V1.k.P, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 1597824, 0, 262058);
            // Closes the row, then the outer box. Three startReusableNode calls are matched by
            // three endNode calls, in reverse order.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise it receives a
        // LevelBadgeRestart holding the original arguments and changed bits, so Compose can rerun
        // this function alone.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LevelBadgeRestart(level, onClick, changed, 0));
        }
    }

    /**
     * Composes one clickable card whose body is an ActionCardContent lambda built from icon,
     * title, subtitle and brush. The slots in changed are icon 0, title 1, subtitle 2, brush 3,
     * label 4 and onClick 5.
     */
    public static final void actionCard(ImageVector icon, String title, String subtitle, androidx.compose.ui.graphics.Brush brush, String label,
            kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1272607688);
        int dirty;
        // Slots are checked one at a time. A slot whose bits the caller already set is trusted as
        // given and not compared again.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(subtitle) ? 256 : 128;
        }
        // label's slot always gets 0x6000, which is bits 13 and 14. Bit 13 is its 'same' bit, so
        // label is never compared and never triggers recomposition.
        int dirtyWithLabel = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changed(brush) ? 2048 : 1024) : dirty) | 0x6000;
        String restartLabel;
        if ((((0x30000 & changed) == 0 ? dirtyWithLabel | (composerImpl.changedInstance(onClick) ? 131072 : 65536) : dirtyWithLabel)
                & 0x12493) == 74898 && composerImpl.getSkipping()) {
            // Skips when dirty & 0x12493 equals 0x12492 (74898). That requires the force bit clear
            // and the 'same' bit set for all six slots, at bits 1, 4, 7, 10, 13 and 16. homeScreen
            // passes 0xc00, which sets brush's bit 10 without any comparison.
            composerImpl.skipToGroupEnd();
            restartLabel = label;
        } else {
            // onClick is attached here, so the whole card surface responds to taps.
            Modifier clickable = i0.A_2.o(o0.H0_2.e(g1.o_2.a, 1.0F), false, null, onClick, 15);
            Shape shape = x0.e_2.b(16);
            androidx.compose.material3.CardColors cardColors = O0.E4.r(n1.t_2.c(0.6F, AppColors.cardBackground(composerImpl)), composerImpl, 0);
            restartLabel = null;
            // The content lambda is keyed by a fixed group id and captures subtitle, brush, icon
            // and title. Changes to those values reach the card body through this lambda.
            O0.E4.d(clickable, shape, cardColors, null, null,
                    a1.f_2.d(-1539668474, new ActionCardContent(subtitle, brush, null, icon, title, 10), composerImpl),
                    composerImpl, 196608, 24);
        }
        // The restart object receives the original changed word, not dirty, so a rerun repeats the
        // same comparisons.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionCardRestart(icon, title, subtitle, brush, restartLabel, onClick, changed));
        }
    }

    /**
     * Composes the whole home screen and owns its remembered state. changed carries parameter
     * slots 0 to 9 (viewModel through ninthAction), and changed1 carries slots 10 to 14
     * (tenthAction through fourteenthAction), three bits each after the force bit.
     */
    public static final void homeScreen(HomeViewModel viewModel, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction,
            kotlin.jvm.functions.Function0 thirdAction, kotlin.jvm.functions.Function0 fourthAction, kotlin.jvm.functions.Function0 fifthAction, kotlin.jvm.functions.Function0 sixthAction, kotlin.jvm.functions.Function0 seventhAction,
            kotlin.jvm.functions.Function0 eighthAction, kotlin.jvm.functions.Function0 ninthAction, kotlin.jvm.functions.Function0 tenthAction, kotlin.jvm.functions.Function0 eleventhAction,
            kotlin.jvm.functions.Function0 twelfthAction, kotlin.jvm.functions.Function0 thirteenthAction, kotlin.jvm.functions.Function0 fourteenthAction, Composer composer, int changed,
            int changed1) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1088633277);
        int dirtyPartial;
        // Only eight lambdas are compared. secondAction (slot 2, bits 7–9), thirdAction,
        // fourthAction, eighthAction and ninthAction live in changed. eleventhAction,
        // thirteenthAction and fourteenthAction live in changed1.
        if ((changed & 0x180) == 0) {
            dirtyPartial = (composerImpl.changedInstance(secondAction) ? 256 : 128) | changed;
        } else {
            dirtyPartial = changed;
        }
        if ((changed & 0xc00) == 0) {
            dirtyPartial |= composerImpl.changedInstance(thirdAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyPartial |= composerImpl.changedInstance(fourthAction) ? 16384 : 8192;
        }
        // eighthAction is slot 8, so its bits start at 1 + 3×8 = 25. That makes 1<<25 = 33554432
        // 'same' and 67108864 'different'.
        if ((0x6000000 & changed) == 0) {
            dirtyPartial |= composerImpl.changedInstance(eighthAction) ? 67108864 : 33554432;
        }
        int dirty = (0x30000000 & changed) == 0 ? dirtyPartial | (composerImpl.changedInstance(ninthAction) ? 536870912 : 268435456)
                : dirtyPartial;
        int dirty1;
        // Slots restart at 0 in changed1. eleventhAction, parameter 11, is slot 1 at bits 4–6,
        // hence 16 for same and 32 for different.
        if ((changed1 & 0x30) == 0) {
            dirty1 = (composerImpl.changedInstance(eleventhAction) ? 32 : 16) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0xc00) == 0) {
            // The negated test still yields 1024 when thirteenthAction is unchanged and 2048 when
            // it changed.
            dirty1 |= !composerImpl.changedInstance(thirteenthAction) ? 1024 : 2048;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changedInstance(fourteenthAction) ? 16384 : 8192;
        }
        // Skips only if two tests hold. dirty & 0x12002481 must equal 0x12002480, meaning bits 7,
        // 10, 13, 25 and 28 are set and the force bit is clear. dirty1 & 0x2411 must equal 0x2410,
        // meaning bits 4, 10 and 13 are set and the force bit is clear. All other parameters' bits
        // lie outside both masks.
        if ((dirty & 0x12002481) == 301999232 && (dirty1 & 0x2411) == 9232 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Each remember below compares rememberedValue() with this sentinel object. A match
            // means the slot is still empty, so the initial state is built and stored exactly
            // once.
            Object empty = S0.n_2.a;
            composerImpl.startReplaceGroup(1868051938);
            Object tokenValue = composerImpl.rememberedValue();
            if (tokenValue == empty) {
                // tokenState starts from the value returned by g3.m_2.c(), and userState starts as
                // null.
                tokenValue = S0.i_2.B(g3.m_2.c());
                composerImpl.updateRememberedValue(tokenValue);
            }
            MutableState tokenState = (MutableState) tokenValue;
            Object userValue = ComposeUtils.nextRememberedValue(composerImpl, false, 1868054648);
            if (userValue == empty) {
                userValue = S0.i_2.B(null);
                composerImpl.updateRememberedValue(userValue);
            }
            MutableState userState = (MutableState) userValue;
            composerImpl.endReplaceGroup();
            // The LifecycleOwner comes from the composition local, so the lifecycle effect follows
            // whichever owner hosts this screen.
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composerImpl
                    .consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composerImpl.startReplaceGroup(1868060037);
            Object refreshValue = composerImpl.rememberedValue();
            if (refreshValue == empty) {
                // lastRefresh starts at 0L. Passed to refreshIfStale, its first check sees a gap
                // far above 300000 ms and therefore refreshes.
                refreshValue = S0.i_2.B(0L);
                composerImpl.updateRememberedValue(refreshValue);
            }
            MutableState lastRefresh = (MutableState) refreshValue;
            Object resumedValue = ComposeUtils.nextRememberedValue(composerImpl, false, 1868093192);
            if (resumedValue == empty) {
                // resumedState starts false, and only the lifecycle block below receives it.
                resumedValue = S0.i_2.B(Boolean.FALSE);
                composerImpl.updateRememberedValue(resumedValue);
            }
            MutableState resumedState = (MutableState) resumedValue;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1868095736);
            // changedInstance ties the effect block to the owner. A new owner builds a new
            // CollectUiStateJob capturing all four states, while the same owner reuses the stored
            // block.
            boolean ownerChanged = composerImpl.changedInstance(lifecycleOwner);
            Object lifecycleEffect = composerImpl.rememberedValue();
            if (ownerChanged || lifecycleEffect == empty) {
                lifecycleEffect = new CollectUiStateJob(lifecycleOwner, resumedState, lastRefresh, tokenState, userState,
                        null);
                composerImpl.updateRememberedValue(lifecycleEffect);
            }
            kotlin.jvm.functions.Function2 lifecycleBlock = (kotlin.jvm.functions.Function2) lifecycleEffect;
            composerImpl.endReplaceGroup();
            S0.i_2.f(composerImpl, lifecycleBlock, lifecycleOwner);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // The sync block is built once and started with Unit as its key, so no argument of
            // this function restarts it. It captures lastRefresh, tokenState and userState, the
            // same three states refreshIfStale takes.
            composerImpl.startReplaceGroup(1868107662);
            Object syncEffect = composerImpl.rememberedValue();
            if (syncEffect == empty) {
                syncEffect = new SyncStatesCoroutine(lastRefresh, tokenState, userState, null);
                composerImpl.updateRememberedValue(syncEffect);
            }
            kotlin.jvm.functions.Function2 syncBlock = (kotlin.jvm.functions.Function2) syncEffect;
            composerImpl.endReplaceGroup();
            S0.i_2.f(composerImpl, syncBlock, unit);
            kotlin.Pair[] stops;
            // The branch sets the backdrop gradient. A true result gives four stops at 0, 0.33,
            // 0.66 and 1.0 from fixed colour constants. A false result gives five evenly spaced
            // stops at 0, 0.25, 0.5, 0.75 and 1.0 from AppColors' light gradient fields.
            if (i0.A_2.v(composerImpl)) {
                stops = new kotlin.Pair[4];
                Float darkStart = 0.0F;
                long darkColor0 = n1.C_2.d(4282058596L);
                Color darkStartColor = n1.t_2.a(darkColor0);
                stops[0] = new kotlin.Pair(darkStart, darkStartColor);
                Float darkFirstThird = 0.33F;
                long darkColor1 = n1.C_2.d(4283177594L);
                Color darkFirstThirdColor = n1.t_2.a(darkColor1);
                stops[1] = new kotlin.Pair(darkFirstThird, darkFirstThirdColor);
                Float darkSecondThird = 0.66F;
                long darkColor2 = n1.C_2.d(4280032302L);
                Color darkSecondThirdColor = n1.t_2.a(darkColor2);
                stops[2] = new kotlin.Pair(darkSecondThird, darkSecondThirdColor);
                Float darkEnd = 1.0F;
                long darkColor3 = n1.C_2.d(4279308561L);
                Color darkEndColor = n1.t_2.a(darkColor3);
                stops[3] = new kotlin.Pair(darkEnd, darkEndColor);
            } else {
                stops = new kotlin.Pair[5];
                Float lightStart = 0.0F;
                long top = AppColors.lightGradientTop;
                Color topColor = n1.t_2.a(top);
                stops[0] = new kotlin.Pair(lightStart, topColor);
                Float lightQuarter = 0.25F;
                long upper = AppColors.lightGradientUpper;
                Color upperColor = n1.t_2.a(upper);
                stops[1] = new kotlin.Pair(lightQuarter, upperColor);
                Float lightHalf = 0.5F;
                long middle = AppColors.lightGradientMiddle;
                Color middleColor = n1.t_2.a(middle);
                stops[2] = new kotlin.Pair(lightHalf, middleColor);
                Float lightThreeQuarters = 0.75F;
                long lower = AppColors.lightGradientLower;
                Color lowerColor = n1.t_2.a(lower);
                stops[3] = new kotlin.Pair(lightThreeQuarters, lowerColor);
                Float lightEnd = 1.0F;
                long bottom = AppColors.lightGradientBottom;
                Color bottomColor = n1.t_2.a(bottom);
                stops[4] = new kotlin.Pair(lightEnd, bottomColor);
            }
            Modifier.Companion modifierCompanion = g1.o_2.a;
            Modifier fillMaxSize = o0.H0_2.c;
            // Arrays.copyOf makes shallow copies, so the gradient works on its own array while
            // sharing the Pair objects.
            kotlin.Pair[] stopsCopy = Arrays.copyOf(stops, stops.length);
            kotlin.Pair[] gradientStops = Arrays.copyOf(stopsCopy, stopsCopy.length);
            // Vertical gradient from the top edge down to infinity.
            long startOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // Each offset packs x into the high 32 bits and y into the low 32 bits as raw float
            // bits. Since 0.0F has bit pattern 0, startOffset is 0L. endOffset keeps x at 0 and
            // puts +infinity's bits (0x7F800000) in the low word, giving 0x7F800000L.
            long endOffset = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            // The (position, colour) pairs are split into two parallel lists of equal length,
            // where index i of colorList pairs with index i of positionList. For example, the
            // light branch yields five colours and positions 0, 0.25, 0.5, 0.75 and 1.0.
            int colorCount = gradientStops.length;
            ArrayList colorList = new ArrayList<>(colorCount);
            for (int index = 0; index < colorCount; index++) {
                // Each Pair's second element goes through Ui.unboxColor to a long and is wrapped
                // as a Color again before being added.
                long colorValue = uinames.Ui.unboxColor((androidx.compose.ui.graphics.Color) gradientStops[index].getSecond());
                colorList.add(n1.t_2.a(colorValue));
            }
            int positionCount = gradientStops.length;
            ArrayList positionList = new ArrayList<>(positionCount);
            for (int index = 0; index < positionCount; index++) {
                // Positions are read through Number.floatValue, so any numeric first element is
                // accepted, not only a Float.
                positionList.add(Float.valueOf(((Number) gradientStops[index].getFirst()).floatValue()));
            }
            Modifier screenModifier = i0.A_2.A(
                    i0.A_2.f(fillMaxSize, uinames.Ui.linearGradient(colorList, positionList, startOffset, endOffset, 0), null, 6),
                    i0.A_2.w(composerImpl));
            Arrangement.Vertical top = o0.m_2.c;
            Alignment.Horizontal start = g1.c_2.V;
            // This screen column is the root node. Its children in order are the header box, the
            // info card and the cards column.
            MeasurePolicy columnPolicy = o0.z.a(top, start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.d(composerImpl, screenModifier);
            G1.h_2.D.getClass();
            Function0 nodeFactory = G1.g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = G1.g_2.f;
            S0.i_2.H(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = G1.g_2.e;
            S0.i_2.H(composerImpl, setLocalMap, localMap);
            Integer boxedHash = hashCode;
            Function2 setKeyHash = G1.g_2.g;
            S0.i_2.x(composerImpl, boxedHash, setKeyHash);
            Function1 keyHashApplier = G1.g_2.h;
            S0.i_2.D(composerImpl, keyHashApplier);
            Function2 setModifier = G1.g_2.d;
            S0.i_2.H(composerImpl, setModifier, materialized);
            Modifier fullWidth = o0.H0_2.e(modifierCompanion, 1.0F);
            // headerHeight, 120, sets both the header's height and the size of the first
            // decorative circle.
            float headerHeight = 120;
            Modifier headerModifier = o0.H0_2.g(fullWidth, headerHeight);
            MeasurePolicy headerPolicy = o0.s_2.d(g1.c_2.A, false);
            int headerHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = g1.a_2.d(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            S0.i_2.H(composerImpl, setMeasurePolicy, headerPolicy);
            S0.i_2.H(composerImpl, setLocalMap, headerLocalMap);
            androidx.media3.common.util.c_2.t(headerHash, composerImpl, setKeyHash, composerImpl, keyHashApplier);
            S0.i_2.H(composerImpl, setModifier, headerMaterialized);
            BoxScope boxScope = o0.w_2.a;
            Modifier circleSize = o0.H0_2.o(modifierCompanion, headerHeight);
            Shape circleShape = x0.e_2.a;
            Modifier circleClip = k1.h_2.b(circleSize, circleShape);
            long circleColor = AppColors.decorationCircle;
            Shape rectangleShape = n1.C_2.b;
            // Decorative circles in the header.
            o0.s_2.a(o0.b_2.w(boxScope.align(i0.A_2.g(circleClip, circleColor, rectangleShape), g1.c_2.C), 50, -50),
                    composerImpl, 0);
            o0.s_2.a(o0.b_2.w(boxScope.align(
                    i0.A_2.g(k1.h_2.b(o0.H0_2.o(modifierCompanion, 90), circleShape), circleColor, rectangleShape),
                    g1.c_2.P), -40, 40), composerImpl, 0);
            Modifier titleRowBase = o0.b_2.G(o0.H0_2.e(modifierCompanion, 1.0F));
            float horizontalPadding = 16;
            float smallSpacing = 8;
            // horizontalPadding and smallSpacing are shared with the info card and the cards
            // column further down, so changing them moves all three together.
            Modifier titleRowModifier = o0.b_2.B(titleRowBase, horizontalPadding, smallSpacing);
            Alignment.Vertical centerVertically = g1.c_2.T;
            MeasurePolicy rowPolicy = o0.C0_2.a(o0.m_2.a, centerVertically, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = g1.a_2.d(composerImpl, titleRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            S0.i_2.H(composerImpl, setMeasurePolicy, rowPolicy);
            S0.i_2.H(composerImpl, setLocalMap, rowLocalMap);
            androidx.media3.common.util.c_2.t(rowHash, composerImpl, setKeyHash, composerImpl, keyHashApplier);
            S0.i_2.H(composerImpl, setModifier, rowMaterialized);
            String title = V6.a(2131821229, composerImpl);
            long titleSize = b4.L3_2.b(18);
            androidx.compose.ui.text.font.FontWeight boldWeight = V1.k.P;
            E6.c(title, null, AppColors.titleText(composerImpl), titleSize, null, boldWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 1597440, 0, 262058);
            // Closes the title row, then the header box, so the info card that follows becomes the
            // root column's second child.
            composerImpl.endNode();
            composerImpl.endNode();
            // The info card's lambda captures secondAction and fourthAction together with
            // tokenState and userState, so the card body holds both remembered states and both
            // callbacks.
            O0.E4.d(o0.b_2.x(o0.b_2.C(o0.H0_2.e(modifierCompanion, 1.0F), horizontalPadding, 0.0F, 2), 0.0F, -30, 1),
                    x0.e_2.b(20), O0.E4.r(AppColors.cardBackground(composerImpl), composerImpl, 0),
                    O0.E4.s(smallSpacing, 62), null,
                    a1.f_2.d(-1833971499, new O0.H5_2(secondAction, tokenState, fourthAction, userState, 6),
                            composerImpl),
                    composerImpl, 196614, 16);
            // The cards column is the last child of the root column and holds every action card
            // and both section labels.
            Modifier cardsModifier = o0.b_2.C(o0.b_2.x(o0.H0_2.e(modifierCompanion, 1.0F), 0.0F, -22, 1),
                    horizontalPadding, 0.0F, 2);
            MeasurePolicy cardsPolicy = o0.z.a(top, start, composerImpl, 0);
            int cardsHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap cardsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier cardsMaterialized = g1.a_2.d(composerImpl, cardsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            S0.i_2.H(composerImpl, setMeasurePolicy, cardsPolicy);
            S0.i_2.H(composerImpl, setLocalMap, cardsLocalMap);
            androidx.media3.common.util.c_2.t(cardsHash, composerImpl, setKeyHash, composerImpl, keyHashApplier);
            S0.i_2.H(composerImpl, setModifier, cardsMaterialized);
            o0.b_2.h(composerImpl, o0.H0_2.g(modifierCompanion, smallSpacing));
            ImageVector firstIcon = Z3.x4_2.a();
            String firstTitle = V6.a(2131821223, composerImpl);
            String firstSubtitle = V6.a(2131821224, composerImpl);
            Color[] firstColors = new Color[2];
            long firstStart = n1.C_2.d(4289222135L);
            firstColors[0] = n1.t_2.a(firstStart);
            long firstEnd = n1.C_2.d(4293675161L);
            firstColors[1] = n1.t_2.a(firstEnd);
            // eleventhAction's bits sit at 4–6 of dirty1, and shifting left by 12 moves them to
            // 16–18, actionCard's onClick slot (mask 0x70000). 0xc00 sets the brush slot's bits 10
            // and 11, so the new brush passes the 'same' test without a comparison.
            actionCard(firstIcon, firstTitle, firstSubtitle,
                    androidx.lifecycle.b0_2.h(N4.n_2.h(firstColors), 0L, 0L, 14), null, eleventhAction, composerImpl,
                    dirty1 << 12 & 0x70000 | 0xc00);
            o0.b_2.h(composerImpl, o0.H0_2.g(modifierCompanion, smallSpacing));
            String firstSection = V6.a(2131821211, composerImpl);
            long sectionSize = b4.L3_2.b(11);
            androidx.compose.ui.text.font.FontWeight sectionWeight = V1.k.M;
            long sectionColor = AppColors.subtleText(composerImpl);
            float sectionBottom = 5;
            float tinySpacing = 4;
            // The first section label sits between the first card and the second card.
            E6.c(firstSection, o0.b_2.E(modifierCompanion, tinySpacing, 0.0F, 0.0F, sectionBottom, 6), sectionColor,
                    sectionSize, null, sectionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 1597440, 0, 262056);
            ImageVector secondIcon = a4.v5_2.a();
            String secondTitle = V6.a(2131821209, composerImpl);
            String secondSubtitle = V6.a(2131821210, composerImpl);
            Color[] secondColors = new Color[2];
            long secondStart = n1.C_2.d(4294688548L);
            secondColors[0] = n1.t_2.a(secondStart);
            long secondEnd = n1.C_2.d(4294286859L);
            secondColors[1] = n1.t_2.a(secondEnd);
            // thirteenthAction's bits 10–12 in dirty1, shifted left by 6, land on bits 16–18 for
            // onClick.
            actionCard(secondIcon, secondTitle, secondSubtitle,
                    androidx.lifecycle.b0_2.h(N4.n_2.h(secondColors), 0L, 0L, 14), null, thirteenthAction,
                    composerImpl, dirty1 << 6 & 0x70000 | 0xc00);
            o0.b_2.h(composerImpl, o0.H0_2.g(modifierCompanion, tinySpacing));
            ImageVector thirdIcon = app.icons.J4_2.a();
            String thirdTitle = V6.a(2131821217, composerImpl);
            String thirdSubtitle = V6.a(2131821221, composerImpl);
            Color[] thirdColors = new Color[2];
            long thirdStart = n1.C_2.d(4282090230L);
            thirdColors[0] = n1.t_2.a(thirdStart);
            long thirdEnd = n1.C_2.d(4278630100L);
            thirdColors[1] = n1.t_2.a(thirdEnd);
            // thirdAction occupies bits 10–12 of dirty, and the same left shift by 6 moves it to
            // bits 16–18.
            actionCard(thirdIcon, thirdTitle, thirdSubtitle,
                    androidx.lifecycle.b0_2.h(N4.n_2.h(thirdColors), 0L, 0L, 14), null, thirdAction, composerImpl,
                    dirty << 6 & 0x70000 | 0xc00);
            o0.b_2.h(composerImpl, o0.H0_2.g(modifierCompanion, tinySpacing));
            ImageVector fourthIcon = a4.j5_2.a();
            String fourthTitle = V6.a(2131821219, composerImpl);
            String fourthSubtitle = V6.a(2131821220, composerImpl);
            Color[] fourthColors = new Color[2];
            long fourthStart = n1.C_2.d(4282090230L);
            fourthColors[0] = n1.t_2.a(fourthStart);
            long fourthEnd = n1.C_2.d(4284704497L);
            fourthColors[1] = n1.t_2.a(fourthEnd);
            // eighthAction occupies bits 25–27 of dirty, and shifting right by 9 brings it down to
            // bits 16–18.
            actionCard(fourthIcon, fourthTitle, fourthSubtitle,
                    androidx.lifecycle.b0_2.h(N4.n_2.h(fourthColors), 0L, 0L, 14), null, eighthAction, composerImpl,
                    dirty >> 9 & 0x70000 | 0xc00);
            o0.b_2.h(composerImpl, o0.H0_2.g(modifierCompanion, smallSpacing));
            String secondSection = V6.a(2131821222, composerImpl);
            long secondSectionSize = b4.L3_2.b(11);
            long secondSectionColor = AppColors.subtleText(composerImpl);
            // The second section label reuses sectionWeight and sectionBottom from the first, so
            // both labels stay aligned.
            E6.c(secondSection, o0.b_2.E(modifierCompanion, tinySpacing, 0.0F, 0.0F, sectionBottom, 6),
                    secondSectionColor, secondSectionSize, null, sectionWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, 1597440, 0, 262056);
            ImageVector fifthIcon = Z3.P5_2.a();
            String fifthTitle = V6.a(2131821212, composerImpl);
            Color[] fifthColors = new Color[2];
            long fifthStart = n1.C_2.d(4280468830L);
            fifthColors[0] = n1.t_2.a(fifthStart);
            long fifthEnd = n1.C_2.d(4279548070L);
            fifthColors[1] = n1.t_2.a(fifthEnd);
            // fourteenthAction's bits 13–15 in dirty1, shifted left by 3, reach bits 16–18. 0xd80
            // equals 0xc00 | 0x180, so the subtitle slot's bits 7–8 are also marked, matching the
            // null subtitle passed here.
            actionCard(fifthIcon, fifthTitle, null, androidx.lifecycle.b0_2.h(N4.n_2.h(fifthColors), 0L, 0L, 14),
                    null, fourteenthAction, composerImpl, dirty1 << 3 & 0x70000 | 0xd80);
            o0.b_2.h(composerImpl, o0.H0_2.g(modifierCompanion, tinySpacing));
            ImageVector sixthIcon = Z3.W5_2.a();
            String sixthTitle = V6.a(2131821203, composerImpl);
            Color[] sixthColors = new Color[2];
            long sixthStart = n1.C_2.d(4285231744L);
            sixthColors[0] = n1.t_2.a(sixthStart);
            long sixthEnd = n1.C_2.d(4285231744L);
            sixthColors[1] = n1.t_2.a(sixthEnd);
            // ninthAction occupies bits 28–30 of dirty, and shifting right by 12 reaches bits
            // 16–18. Both ends of this gradient use the same constant.
            actionCard(sixthIcon, sixthTitle, null, androidx.lifecycle.b0_2.h(N4.n_2.h(sixthColors), 0L, 0L, 14),
                    null, ninthAction, composerImpl, dirty >> 12 & 0x70000 | 0xd80);
            // The last child of the cards column passes 60 where the gaps between cards pass
            // smallSpacing or tinySpacing.
            o0.b_2.h(composerImpl, o0.H0_2.g(modifierCompanion, 60));
            // Closes the cards column, then the root column. Four nodes are opened in this branch
            // and four are closed.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        // Both changed words go into HomeScreenRestart, so a rerun splits parameters across the
        // two ints exactly as before.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HomeScreenRestart(viewModel, firstAction, secondAction, thirdAction, fourthAction,
                    fifthAction, sixthAction, seventhAction, eighthAction, ninthAction, tenthAction, eleventhAction,
                    twelfthAction, thirteenthAction, fourteenthAction, changed, changed1));
        }
    }

    /**
     * Puts value, then label, into one column node through E6.c. The slot order in changed is
     * label 0, value 1, modifier 2 and valueColor 3, which differs from the Java parameter order.
     */
    public static final void statItem(int changed, long valueColor, Composer composer, Modifier modifier, String label,
            String value) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1069766561);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(valueColor) ? 2048 : 1024;
        }
        // Skips when dirty & 0x493 equals 0x492 (1170). That requires the force bit clear and the
        // 'same' bits 1, 4, 7 and 10 set for all four slots.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A single PlatformTextStyle(false), which turns off font padding, is shared by both
            // text styles below.
            androidx.compose.ui.text.PlatformTextStyle lineStyle = new androidx.compose.ui.text.PlatformTextStyle(false);
            Alignment.Horizontal centerHorizontally = g1.c_2.W;
            MeasurePolicy columnPolicy = o0.z.a(o0.m_2.c, centerHorizontally, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.d(composerImpl, modifier);
            G1.h_2.D.getClass();
            Function0 nodeFactory = G1.g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            S0.i_2.H(composerImpl, G1.g_2.f, columnPolicy);
            S0.i_2.H(composerImpl, G1.g_2.e, localMap);
            S0.i_2.x(composerImpl, hashCode, G1.g_2.g);
            S0.i_2.D(composerImpl, G1.g_2.h);
            S0.i_2.H(composerImpl, G1.g_2.d, materialized);
            long valueSize = b4.L3_2.b(15);
            androidx.compose.ui.text.font.FontWeight boldWeight = V1.k.P;
            androidx.compose.ui.text.TextStyle valueStyle = uinames.Ui.textStyle(0L, 0L, null, null, 0L, null, 0, 0L, lineStyle, 16252927);
            // dirty >> 3 moves value's bits 4–6 to bits 1–3 (kept by & 0xe) and valueColor's bits
            // 10–12 to bits 7–9 (kept by & 0x380). Those are E6.c's slots 0 and 2, the positions
            // where value and valueColor are passed.
            int shifted = dirty >> 3;
            E6.c(value, null, valueColor, valueSize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    valueStyle, composerImpl, shifted & 0xe | 0x186000 | shifted & 0x380, 0, 130986);
            long labelSize = b4.L3_2.b(11);
            // label already sits in slot 0, so dirty & 0xe forwards its bits unchanged.
            E6.c(label, null, AppColors.subtleText(composerImpl), labelSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, uinames.Ui.textStyle(0L, 0L, null, null, 0L, null, 0, 0L, lineStyle, 16252927),
                    composerImpl, dirty & 0xe | 0x6000, 0, 131050);
            // Closes the only node this function opens.
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatItemRestart(label, value, modifier, valueColor, changed));
        }
    }

    /**
     * Follows the Kotlin suspend convention: it returns COROUTINE_SUSPENDED when the launched work
     * suspends, and Unit otherwise, including when the refresh is skipped.
     */
    public static final Object refreshIfStale(MutableState lastRefresh, MutableState tokenState, MutableState userState,
            kotlin.coroutines.Continuation continuation) {
        long currentTimeMillis = System.currentTimeMillis();
        long lastRefreshMillis = ((Number) lastRefresh.getValue()).longValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Refreshes at most once every five minutes.
        if (currentTimeMillis - lastRefreshMillis < 300000L) {
            // Example: last refresh at 1,000,000 ms and now 1,200,000 ms gives a difference of
            // 200,000, which is below 300,000, so nothing runs. A clock set backwards gives a
            // negative difference and also returns here.
            return unit;
        }
        // The timestamp is stored before the work is passed to j5.v_2.g. Any further call within
        // five minutes returns early, even while that work is still running or if it later fails.
        lastRefresh.setValue(currentTimeMillis);
        Object launched = j5.v_2.g(new LaunchTwoTasks(tokenState, userState, null), continuation);
        // COROUTINE_SUSPENDED must be passed up unchanged, so the caller suspends as well.
        if (launched == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return launched;
        }
        return unit;
    }

    /**
     * Builds the icon on the first call and returns the cached ImageVector on every later call.
     */
    public static final ImageVector getAccountBalanceIcon() {
        ImageVector cached = accountBalanceIcon;
        if (cached != null) {
            return cached;
        }
        t1.d_2 builder = new t1.d_2("Filled.AccountBalance", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = t1.G_2.a;
        long black;
        // black is assigned inside the call, and the same value becomes the fill of all five
        // paths.
        SolidColor firstFill = Ui.solidColor(black = n1.t_2.b);
        // Each path is a list of PathNode commands. The capacity of 32 only sets the initial list
        // size.
        ArrayList firstPath = new ArrayList<>(32);
        // Left pillar: start at (4,10), move 3 in x, 7 in y, back 3 in x, then close. This gives a
        // 3×7 rectangle over x 4–7 and y 10–17.
        firstPath.add(new PathNode.MoveTo(4.0F, 10.0F));
        firstPath.add(new PathNode.RelativeHorizontalTo(3.0F));
        firstPath.add(new PathNode.RelativeVerticalTo(7.0F));
        firstPath.add(new PathNode.RelativeHorizontalTo(-3.0F));
        PathNode close = t1.i_2.c;
        firstPath.add(close);
        t1.d_2.a(builder, firstPath, 0, firstFill);
        SolidColor secondFill = Ui.solidColor(black);
        ArrayList secondPath = new ArrayList<>(32);
        // Middle pillar: the same 3×7 rectangle shifted to x 10.5–13.5.
        secondPath.add(new PathNode.MoveTo(10.5F, 10.0F));
        secondPath.add(new PathNode.RelativeHorizontalTo(3.0F));
        secondPath.add(new PathNode.RelativeVerticalTo(7.0F));
        secondPath.add(new PathNode.RelativeHorizontalTo(-3.0F));
        secondPath.add(close);
        t1.d_2.a(builder, secondPath, 0, secondFill);
        SolidColor thirdFill = Ui.solidColor(black);
        ArrayList thirdPath = new ArrayList<>(32);
        // Base: a 20×3 rectangle over x 2–22 and y 19–22, below the pillars' bottom edge at 17.
        thirdPath.add(new PathNode.MoveTo(2.0F, 19.0F));
        thirdPath.add(new PathNode.RelativeHorizontalTo(20.0F));
        thirdPath.add(new PathNode.RelativeVerticalTo(3.0F));
        thirdPath.add(new PathNode.RelativeHorizontalTo(-20.0F));
        thirdPath.add(close);
        t1.d_2.a(builder, thirdPath, 0, thirdFill);
        SolidColor fourthFill = Ui.solidColor(black);
        ArrayList fourthPath = new ArrayList<>(32);
        // Right pillar: the same 3×7 rectangle at x 17–20.
        fourthPath.add(new PathNode.MoveTo(17.0F, 10.0F));
        fourthPath.add(new PathNode.RelativeHorizontalTo(3.0F));
        fourthPath.add(new PathNode.RelativeVerticalTo(7.0F));
        fourthPath.add(new PathNode.RelativeHorizontalTo(-3.0F));
        fourthPath.add(close);
        t1.d_2.a(builder, fourthPath, 0, fourthFill);
        SolidColor roofFill = Ui.solidColor(black);
        ArrayList roofPath = new ArrayList<>(32);
        // Roof traced from (12,1): -10,+5 reaches (2,6), 0,+2 reaches (2,8), +20,0 reaches (22,8),
        // 0,-2 reaches (22,6), and close returns to (12,1).
        roofPath.add(new PathNode.MoveTo(12.0F, 1.0F));
        roofPath.add(new PathNode.RelativeLineTo(-10.0F, 5.0F));
        roofPath.add(new PathNode.RelativeLineTo(0.0F, 2.0F));
        roofPath.add(new PathNode.RelativeLineTo(20.0F, 0.0F));
        roofPath.add(new PathNode.RelativeLineTo(0.0F, -2.0F));
        roofPath.add(close);
        t1.d_2.a(builder, roofPath, 0, roofFill);
        // The built icon is stored in the static field and returned in the same expression.
        return accountBalanceIcon = builder.b();
    }

    /** A home info row: the title in grey over the subtitle in the colour (long bits); HomeInfoRowKt draws it. */
    public static final void infoRow(int changed, long color, Composer composer, Modifier modifier, String title, String subtitle) {
        // Passes 0 as homeInfoRow's changed bits rather than this method's changed value, so every
        // slot is left unset for homeInfoRow to compare. infoRow opens no restart group of its
        // own.
        HomeInfoRowKt.homeInfoRow(modifier, title, subtitle, color, composer, 0);
    }
}
