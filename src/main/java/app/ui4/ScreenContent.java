/*
 * Packs thirty Compose content lambdas into one Function2 class. Each shared static instance fixes
 * an integer kind, and invoke(composer, changed) switches on that kind to emit its content through
 * the given Composer. Most kinds make a single call, either to O0.E6.c with a string as the first
 * argument or to O0.L2_2.a. Kind 1 instead builds a layout node of its own that holds two strings,
 * and kind 5 builds and caches a vector before passing it on. Every branch first runs the same
 * skip check on the changed flags and returns Unit whether it skips or emits.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import uinames.Ui;

/**
 * Holds no state besides the final kind, so one instance per kind serves every call; kind 5 also
 * reads and writes the static cache app.icons.O0_2.a.
 */
public final class ScreenContent implements kotlin.jvm.functions.Function2 {

    /**
     * Each constant below fixes one kind, and invoke's switch maps that kind to a branch. Kind 0
     * passes the fixed label "发布/招聘负责人姓名" (name of the person in charge of the posting or hiring),
     * with b4.L3_2.b(13) and color o3.a_2.B.
     */
    public static final ScreenContent publisherNameDialog = new ScreenContent(0);

    /**
     * Kind 1 is the only branch that creates a layout node of its own; the node holds a "风险提示"
     * (risk notice) title and a longer body string.
     */
    public static final ScreenContent riskTipDialog = new ScreenContent(1);

    /**
     * Kind 2 passes "删除会话" (delete conversation) with weight V1.k.P; dialogContent refers to this
     * same instance.
     */
    public static final ScreenContent deleteSessionDialog = new ScreenContent(2);

    /**
     * Kind 3 passes no string: it hands Z3.a4_2.c() to O0.L2_2.a along with o3.a_2.e(composer).
     */
    public static final ScreenContent removeRecentItem = new ScreenContent(3);

    /**
     * Kind 4 passes "从最近使用移除" (remove from recently used) with a fixed color literal.
     */
    public static final ScreenContent removeRecentTip = new ScreenContent(4);

    /**
     * Kind 5 passes the lazily built vector held in app.icons.O0_2.a.
     */
    public static final ScreenContent moreVertIcon = new ScreenContent(5);

    /**
     * Kind 6 passes Z3.R4_2.a() with modifier o0.H0_2.o(g1.o_2.a, 14) and the same color literal
     * that kind 5 uses.
     */
    public static final ScreenContent refreshIconContent = new ScreenContent(6);

    /**
     * Kind 7; menuItemContent refers to this same instance.
     */
    public static final ScreenContent refreshAction = new ScreenContent(7);

    public static final ScreenContent copyLinkAction = new ScreenContent(8);

    public static final ScreenContent openInBrowserAction = new ScreenContent(9);

    public static final ScreenContent clearChatAction = new ScreenContent(10);

    /**
     * Kind 11 passes "提示" (tip), with 0 or null in every slot after it.
     */
    public static final ScreenContent remindAction = new ScreenContent(11);

    /**
     * Kind 12 calls neither O0.E6.c nor O0.L2_2.a; it delegates to O0.J_2.a.a.
     */
    public static final ScreenContent saveVideoAction = new ScreenContent(12);

    /**
     * Kind 13 passes "保存视频" (save video).
     */
    public static final ScreenContent forwardToFriendAction = new ScreenContent(13);

    /**
     * Kinds 14 and 18 make the identical call with Z3.k5_2.a() and modifier o0.H0_2.o(g1.o_2.a,
     * 18), so these two instances emit the same content.
     */
    public static final ScreenContent forwardToFriendAction2 = new ScreenContent(14);

    /**
     * Kinds 15 and 19 both pass "转发给好友" (forward to friend) with the same arguments.
     */
    public static final ScreenContent inviteFriendAction = new ScreenContent(15);

    /**
     * Kinds 16 and 20 make the identical call with a4.i5_2.a() and the same 18-valued modifier.
     */
    public static final ScreenContent inviteFriendAction2 = new ScreenContent(16);

    /**
     * Kind 17 passes "保存图片" (save image).
     */
    public static final ScreenContent saveImageAction = new ScreenContent(17);

