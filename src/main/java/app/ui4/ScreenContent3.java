/*
 * Thirty public constants each wrap a fixed index from 0 to 29, and invoke switches on that index
 * to emit one piece of UI into the Composer it is handed. Most branches pass a literal string, or
 * a string fetched by numeric id, to O0.E6.c together with a size and a color. The other branches
 * emit icons, a small bar, or a whole scrolling terms page that they build node by node. Every
 * branch runs the same skip check on its two arguments before emitting anything and then returns
 * kotlin.Unit. The constants after index 29 are second names for the same instances, so both names
 * share one object and one variant.
 */
package app.ui4;

import theme.ChatTexts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

/**
 * Composable content slots; {@link #variant} selects which one {@link #invoke} renders.
 */
public final class ScreenContent3 implements kotlin.jvm.functions.Function2 {

    /**
     * The number given to each constructor must equal a case label in invoke, because it is the
     * only thing that selects a branch; this one reaches case 0.
     */
    public static final ScreenContent3 SINGER_NAME_HINT = new ScreenContent3(0);

    public static final ScreenContent3 MUSIC_LINK_HINT = new ScreenContent3(1);

    public static final ScreenContent3 SONG_FEELING_HINT = new ScreenContent3(2);

    /**
     * Index 3 is one of three badge branches (3, 4 and 5) that share the same argument layout and
     * differ only in glyph, color source and size.
     */
    public static final ScreenContent3 SHOP_BADGE = new ScreenContent3(3);

    public static final ScreenContent3 DESCRIBE_BADGE = new ScreenContent3(4);

    public static final ScreenContent3 HASH_SYMBOL = new ScreenContent3(5);

    /**
     * Index 6 is the only branch that calls o0.s_2.a with a modifier chain instead of passing text
     * or an icon.
     */
    public static final ScreenContent3 SHEET_HANDLE = new ScreenContent3(6);

    public static final ScreenContent3 REAL_NAME_AGREEMENT_TITLE = new ScreenContent3(7);

    /**
     * Index 8 is the largest branch: it opens its own layout node, fills it with child content and
     * closes it again.
     */
    public static final ScreenContent3 REAL_NAME_AGREEMENT_BODY = new ScreenContent3(8);

    public static final ScreenContent3 CLOSE_ICON_SMALL = new ScreenContent3(9);

    public static final ScreenContent3 PAY_PASSWORD_NOT_SET_TITLE = new ScreenContent3(10);

    public static final ScreenContent3 PAY_PASSWORD_NOT_SET_MESSAGE = new ScreenContent3(11);

    /**
     * Indexes 12 and 13 pass identical arguments, so the two constants differ only by identity and
     * produce the same output.
     */
    public static final ScreenContent3 CLOSE_ICON_FIRST = new ScreenContent3(12);

    public static final ScreenContent3 CLOSE_ICON_SECOND = new ScreenContent3(13);

    public static final ScreenContent3 AMOUNT_PLACEHOLDER = new ScreenContent3(14);

    public static final ScreenContent3 RED_PACKET_GREETING_HINT = new ScreenContent3(15);

    public static final ScreenContent3 REAL_NAME_REQUIRED_TITLE = new ScreenContent3(16);

    public static final ScreenContent3 REAL_NAME_REQUIRED_MESSAGE = new ScreenContent3(17);

    public static final ScreenContent3 SINGAPORE_FLAG = new ScreenContent3(18);

    public static final ScreenContent3 CUSTOM_TAG_HINT = new ScreenContent3(19);

    public static final ScreenContent3 COPY_CONTENT_LABEL = new ScreenContent3(20);

    public static final ScreenContent3 COPY_ICON = new ScreenContent3(21);

    public static final ScreenContent3 FRIEND_REQUEST_GREETING = new ScreenContent3(22);

    /**
     * Indexes 23 to 29 take their text from app.icons.V6.a, which is called with the number that
     * also appears in each constant's name; renaming a constant does not change which id is used.
     */
    public static final ScreenContent3 SMALL_TEXT_2131820624 = new ScreenContent3(23);

    public static final ScreenContent3 SMALL_TEXT_2131820618 = new ScreenContent3(24);

    public static final ScreenContent3 SMALL_TEXT_2131820619 = new ScreenContent3(25);

    public static final ScreenContent3 MEDIUM_TEXT_2131820613 = new ScreenContent3(26);

