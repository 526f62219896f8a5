package app.ui4;

/**
 * Each instance draws one fixed piece of UI chosen by kind, and the static fields below cover
 * kinds 0 through 29. Any kind outside 0–28 falls through to the default branch. So an unknown
 * value such as 30 or -1 renders the same song-name hint as kind 29.
 */
public final class ScreenContent implements Z4.e_2 {

    public static final ScreenContent publisherNameDialog = new ScreenContent(0);

    public static final ScreenContent riskTipDialog = new ScreenContent(1);

    public static final ScreenContent deleteSessionDialog = new ScreenContent(2);

    public static final ScreenContent removeRecentItem = new ScreenContent(3);

    public static final ScreenContent removeRecentTip = new ScreenContent(4);

    public static final ScreenContent moreVertIcon = new ScreenContent(5);

    public static final ScreenContent refreshIconContent = new ScreenContent(6);

    public static final ScreenContent refreshAction = new ScreenContent(7);

    public static final ScreenContent copyLinkAction = new ScreenContent(8);

    public static final ScreenContent openInBrowserAction = new ScreenContent(9);

    public static final ScreenContent clearChatAction = new ScreenContent(10);

    public static final ScreenContent remindAction = new ScreenContent(11);

    public static final ScreenContent saveVideoAction = new ScreenContent(12);

    public static final ScreenContent forwardToFriendAction = new ScreenContent(13);

    public static final ScreenContent forwardToFriendAction2 = new ScreenContent(14);

    public static final ScreenContent inviteFriendAction = new ScreenContent(15);

    public static final ScreenContent inviteFriendAction2 = new ScreenContent(16);

    public static final ScreenContent saveImageAction = new ScreenContent(17);

    public static final ScreenContent forwardToFriendAction3 = new ScreenContent(18);

    public static final ScreenContent forwardToFriendAction4 = new ScreenContent(19);

    public static final ScreenContent inviteFriendAction3 = new ScreenContent(20);

    public static final ScreenContent shareDialog = new ScreenContent(21);

    public static final ScreenContent cancelAction = new ScreenContent(22);

    public static final ScreenContent searchFriendOrGroup = new ScreenContent(23);

    public static final ScreenContent searchResultAction = new ScreenContent(24);

    public static final ScreenContent emptyStateText = new ScreenContent(25);

    public static final ScreenContent noResultText = new ScreenContent(26);

    public static final ScreenContent deleteAccountDialog = new ScreenContent(27);

    public static final ScreenContent sayWhatTip = new ScreenContent(28);

    public static final ScreenContent inputSongNameTip = new ScreenContent(29);

    /**
     * Set once at construction and never changed. invoke switches on it on every call.
     */
    public final int kind;

    /**
     * No range check is done here. An out-of-range kind is accepted and only shows up as the
     * default branch's output.
     */
    public ScreenContent(int kind) {
        this.kind = kind;
    }