    public static final ScreenContent forwardToFriendAction3 = new ScreenContent(18);

    public static final ScreenContent forwardToFriendAction4 = new ScreenContent(19);

    public static final ScreenContent inviteFriendAction3 = new ScreenContent(20);

    /**
     * Kind 21 takes its string from app.icons.V6.a and adds weight V1.k.P; kind 27 does the same
     * with a different id.
     */
    public static final ScreenContent shareDialog = new ScreenContent(21);

    public static final ScreenContent cancelAction = new ScreenContent(22);

    /**
     * Kind 23 passes "搜索好友或群组" (search friends or groups) with o3.a_2.g(composer), the same value
     * that kind 24 passes in its tint slot.
     */
    public static final ScreenContent searchFriendOrGroup = new ScreenContent(23);

    public static final ScreenContent searchResultAction = new ScreenContent(24);

    /**
     * Kinds 22, 25 and 26 differ only in the id handed to app.icons.V6.a; each sets nothing
     * besides that string and the composer.
     */
    public static final ScreenContent emptyStateText = new ScreenContent(25);

    public static final ScreenContent noResultText = new ScreenContent(26);

    public static final ScreenContent deleteAccountDialog = new ScreenContent(27);

    /**
     * Kind 28 passes "说点什么..." (say something) with b4.L3_2.b(13); kind 29 uses the same arguments
     * with "输入歌曲名称" (enter song name).
     */
    public static final ScreenContent sayWhatTip = new ScreenContent(28);

    /**
     * Kind 29 has no case of its own: it falls into default along with every other unlisted kind.
     */
    public static final ScreenContent inputSongNameTip = new ScreenContent(29);

    /** The names the holders read (ComposableMessages, ComposableSingletons): the menu's "刷新" item, the delete-session dialog's title. */
    public static final ScreenContent menuItemContent = refreshAction;

    public static final ScreenContent dialogContent = deleteSessionDialog;

    /**
     * Set once in the constructor and read only by invoke's switch; kinds 0 to 28 have cases, and
     * every other value takes the default branch.
     */
    public final int kind;

    /**
     * Accepts any int without a range check, so new ScreenContent(-1) or new ScreenContent(30)
     * emits the same content as inputSongNameTip.
     */
    public ScreenContent(int kind) {
        this.kind = kind;
    }