    public static final ScreenContent3 MEDIUM_TEXT_2131820600 = new ScreenContent3(27);

    /**
     * This constant carries the same id and size as MEDIUM_TEXT_2131820613, so it produces the
     * same call with a separate instance.
     */
    public static final ScreenContent3 MEDIUM_TEXT_2131820613_ALT = new ScreenContent3(28);

    /**
     * Index 29 has no case label of its own and is served by the default branch.
     */
    public static final ScreenContent3 LARGE_TEXT_2131820610 = new ScreenContent3(29);

    /** The names the holders read (ComposeKeys), for the same contents: the real-name agreement's title and body. */
    public static final ScreenContent3 REAL_NAME_TERMS = REAL_NAME_AGREEMENT_TITLE;

    /**
     * Each alias is the same object as its source, so reference equality holds between them. An
     * alias has to stay below the constant it copies, because Java rejects a static initializer
     * that reads a later field by its simple name.
     */
    public static final ScreenContent3 NOTICE_TEXT = REAL_NAME_AGREEMENT_BODY;

    /** ComposableLambdas' names for the red packet page's contents: its close icons (alpha 0.7, 0.8, 0.8), the amount
     * placeholder, the greeting hint, and the real-name and pay-password dialogs' titles and messages. */
    public static final ScreenContent3 ANIMATION_ALPHA_70 = CLOSE_ICON_SMALL;

    /**
     * Two names, ANIMATION_ALPHA_80 here and ICON_BUTTON below, point to index 12.
     */
    public static final ScreenContent3 ANIMATION_ALPHA_80 = CLOSE_ICON_FIRST;

    public static final ScreenContent3 ANIMATION_ALPHA_80_ALT = CLOSE_ICON_SECOND;

    public static final ScreenContent3 ZERO_AMOUNT = AMOUNT_PLACEHOLDER;

    public static final ScreenContent3 CONGRATS_TEXT = RED_PACKET_GREETING_HINT;

    public static final ScreenContent3 NEED_REAL_NAME = REAL_NAME_REQUIRED_TITLE;

    public static final ScreenContent3 REDPACKET_NEED_REAL_NAME = REAL_NAME_REQUIRED_MESSAGE;

    public static final ScreenContent3 PAYMENT_PASSWORD_UNSET = PAY_PASSWORD_NOT_SET_TITLE;

    public static final ScreenContent3 SET_PASSWORD_HINT = PAY_PASSWORD_NOT_SET_MESSAGE;

    /** LabelComposables' names for the shop-listing badges: 店 (shop), 描 (description) and the # tag mark. */
    public static final ScreenContent3 SHOP_LABEL = SHOP_BADGE;

    public static final ScreenContent3 DRAW_LABEL = DESCRIBE_BADGE;

    public static final ScreenContent3 HASH_LABEL = HASH_SYMBOL;
    /** ButtonComposables' icon button content: the pay dialog's close icon. */
    public static final ScreenContent3 ICON_BUTTON = CLOSE_ICON_FIRST;
    /** VehicleFormStyles' default: the custom tag hint. */
    public static final ScreenContent3 SLOT_19 = CUSTOM_TAG_HINT;
    /** TypeStyles' names for the resource texts 23-29. */
    public static final ScreenContent3 LabelLargeContent = SMALL_TEXT_2131820624;
    public static final ScreenContent3 LabelMediumContent = SMALL_TEXT_2131820618;
    public static final ScreenContent3 LabelSmallContent = SMALL_TEXT_2131820619;
    public static final ScreenContent3 DisplaySmallContent = MEDIUM_TEXT_2131820613;
    public static final ScreenContent3 ButtonSmallContent = MEDIUM_TEXT_2131820600;
    public static final ScreenContent3 CaptionLargeContent = MEDIUM_TEXT_2131820613_ALT;
    public static final ScreenContent3 InputContent = LARGE_TEXT_2131820610;

    /**
     * The variant is fixed at construction and read on every invoke; nothing else in the class is
     * mutable.
     */
    public final int variant;

    /**
     * The argument is not range-checked. Any value outside 0 to 28, including negative values,
     * falls through to the default branch and produces the index-29 content.
     */
    public ScreenContent3(int arg) {
        variant = arg;
    }