    /**
     * composerArg must be an S0.o_2 and changedArg a Number, or the casts throw
     * ClassCastException. Every branch returns the same constant M4.B_2.a, so what a case does
     * lies in what it emits, not in what it returns.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        switch (this.kind) {
            case 0:
                S0.o_2 composer = (S0.o_2) composerArg;
                // Only the low two bits of changedArg are tested. 6 (binary 110) gives 2 and may
                // skip; 7 gives 3 and always draws. When the bits equal 2 and F() is true, W() is
                // called and nothing else is emitted for this call. Every branch below repeats
                // this same check.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl = (S0.t_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                // Some branches set result before the call and others after it. It is the same
                // constant either way, so the order has no effect.
                result = M4.B_2.a;
                O0.E6.c("发布/招聘负责人姓名", null, o3.a_2.B, b4.L3_2.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                break;
            case 1:
                S0.o_2 composer2 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl2 = (S0.t_2) composer2;
                    if (composerImpl2.F()) {
                        composerImpl2.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                // Kind 1 builds its own column rather than making a single call. It applies
                // padding 14 to the modifier, sets up the node, then emits the title and the body
                // text.
                g1.r_2 paddedModifier = o0.b_2.A(g1.o_2.a, 14);
                o0.A_2 measurePolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer2, 0);
                S0.t_2 columnComposer = (S0.t_2) composer2;
                // Long.hashCode folds the 64-bit value into an int as (int)(T ^ (T >>> 32)). For T
                // = 0x1_00000002 that is 1 ^ 2 = 3.
                int keyHash = Long.hashCode(columnComposer.T);
                S0.s0_2 localMap = columnComposer.m();
                g1.r_2 materializedModifier = g1.a_2.d(composer2, paddedModifier);
                G1.h_2.D.getClass();
                G1.f_2 nodeFactory = G1.g_2.b;
                // The calls from g0() through q(true) form one sequence. Both texts are emitted
                // between them, so keep this order and keep the texts inside it.
                columnComposer.g0();
                // Creates the layout node when inserting, otherwise reuses the existing one.
                if (columnComposer.S) {
                    columnComposer.l(nodeFactory);
                } else {
                    columnComposer.q0();
                }
                // The measure policy, local map, key hash and modifier are passed right after the
                // node branch above and before either text is emitted.
                S0.i_2.H(composer2, G1.g_2.f, measurePolicy);
                S0.i_2.H(composer2, G1.g_2.e, localMap);
                S0.i_2.x(composer2, keyHash, G1.g_2.g);
                S0.i_2.D(composer2, G1.g_2.h);
                S0.i_2.H(composer2, G1.g_2.d, materializedModifier);
                long titleSize = b4.L3_2.b(13);
                V1.k titleWeight = V1.k.P;
                // The title uses size 13, weight P and a fixed colour literal. The body below
                // takes its colour from o3.a_2.E instead.
                O0.E6.c("风险提示", null, n1.C_2.d(4290007817L), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597830, 0, 262058);
                long bodySize = androidx.media3.common.util.c_2.f(g1.o_2.a, 6, composer2, 12);
                O0.E6.c("发布方需对信息真实性负责。求职者请自行核验企业资质，线下对接时注意人身与财产安全。", null, o3.a_2.E, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24966, 0, 262122);
                // Ends the sequence started at g0(). Every path in this case that reaches g0()
                // also reaches this call.
                columnComposer.q(true);
                result = M4.B_2.a;
                break;
            case 2:
                S0.o_2 composer3 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl3 = (S0.t_2) composer3;
                    if (composerImpl3.F()) {
                        composerImpl3.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                // Kinds 2, 21 and 27 pass weight V1.k.P, the same weight as the kind-1 title. All
                // other text kinds leave the weight null.
                O0.E6.c("删除会话", null, 0L, 0L, null, V1.k.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 1572870, 0, 262078);
                result = M4.B_2.a;
                break;
            case 3:
                S0.o_2 composer4 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl4 = (S0.t_2) composer4;
                    if (composerImpl4.F()) {
                        composerImpl4.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                // The tint comes from o3.a_2.e(composer4), not a literal, so it follows whatever
                // that call returns on each pass.
                O0.L2_2.a(Z3.a4_2.c(), null, null, o3.a_2.e(composer4), composer4, 48, 4);
                result = M4.B_2.a;
                break;
            case 4:
                S0.o_2 composer5 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl5 = (S0.t_2) composer5;
                    if (composerImpl5.F()) {
                        composerImpl5.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                // This uses a fixed colour literal, unlike kind 3, whose icon tint comes from
                // o3.a_2.
                O0.E6.c("从最近使用移除", null, n1.C_2.d(4293870660L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 390, 0, 262138);
                result = M4.B_2.a;
                break;
            case 5:
                S0.o_2 composer6 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl6 = (S0.t_2) composer6;
                    if (composerImpl6.F()) {
                        composerImpl6.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                // Builds the three-dot vertical icon once and caches it.
                t1.e_2 icon = app.icons.O0_2.a;
                // The cache is the static field app.icons.O0_2.a, shared by every instance. The
                // builder runs only while that field is null; once it is set, later calls reuse
                // the stored icon.
                if (icon == null) {
                    // Size and viewport are both 24 by 24, and the path coordinates below are in
                    // that same 24-unit space. All three sub-paths start at x = 12.
                    t1.d_2 builder = new t1.d_2("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = t1.G_2.a;
                    n1.W_2 fill = new n1.W_2(n1.t_2.b);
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
                    icon = app.icons.O0_2.a = builder.b();
                }
                // This is the same tint literal as kind 6, so change both together to keep the two
                // icons matching.
                long iconTint = n1.C_2.d(4281811281L);
                // Drawn at size 18, while kind 6's icon uses 14.
                O0.L2_2.a(icon, null, o0.H0_2.o(g1.o_2.a, 18), iconTint, composer6, 3504, 0);
                result = M4.B_2.a;
                break;
            case 6:
                S0.o_2 composer7 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl7 = (S0.t_2) composer7;
                    if (composerImpl7.F()) {
                        composerImpl7.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                // Size 14 is smaller than the 18 used by the other icon kinds. The tint is the
                // same literal as kind 5.
                O0.L2_2.a(Z3.R4_2.a(), null, o0.H0_2.o(g1.o_2.a, 14), n1.C_2.d(4281811281L), composer7, 3504, 0);
                result = M4.B_2.a;
                break;
            case 7:
                S0.o_2 composer8 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl8 = (S0.t_2) composer8;
                    if (composerImpl8.F()) {
                        composerImpl8.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                // Kinds 7, 8 and 9 share size 15 and identical trailing arguments; only the text
                // differs.
                O0.E6.c("刷新", null, 0L, b4.L3_2.b(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 24582, 0, 262126);
                result = M4.B_2.a;
                break;
            case 8:
                S0.o_2 composer9 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl9 = (S0.t_2) composer9;
                    if (composerImpl9.F()) {
                        composerImpl9.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                O0.E6.c("复制链接", null, 0L, b4.L3_2.b(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 24582, 0, 262126);
                result = M4.B_2.a;
                break;
            case 9:
                S0.o_2 composer10 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl10 = (S0.t_2) composer10;
                    if (composerImpl10.F()) {
                        composerImpl10.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                O0.E6.c("在浏览器打开", null, 0L, b4.L3_2.b(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 24582, 0, 262126);
                result = M4.B_2.a;
                break;
            case 10:
                S0.o_2 composer11 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl11 = (S0.t_2) composer11;
                    if (composerImpl11.F()) {
                        composerImpl11.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                // The text comes from a numeric id passed to app.icons.V6.a rather than a literal,
                // so its wording is not in this file. Kinds 21, 22, 25, 26 and 27 work the same
                // way.
                O0.E6.c(app.icons.V6.a(2131821142, composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                result = M4.B_2.a;
                break;
            case 11:
                S0.o_2 composer12 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl12 = (S0.t_2) composer12;
                    if (composerImpl12.F()) {
                        composerImpl12.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                result = M4.B_2.a;
                O0.E6.c("提示", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 262142);
                break;
            case 12:
                S0.o_2 composer13 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl13 = (S0.t_2) composer13;
                    if (composerImpl13.F()) {
                        composerImpl13.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                O0.J_2.a.a(null, 0.0F, 0.0F, null, 0L, composer13, 196608);
                result = M4.B_2.a;
                break;
            case 13:
                S0.o_2 composer14 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl14 = (S0.t_2) composer14;
                    if (composerImpl14.F()) {
                        composerImpl14.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                result = M4.B_2.a;
                O0.E6.c("保存视频", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 262142);
                break;
            case 14:
                S0.o_2 composer15 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl15 = (S0.t_2) composer15;
                    if (composerImpl15.F()) {
                        composerImpl15.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                // Kind 18 repeats this icon call exactly. The two kinds are separate copies, so
                // editing one leaves the other unchanged.
                O0.L2_2.a(Z3.k5_2.a(), null, o0.H0_2.o(g1.o_2.a, 18), 0L, composer15, 432, 8);
                result = M4.B_2.a;
                break;
            case 15:
                S0.o_2 composer16 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl16 = (S0.t_2) composer16;
                    if (composerImpl16.F()) {
                        composerImpl16.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                result = M4.B_2.a;
                // Kind 19 emits this same text as a separate copy.
                O0.E6.c("转发给好友", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 262142);
                break;
            case 16:
                S0.o_2 composer17 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl17 = (S0.t_2) composer17;
                    if (composerImpl17.F()) {
                        composerImpl17.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                // Kind 20 repeats this same icon call as a separate copy.
                O0.L2_2.a(a4.i5_2.a(), null, o0.H0_2.o(g1.o_2.a, 18), 0L, composer17, 432, 8);
                result = M4.B_2.a;
                break;
            case 17:
                S0.o_2 composer18 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl18 = (S0.t_2) composer18;
                    if (composerImpl18.F()) {
                        composerImpl18.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                result = M4.B_2.a;
                O0.E6.c("保存图片", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 262142);
                break;
            case 18:
                S0.o_2 composer19 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl19 = (S0.t_2) composer19;
                    if (composerImpl19.F()) {
                        composerImpl19.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                O0.L2_2.a(Z3.k5_2.a(), null, o0.H0_2.o(g1.o_2.a, 18), 0L, composer19, 432, 8);
                result = M4.B_2.a;
                break;
            case 19:
                S0.o_2 composer20 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl20 = (S0.t_2) composer20;
                    if (composerImpl20.F()) {
                        composerImpl20.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                result = M4.B_2.a;
                O0.E6.c("转发给好友", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262142);
                break;
            case 20:
                S0.o_2 composer21 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl21 = (S0.t_2) composer21;
                    if (composerImpl21.F()) {
                        composerImpl21.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                O0.L2_2.a(a4.i5_2.a(), null, o0.H0_2.o(g1.o_2.a, 18), 0L, composer21, 432, 8);
                result = M4.B_2.a;
                break;
            case 21:
                S0.o_2 composer22 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl22 = (S0.t_2) composer22;
                    if (composerImpl22.F()) {
                        composerImpl22.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                O0.E6.c(app.icons.V6.a(2131821111, composer22), null, 0L, 0L, null, V1.k.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 1572864, 0, 262078);
                result = M4.B_2.a;
                break;
            case 22:
                S0.o_2 composer23 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl23 = (S0.t_2) composer23;
                    if (composerImpl23.F()) {
                        composerImpl23.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                result = M4.B_2.a;
                O0.E6.c(app.icons.V6.a(2131821110, composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                break;
            case 23:
                S0.o_2 composer24 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl24 = (S0.t_2) composer24;
                    if (composerImpl24.F()) {
                        composerImpl24.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                result = M4.B_2.a;
                // Kind 23's text and kind 24's icon both take their colour from o3.a_2.g, so they
                // change together.
                O0.E6.c("搜索好友或群组", null, o3.a_2.g(composer24), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 262138);
                break;
            case 24:
                S0.o_2 composer25 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl25 = (S0.t_2) composer25;
                    if (composerImpl25.F()) {
                        composerImpl25.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                O0.L2_2.a(app.icons.X4_2.a(), null, null, o3.a_2.g(composer25), composer25, 48, 4);
                result = M4.B_2.a;
                break;
            case 25:
                S0.o_2 composer26 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl26 = (S0.t_2) composer26;
                    if (composerImpl26.F()) {
                        composerImpl26.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                O0.E6.c(app.icons.V6.a(2131821114, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 262142);
                result = M4.B_2.a;
                break;
            case 26:
                S0.o_2 composer27 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl27 = (S0.t_2) composer27;
                    if (composerImpl27.F()) {
                        composerImpl27.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                O0.E6.c(app.icons.V6.a(2131821113, composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 262142);
                result = M4.B_2.a;
                break;
            case 27:
                S0.o_2 composer28 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl28 = (S0.t_2) composer28;
                    if (composerImpl28.F()) {
                        composerImpl28.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                O0.E6.c(app.icons.V6.a(2131821127, composer28), null, 0L, 0L, null, V1.k.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 1572864, 0, 262078);
                result = M4.B_2.a;
                break;
            case 28:
                S0.o_2 composer29 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl29 = (S0.t_2) composer29;
                    if (composerImpl29.F()) {
                        composerImpl29.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                result = M4.B_2.a;
                // Kinds 28 and 29 are both size-13 hint texts with the same trailing arguments.
                O0.E6.c("说点什么...", null, 0L, b4.L3_2.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 24582, 0, 262126);
                break;
            // Reached for kind 29 and for every kind not matched above.
            default:
                S0.o_2 composer30 = (S0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    S0.t_2 composerImpl30 = (S0.t_2) composer30;
                    if (composerImpl30.F()) {
                        composerImpl30.W();
                        result = M4.B_2.a;
                        break;
                    }
                }
                result = M4.B_2.a;
                O0.E6.c("输入歌曲名称", null, 0L, b4.L3_2.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 24582, 0, 262126);
                break;
        }
        return result;
    }
}