    /**
     * Casts its two Object arguments to Composer and Number, so arguments of the wrong type throw
     * ClassCastException and a null changed value throws NullPointerException. After the shared
     * skip check, each case emits its content and breaks.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skips only when the low two bits of changed equal 2 and the composer is
                // skipping. For example, changed 6 gives 6 & 3 = 2, so a skipping composer jumps
                // to the group end and nothing is emitted. Changed 0 gives 0, so the content is
                // always emitted. Every case repeats this check.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        // Moves the composer past this group's recorded content instead of
                        // emitting it again.
                        composerImpl.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                // Setting result before or after the content call makes no difference, since it is
                // Unit either way; later cases use both orders.
                result = kotlin.Unit.INSTANCE;
                O0.E6.c("发布/招聘负责人姓名", null, o3.a_2.B, b4.L3_2.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                // Prepares the node's inputs before opening it: a modifier from g1.o_2.a and 14,
                // and a measure policy from o0.z.a with o0.m_2.c and g1.c_2.V.
                Modifier paddedModifier = o0.b_2.A(g1.o_2.a, 14);
                MeasurePolicy measurePolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer2, 0);
                Composer columnComposer = (Composer) composer2;
                // Long.hashCode folds the 64-bit compound key hash into an int, which S0.i_2.x
                // later attaches to the node.
                int keyHash = Long.hashCode(columnComposer.getCompoundKeyHash());
                CompositionLocalMap localMap = columnComposer.getCurrentCompositionLocalMap();
                // The composition locals and this modifier are read here, before
                // startReusableNode, and handed to the node only after it exists.
                Modifier materializedModifier = g1.a_2.d(composer2, paddedModifier);
                G1.h_2.D.getClass();
                Function0 nodeFactory = G1.g_2.b;
                // Opens the node group, which must pair with the endNode after the two strings;
                // content emitted in between becomes the node's children.
                columnComposer.startReusableNode();
                // Creates the layout node when inserting, otherwise reuses the existing one.
                if (columnComposer.getInserting()) {
                    columnComposer.createNode(nodeFactory);
                } else {
                    columnComposer.useNode();
                }
                // These setters run on both the insert path and the reuse path, passing the
                // measure policy, composition locals, key hash and modifier once the node is in
                // place.
                S0.i_2.H(composer2, G1.g_2.f, measurePolicy);
                S0.i_2.H(composer2, G1.g_2.e, localMap);
                S0.i_2.x(composer2, keyHash, G1.g_2.g);
                S0.i_2.D(composer2, G1.g_2.h);
                S0.i_2.H(composer2, G1.g_2.d, materializedModifier);
                // The title takes b4.L3_2.b(13), weight V1.k.P and a fixed color literal.
                long titleSize = b4.L3_2.b(13);
                androidx.compose.ui.text.font.FontWeight titleWeight = V1.k.P;
                O0.E6.c("风险提示", null, n1.C_2.d(4290007817L), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597830, 0, 262058);
                // The body string takes this value in the slot where the title takes titleSize,
                // and it takes o3.a_2.E as its color.
                long bodySize = androidx.media3.common.util.c_2.f(g1.o_2.a, 6, composer2, 12);
                O0.E6.c("发布方需对信息真实性负责。求职者请自行核验企业资质，线下对接时注意人身与财产安全。", null, o3.a_2.E, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24966, 0, 262122);
                // Closes the node opened by startReusableNode; without this call the node group
                // would stay unbalanced.
                columnComposer.endNode();
                result = kotlin.Unit.INSTANCE;
                break;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl3 = (Composer) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                // Weight V1.k.P is the only styling set here; the color and size slots stay 0L.
                O0.E6.c("删除会话", null, 0L, 0L, null, V1.k.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 1572870, 0, 262078);
                result = kotlin.Unit.INSTANCE;
                break;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl4 = (Composer) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                // The second and third arguments are null here, so unlike kinds 6, 14 and 16 no
                // modifier is passed.
                O0.L2_2.a(Z3.a4_2.c(), null, null, o3.a_2.e(composer4), composer4, 48, 4);
                result = kotlin.Unit.INSTANCE;
                break;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl5 = (Composer) composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                // Only the string and the color literal are set; the slot where kind 0 passes
                // b4.L3_2.b(13) stays 0L.
                O0.E6.c("从最近使用移除", null, n1.C_2.d(4293870660L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 390, 0, 262138);
                result = kotlin.Unit.INSTANCE;
                break;
            case 5:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl6 = (Composer) composer6;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                // Builds the three-dot vertical icon once and caches it.
                ImageVector icon = app.icons.O0_2.a;
                // app.icons.O0_2.a is a static cache shared by every kind 5 call. Only a call that
                // finds it null runs the builder; later calls go straight to the tint and the call
                // below.
                if (icon == null) {
                    // Named "Filled.MoreVert", with 24.0 for each of the four size arguments.
                    t1.d_2 builder = new t1.d_2("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = t1.G_2.a;
                    // The solid color from n1.t_2.b is the fill passed with path.a to t1.d_2.a
                    // once all three coordinate groups are added.
                    SolidColor fill = Ui.solidColor(n1.t_2.b);
                    // Three groups follow, anchored at (12, 8), (12, 10) and (12, 16); each
                    // continues with offsets of about 2 units and ends with b().
                    D.i0_2 path = A3.c_2.c(12.0F, 8.0F);
                    path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.p(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.p(-2.0F, 0.9F, -2.0F, 2.0F);
                    path.p(0.9F, 2.0F, 2.0F, 2.0F);
                    path.b();
                    path.m(12.0F, 10.0F);
                    path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.p(0.9F, 2.0F, 2.0F, 2.0F);
                    path.p(2.0F, -0.9F, 2.0F, -2.0F);
                    path.p(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.b();
                    path.m(12.0F, 16.0F);
                    path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.p(0.9F, 2.0F, 2.0F, 2.0F);
                    path.p(2.0F, -0.9F, 2.0F, -2.0F);
                    path.p(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.b();
                    t1.d_2.a(builder, path.a, 0, fill);
                    // The chained assignment stores the built vector both in the cache and in the
                    // local, so this call and every later one use the same object.
                    icon = app.icons.O0_2.a = builder.b();
                }
                long iconTint = n1.C_2.d(4281811281L);
                // Passes the vector, modifier o0.H0_2.o(g1.o_2.a, 18) and the tint; kind 6 uses
                // the same tint with 14.
                O0.L2_2.a(icon, null, o0.H0_2.o(g1.o_2.a, 18), iconTint, composer6, 3504, 0);
                result = kotlin.Unit.INSTANCE;
                break;
            case 6:
                Composer composer7 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl7 = (Composer) composer7;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                O0.L2_2.a(Z3.R4_2.a(), null, o0.H0_2.o(g1.o_2.a, 14), n1.C_2.d(4281811281L), composer7, 3504, 0);
                result = kotlin.Unit.INSTANCE;
                break;
            case 7:
                Composer composer8 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl8 = (Composer) composer8;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                // Kinds 7, 8 and 9 share every argument except the string, including b4.L3_2.b(15)
                // and the flags 24582 and 262126. Their strings are "刷新" (refresh), "复制链接" (copy
                // link) and "在浏览器打开" (open in browser).
                O0.E6.c("刷新", null, 0L, b4.L3_2.b(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 24582, 0, 262126);
                result = kotlin.Unit.INSTANCE;
                break;
            case 8:
                Composer composer9 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl9 = (Composer) composer9;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                O0.E6.c("复制链接", null, 0L, b4.L3_2.b(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 24582, 0, 262126);
                result = kotlin.Unit.INSTANCE;
                break;
            case 9:
                Composer composer10 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl10 = (Composer) composer10;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                O0.E6.c("在浏览器打开", null, 0L, b4.L3_2.b(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 24582, 0, 262126);
                result = kotlin.Unit.INSTANCE;
                break;
            case 10:
                Composer composer11 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl11 = (Composer) composer11;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                // There is no literal here: the string comes from app.icons.V6.a with an integer
                // id and the composer, as it does in kinds 21, 22, 25, 26 and 27.
                O0.E6.c(app.icons.V6.a(2131821142, composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                result = kotlin.Unit.INSTANCE;
                break;
            case 11:
                Composer composer12 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl12 = (Composer) composer12;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                result = kotlin.Unit.INSTANCE;
                O0.E6.c("提示", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 262142);
                break;
            case 12:
                Composer composer13 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl13 = (Composer) composer13;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                // Passes nulls, zeros, the composer and a fixed flag to O0.J_2.a.a and emits
                // nothing else.
                O0.J_2.a.a(null, 0.0F, 0.0F, null, 0L, composer13, 196608);
                result = kotlin.Unit.INSTANCE;
                break;
            case 13:
                Composer composer14 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl14 = (Composer) composer14;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                result = kotlin.Unit.INSTANCE;
                O0.E6.c("保存视频", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 262142);
                break;
            case 14:
                Composer composer15 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl15 = (Composer) composer15;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                // The same arguments as kind 18, including the flags 432 and 8.
                O0.L2_2.a(Z3.k5_2.a(), null, o0.H0_2.o(g1.o_2.a, 18), 0L, composer15, 432, 8);
                result = kotlin.Unit.INSTANCE;
                break;
            case 15:
                Composer composer16 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl16 = (Composer) composer16;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                result = kotlin.Unit.INSTANCE;
                O0.E6.c("转发给好友", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 262142);
                break;
            case 16:
                Composer composer17 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl17 = (Composer) composer17;
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                // The same call as kind 20; kinds 14 and 18 differ from it only by passing
                // Z3.k5_2.a().
                O0.L2_2.a(a4.i5_2.a(), null, o0.H0_2.o(g1.o_2.a, 18), 0L, composer17, 432, 8);
                result = kotlin.Unit.INSTANCE;
                break;
            case 17:
                Composer composer18 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl18 = (Composer) composer18;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                result = kotlin.Unit.INSTANCE;
                O0.E6.c("保存图片", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 262142);
                break;
            case 18:
                Composer composer19 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl19 = (Composer) composer19;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                O0.L2_2.a(Z3.k5_2.a(), null, o0.H0_2.o(g1.o_2.a, 18), 0L, composer19, 432, 8);
                result = kotlin.Unit.INSTANCE;
                break;
            case 19:
                Composer composer20 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl20 = (Composer) composer20;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                result = kotlin.Unit.INSTANCE;
                O0.E6.c("转发给好友", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262142);
                break;
            case 20:
                Composer composer21 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl21 = (Composer) composer21;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                O0.L2_2.a(a4.i5_2.a(), null, o0.H0_2.o(g1.o_2.a, 18), 0L, composer21, 432, 8);
                result = kotlin.Unit.INSTANCE;
                break;
            case 21:
                Composer composer22 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl22 = (Composer) composer22;
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                // Weight V1.k.P goes in the sixth argument, the same slot that kinds 2 and 27
                // fill.
                O0.E6.c(app.icons.V6.a(2131821111, composer22), null, 0L, 0L, null, V1.k.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 1572864, 0, 262078);
                result = kotlin.Unit.INSTANCE;
                break;
            case 22:
                Composer composer23 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl23 = (Composer) composer23;
                    if (composerImpl23.getSkipping()) {
                        composerImpl23.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                result = kotlin.Unit.INSTANCE;
                O0.E6.c(app.icons.V6.a(2131821110, composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                break;
            case 23:
                Composer composer24 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl24 = (Composer) composer24;
                    if (composerImpl24.getSkipping()) {
                        composerImpl24.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                result = kotlin.Unit.INSTANCE;
                O0.E6.c("搜索好友或群组", null, o3.a_2.g(composer24), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 262138);
                break;
            case 24:
                Composer composer25 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl25 = (Composer) composer25;
                    if (composerImpl25.getSkipping()) {
                        composerImpl25.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                // Passes app.icons.X4_2.a() with no modifier and with o3.a_2.g(composer) as the
                // fourth argument.
                O0.L2_2.a(app.icons.X4_2.a(), null, null, o3.a_2.g(composer25), composer25, 48, 4);
                result = kotlin.Unit.INSTANCE;
                break;
            case 25:
                Composer composer26 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl26 = (Composer) composer26;
                    if (composerImpl26.getSkipping()) {
                        composerImpl26.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                O0.E6.c(app.icons.V6.a(2131821114, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 262142);
                result = kotlin.Unit.INSTANCE;
                break;
            case 26:
                Composer composer27 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl27 = (Composer) composer27;
                    if (composerImpl27.getSkipping()) {
                        composerImpl27.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                O0.E6.c(app.icons.V6.a(2131821113, composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 262142);
                result = kotlin.Unit.INSTANCE;
                break;
            case 27:
                Composer composer28 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl28 = (Composer) composer28;
                    if (composerImpl28.getSkipping()) {
                        composerImpl28.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                // The same shape as kind 21, with a different id.
                O0.E6.c(app.icons.V6.a(2131821127, composer28), null, 0L, 0L, null, V1.k.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 1572864, 0, 262078);
                result = kotlin.Unit.INSTANCE;
                break;
            case 28:
                Composer composer29 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl29 = (Composer) composer29;
                    if (composerImpl29.getSkipping()) {
                        composerImpl29.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                result = kotlin.Unit.INSTANCE;
                O0.E6.c("说点什么...", null, 0L, b4.L3_2.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 24582, 0, 262126);
                break;
            default:
                Composer composer30 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl30 = (Composer) composer30;
                    if (composerImpl30.getSkipping()) {
                        composerImpl30.skipToGroupEnd();
                        result = kotlin.Unit.INSTANCE;
                        break;
                    }
                }
                result = kotlin.Unit.INSTANCE;
                // Reached for kind 29 and for any kind the switch does not list, such as -1 or 30.
                O0.E6.c("输入歌曲名称", null, 0L, b4.L3_2.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 24582, 0, 262126);
                break;
        }
        // Always Unit, since every branch assigns Unit before leaving the switch.
        return result;
    }
}