    /**
     * Raw Function2 entry point. p1 is cast to Composer and p2 to Number, so arguments of other
     * types throw ClassCastException from the cast. The return value is always kotlin.Unit,
     * whether or not the branch emitted anything.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every return below hands back this single Unit instance, including the early returns
        // taken when the branch skips.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                // Skip check repeated in every branch. When the low two bits of p2 equal 2 and the
                // composer reports that it may skip, the branch calls skipToGroupEnd and emits
                // nothing new. For example, p2 = 6 gives 6 & 3 = 2 and allows the skip, while p2 =
                // 0 or 1 gives 0 or 1 and always emits.
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The text goes first and the size from b4.L3_2.b(13) fourth. The color slot is 0L
                // here, so no color is passed. The three trailing ints stay identical across cases
                // 0 to 2.
                O0.E6.c("歌手名称", null, 0L, b4.L3_2.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
                return unit;
            case 1:
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same layout as case 0 with different hint text; only the string differs between
                // cases 0, 1 and 2.
                O0.E6.c("粘贴QQ音乐/网易人酷狗等链排", null, 0L, b4.L3_2.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24582, 0, 262126);
                return unit;
            case 2:
                Composer composer3 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl3 = (Composer) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                // Third hint of the same shape, ending with an ellipsis in the literal itself.
                O0.E6.c("分享你对这首歌的感受...", null, 0L, b4.L3_2.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 24582, 0, 262126);
                return unit;
            case 3:
                Composer composer4 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl4 = (Composer) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                // The color is read from the static SettingsHolder.shopBadgeColor each time this
                // branch runs, not when the constant was built. V1.k.P fills the slot where case 7
                // passes a FontWeight, and the trailing mask changes to 1597830 and 262058 to
                // match the extra arguments.
                O0.E6.c("店", null, SettingsHolder.shopBadgeColor, b4.L3_2.b(14), null, V1.k.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 1597830, 0, 262058);
                return unit;
            case 4:
                Composer composer5 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl5 = (Composer) composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                // Unlike cases 3 and 5, the color here is a fixed literal built by n1.C_2.d
                // instead of a SettingsHolder field, and the size is 13 rather than 14.
                O0.E6.c("描", null, n1.C_2.d(4294940672L), b4.L3_2.b(13), null, V1.k.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 1597830, 0, 262058);
                return unit;
            case 5:
                Composer composer6 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl6 = (Composer) composer6;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return unit;
                    }
                }
                // The glyph is larger than its siblings (16 against 14 and 13), and its color
                // again comes from a SettingsHolder field read at run time.
                O0.E6.c("#", null, SettingsHolder.hashtagColor, b4.L3_2.b(16), null, V1.k.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 1597830, 0, 262058);
                return unit;
            case 6:
                Composer composer7 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl7 = (Composer) composer7;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return unit;
                    }
                }
                // 40 x 4 rounded bar with padding above and below
                Modifier.Companion modifierCompanion = g1.o_2.a;
                // Calls are nested inside out: the innermost o0.b_2.E call applies first to the
                // base, then o0.H0_2.p with 40 and 4, then k1.h_2.b with x0.e_2.a, then i0.A_2.g
                // with a fixed color and n1.C_2.b. The final trailing 0 is passed to o0.s_2.a with
                // the composer.
                o0.s_2.a(i0.A_2.g(k1.h_2.b(o0.H0_2.p(o0.b_2.E(modifierCompanion, 0.0f, 10, 0.0f, 4, 5), 40, 4), x0.e_2.a), n1.C_2.d(4293257195L), n1.C_2.b), composer7, 0);
                return unit;
            case 7:
                Composer composer8 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl8 = (Composer) composer8;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return unit;
                    }
                }
                // The title color is fetched through ChatTexts with the active composer, so it is
                // resolved during composition rather than fixed.
                long titleColor = ChatTexts.primaryTextColor(composer8);
                androidx.compose.ui.text.font.FontWeight fontWeight = V1.k.M;
                // No size is given (0L), but the weight slot gets the FontWeight from V1.k.M; the
                // mask 1572870 differs from the size-bearing cases accordingly.
                O0.E6.c("实名认证服务协议", null, titleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 1572870, 0, 262074);
                return unit;
            case 8:
                Composer composer9 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl9 = (Composer) composer9;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return unit;
                    }
                }
                // Vertically scrollable column with 16dp spacing between sections
                Modifier scrollModifier = i0.A_2.A(g1.o_2.a, i0.A_2.w(composer9));
                // The measure policy is built before the node starts because it is one of the
                // values attached to the node once the node exists.
                MeasurePolicy measurePolicy = o0.z.a(o0.m_2.i(16), g1.c_2.V, composer9, 6);
                Composer composerImpl10 = (Composer) composer9;
                // Long.hashCode folds the composer's compound key to an int by xoring its high and
                // low halves; a key of 0x100000002 becomes 1 ^ 2 = 3.
                int hashCode = Long.hashCode(composerImpl10.getCompoundKeyHash());
                // The current composition locals are captured here so they can be attached to the
                // node below alongside the policy and modifier.
                CompositionLocalMap localMap = composerImpl10.getCurrentCompositionLocalMap();
                // The scroll modifier is resolved against the composer into the final modifier
                // value that is attached at the end of the setup block.
                Modifier columnModifier = g1.a_2.d(composer9, scrollModifier);
                Function0 nodeFactory = G1.g_2.b;
                // Node lifecycle: startReusableNode opens a node that endNode must close. The skip
                // check above returns before this point, so a skipped pass never leaves a node
                // open.
                composerImpl10.startReusableNode();
                // getInserting is true when this content is being composed for the first time at
                // this position, so a new node is built from nodeFactory; on later passes the
                // existing node is reused through useNode.
                if (composerImpl10.getInserting()) {
                    composerImpl10.createNode(nodeFactory);
                } else {
                    composerImpl10.useNode();
                }
                // Four S0.i_2 calls each pair one value computed above with a G1.g_2 member, and a
                // fifth, D, takes G1.g_2.h alone. All five run after the node is created or reused
                // and before any child is emitted, and the modifier goes last.
                S0.i_2.H(composer9, G1.g_2.f, measurePolicy);
                S0.i_2.H(composer9, G1.g_2.e, localMap);
                S0.i_2.x(composer9, hashCode, G1.g_2.g);
                S0.i_2.D(composer9, G1.g_2.h);
                S0.i_2.H(composer9, G1.g_2.d, columnModifier);
                // The header and footer lines both use size 12 and a secondary color read through
                // ChatTexts; the header string holds two lines joined by a newline.
                long textSize = b4.L3_2.b(12);
                O0.E6.c("更新日期：2025年1月1日\n生效日期：2025年1月1日", null, ChatTexts.secondaryTextColor(composer9), textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 24582, 0, 262122);
                // Each section is one call with a heading, a body paragraph, the composer and the
                // flag 54. The five calls run in numbered order, so they appear in that order
                // inside the column.
                RealNameScreens.TitleAndDescription("一、服务说明", "海川实名认证服务（以下简称「本服务」）由海川平台提供，旨在依据《中华人民共和国网络安全法》等相关法律法规，对用户身份进行核实，保障平台安全与合规运营。\n\n完成实名认证后，您将获得：转账、提现等钱包功能；更高的账号可信度；平台专属功能权益。", composer9, 54);
                RealNameScreens.TitleAndDescription("二、信息收集范围", "为完成实名认证，您需要提供以下信息：\n\n1. 真实姓名\n2. 居民身份证号码\n3. 身份证正面照片（人像面）\n4. 身份证背面照片（国徽面）\n5. 手持身份证本人自拍照\n\n以上信息将用于身份核实，不会用于其他商业目的。", composer9, 54);
                // This and the next sections reuse the same call shape; changing the flag for one
                // section would make it differ from the others.
                RealNameScreens.TitleAndDescription("三、信息使用与存储", "您提交的身份信息由人工审核员审核，审核完成后照片文件将加密存储于安全服务器。海川承诺不向任何第三方出售、出租或以其他方式转让您的身份信息。", composer9, 54);
                RealNameScreens.TitleAndDescription("四、信息安全保护", "海川采用行业标准的加密技术（TLS/SSL）对数据传输进行保护。如发生数据安全事件，海川将依法及时通知您并采取补救措施。", composer9, 54);
                RealNameScreens.TitleAndDescription("五、联系我们", "如您对本协议有任何疑问，请发送邮件至 service@haichuan.example 联系我们。", composer9, 54);
                long textSize2 = b4.L3_2.b(12);
                // The closing line is emitted last, so it sits below every section within the same
                // column node.
                O0.E6.c("本协议最终解释权归海川平台所有。", null, ChatTexts.secondaryTextColor(composer9), textSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 24582, 0, 262122);
                // Closes the node opened by startReusableNode; every child emitted above belongs
                // to this column.
                composerImpl10.endNode();
                return unit;
            case 9:
                Composer composer10 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl11 = (Composer) composer10;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return unit;
                    }
                }
                // The tint comes from n1.t_2.c with 0.7 and n1.t_2.d, and the size passed through
                // o0.H0_2.o is 18. Cases 12 and 13 use 0.8 and 22 with the same icon source.
                long tint = n1.t_2.c(0.7f, n1.t_2.d);
                // The icon comes from Z3.R4_2.a(); null fills the second slot, and 3504 and 0 are
                // passed unchanged in all three icon cases of this shape.
                O0.L2_2.a(Z3.R4_2.a(), null, o0.H0_2.o(g1.o_2.a, 18), tint, composer10, 3504, 0);
                return unit;
            case 10:
                Composer composer11 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl12 = (Composer) composer11;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return unit;
                    }
                }
                // The title and message cases (10, 11, 16, 17, 20, 22) pass only the text, with 0L
                // for color and size, the mask 6 and 262142.
                O0.E6.c("尚未设置支付密码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 262142);
                return unit;
            case 11:
                Composer composer12 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl13 = (Composer) composer12;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return unit;
                    }
                }
                // The message text embeds the required password length as the digit 6 inside the
                // literal.
                O0.E6.c("发红包前请先在【海川钱包】设置 6 位支付密码。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 262142);
                return unit;
            case 12:
                Composer composer13 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl14 = (Composer) composer13;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return unit;
                    }
                }
                // Identical to case 13 line for line: same 0.8 factor, size 22 and icon source.
                long tint2 = n1.t_2.c(0.8f, n1.t_2.d);
                O0.L2_2.a(Z3.R4_2.a(), null, o0.H0_2.o(g1.o_2.a, 22), tint2, composer13, 3504, 0);
                return unit;
            case 13:
                Composer composer14 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl15 = (Composer) composer14;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return unit;
                    }
                }
                long tint3 = n1.t_2.c(0.8f, n1.t_2.d);
                O0.L2_2.a(Z3.R4_2.a(), null, o0.H0_2.o(g1.o_2.a, 22), tint3, composer14, 3504, 0);
                return unit;
            case 14:
                Composer composer15 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl16 = (Composer) composer15;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return unit;
                    }
                }
                // The placeholder uses the largest size in this class (48) and a faint color from
                // factor 0.2, with V1.k.P in the weight slot.
                long amountColor = n1.t_2.c(0.2f, n1.t_2.d);
                O0.E6.c("0.00", null, amountColor, b4.L3_2.b(48), null, V1.k.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 1597830, 0, 262058);
                return unit;
            case 15:
                Composer composer16 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl17 = (Composer) composer16;
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return unit;
                    }
                }
                long textSize3 = b4.L3_2.b(14);
                // The color is computed inline with factor 0.3 rather than stored in a local, and
                // the mask 24966 differs from the 24582 used by other size-only cases.
                O0.E6.c("恭喜发财，大吉大利", null, n1.t_2.c(0.3f, n1.t_2.d), textSize3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 24966, 0, 262122);
                return unit;
            case 16:
                Composer composer17 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl18 = (Composer) composer17;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return unit;
                    }
                }
                O0.E6.c("需要实名认证", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 262142);
                return unit;
            case 17:
                Composer composer18 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl19 = (Composer) composer18;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return unit;
                    }
                }
                O0.E6.c("发红包功能需要先完成实名认证，认证完成后即可正常发红包。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 262142);
                return unit;
            case 18:
                Composer composer19 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl20 = (Composer) composer19;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return unit;
                    }
                }
                long textSize4 = b4.L3_2.b(15);
                // A single flag emoji at size 15, passed through the same size-only argument
                // layout as the hint cases.
                O0.E6.c("🇸🇬", null, 0L, textSize4, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 24582, 0, 262126);
                return unit;
            case 19:
                Composer composer20 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl21 = (Composer) composer20;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return unit;
                    }
                }
                long textSize5 = b4.L3_2.b(14);
                // Size 14 with no color, matching the layout of cases 0 to 2 except for the larger
                // size.
                O0.E6.c("输入自定义标签", null, 0L, textSize5, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 24582, 0, 262126);
                return unit;
            case 20:
                Composer composer21 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl22 = (Composer) composer21;
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        return unit;
                    }
                }
                // A text-only label with no size or color, in the same shape as the dialog texts.
                O0.E6.c("复制内容", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 262142);
                return unit;
            case 21:
                Composer composer22 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl23 = (Composer) composer22;
                    if (composerImpl23.getSkipping()) {
                        composerImpl23.skipToGroupEnd();
                        return unit;
                    }
                }
                // Unlike cases 9, 12 and 13, this icon comes from Z3.b5_2.b() with no modifier and
                // no tint (null and 0L), and the trailing pair is 48 and 12 instead of 3504 and 0.
                O0.L2_2.a(Z3.b5_2.b(), null, null, 0L, composer22, 48, 12);
                return unit;
            case 22:
                Composer composer23 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl24 = (Composer) composer23;
                    if (composerImpl24.getSkipping()) {
                        composerImpl24.skipToGroupEnd();
                        return unit;
                    }
                }
                // A preset greeting passed as plain text with default size and color.
                O0.E6.c("你好，我想加你为好友", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 262142);
                return unit;
            case 23:
                Composer composer24 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl25 = (Composer) composer24;
                    if (composerImpl25.getSkipping()) {
                        composerImpl25.skipToGroupEnd();
                        return unit;
                    }
                }
                long textSize6 = b4.L3_2.b(12);
                // The string is fetched with the composer during composition, and the mask 24576
                // replaces the 24582 used when the text is a literal.
                O0.E6.c(app.icons.V6.a(2131820624, composer24), null, 0L, textSize6, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 24576, 0, 262126);
                return unit;
            case 24:
                Composer composer25 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl26 = (Composer) composer25;
                    if (composerImpl26.getSkipping()) {
                        composerImpl26.skipToGroupEnd();
                        return unit;
                    }
                }
                long textSize7 = b4.L3_2.b(12);
                // Same shape as case 23 with a different id; cases 23 to 25 all use size 12.
                O0.E6.c(app.icons.V6.a(2131820618, composer25), null, 0L, textSize7, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 24576, 0, 262126);
                return unit;
            case 25:
                Composer composer26 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl27 = (Composer) composer26;
                    if (composerImpl27.getSkipping()) {
                        composerImpl27.skipToGroupEnd();
                        return unit;
                    }
                }
                long textSize8 = b4.L3_2.b(12);
                // The last of the three size-12 resource texts.
                O0.E6.c(app.icons.V6.a(2131820619, composer26), null, 0L, textSize8, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 24576, 0, 262126);
                return unit;
            case 26:
                Composer composer27 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl28 = (Composer) composer27;
                    if (composerImpl28.getSkipping()) {
                        composerImpl28.skipToGroupEnd();
                        return unit;
                    }
                }
                long textSize9 = b4.L3_2.b(13);
                // Cases 26 to 28 use size 13. This id is used again by case 28 with the same size.
                O0.E6.c(app.icons.V6.a(2131820613, composer27), null, 0L, textSize9, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 24576, 0, 262126);
                return unit;
            case 27:
                Composer composer28 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl29 = (Composer) composer28;
                    if (composerImpl29.getSkipping()) {
                        composerImpl29.skipToGroupEnd();
                        return unit;
                    }
                }
                long textSize10 = b4.L3_2.b(13);
                // A size-13 resource text with its own id.
                O0.E6.c(app.icons.V6.a(2131820600, composer28), null, 0L, textSize10, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 24576, 0, 262126);
                return unit;
            case 28:
                Composer composer29 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl30 = (Composer) composer29;
                    if (composerImpl30.getSkipping()) {
                        composerImpl30.skipToGroupEnd();
                        return unit;
                    }
                }
                long textSize11 = b4.L3_2.b(13);
                // Repeats case 26 exactly, so the two variants give the same text.
                O0.E6.c(app.icons.V6.a(2131820613, composer29), null, 0L, textSize11, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 24576, 0, 262126);
                return unit;
            default:
                // Reached by variant 29 and by any variant the constructor accepted outside 0 to
                // 28.
                Composer composer30 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    Composer composerImpl31 = (Composer) composer30;
                    if (composerImpl31.getSkipping()) {
                        composerImpl31.skipToGroupEnd();
                        return unit;
                    }
                }
                long textSize12 = b4.L3_2.b(14);
                // The only resource text at size 14; with no color passed, it uses the same layout
                // as cases 23 to 28.
                O0.E6.c(app.icons.V6.a(2131820610, composer30), null, 0L, textSize12, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 24576, 0, 262126);
                return unit;
        }
    }
}
