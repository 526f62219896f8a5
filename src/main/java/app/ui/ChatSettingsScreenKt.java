package app.ui;

import O0.E6;

import app.icons.V6;
import app.icons.e7;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat.ChatViewModel;

import app.ui3.ComposableRouter;
import app.ui3.ComposeUtils;

import app.ui4.ChatScreenLambda;
import app.screens.ChatSettingsScreenRecompose;
import app.ui4.ChatTitleProvider;
import app.ui4.ComposableLambdas4;
import app.ui4.FriendBlockStateLoader;
import app.ui4.MultiModeInvoker;
import app.screens.OpenReportAction;
import app.ui4.PageEffectContent;
import app.screens.ReasonContent;
import app.ui4.ReportAction;
import app.screens.SettingsItemRecompose;
import app.ui4.UriPickHandler;

import app.network.SessionManager;

import app.theme.ChatShapes;
import app.theme.ChatTexts;

import coil.compose.SingletonAsyncImageKt;

import com.belleno.app.data.model.User;

import java.util.List;

public abstract class ChatSettingsScreenKt {
    public static final void ChatSettingsScreen(int userId, String title, String avatarUrl, String privacyLevel,
            boolean onTogetherToggle, ChatViewModel viewModel, Z4.a_2 onBack, Z4.a_2 onItemClick,
            Z4.a_2 onProfileClick, Z4.a_2 onDialogConfirm, Z4.a_2 onBlockConfirm, Z4.a_2 onAfterDelete,
            Z4.a_2 onDeleteFriend, S0.o_2 composerIn, int changed, int changed1) {
        S0.t_2 composer = (S0.t_2) composerIn;
        composer.e0(-426890190);
        // Change flags for each parameter, used to decide whether recomposition can be skipped
        int dirty;
        // Each parameter owns a 3-bit slot starting at bit 1, so slot n covers bits 3n+1 to 3n+3.
        // A compared argument is stored as 2 in its slot when it differs and 1 when equal, so
        // userId gives 4 or 2. Bit 0 is left for the force flag.
        if ((changed & 6) == 0) {
            dirty = (composer.e(userId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(title) ? 32 : 16;
        }
        // privacyLevel (bits 10–12) and onTogetherToggle (bits 13–15) get value 3 through 0x6c00
        // without being compared, so neither argument can stop a skip.
        dirty = ((changed & 0x180) == 0 ? dirty | (composer.g(avatarUrl) ? 256 : 128) : dirty) | 0x6c00;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.i(viewModel) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.i(onBack) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(onItemClick) ? 8388608 : 4194304;
        }
        dirty = ((changed & 0x6000000) == 0 ? dirty | (composer.i(onProfileClick) ? 67108864 : 33554432) : dirty)
                | 0x30000000;
        int dirty1;
        // changed1 continues the slots for the last three parameters: onBlockConfirm at bits 1–3,
        // onAfterDelete at 4–6 and onDeleteFriend at 7–9.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.i(onBlockConfirm) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            // Written negated, but the encoding matches its neighbours: 32 when onAfterDelete
            // differs, 16 when equal.
            dirty1 |= !composer.i(onAfterDelete) ? 16 : 32;
        }
        dirty1 = (changed1 & 0x180) == 0 ? dirty1 | (composer.i(onDeleteFriend) ? 256 : 128) : dirty1;
        String privacy;
        Z4.a_2 confirmAction;
        // The body is skipped only when every slot has its "same" bit set and bit 0 is clear. That
        // is 0x12492492 for the ten slots in dirty and 0x92 for the three in dirty1. Any slot
        // holding the "changed" value 2 fails the test.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.F()) {
            composer.W();
            // On a skipped pass, the caller's privacyLevel and onDialogConfirm go to the restart
            // lambda unchanged.
            privacy = privacyLevel;
            confirmAction = onDialogConfirm;
        } else {
            S0.f_2 empty = S0.n_2.a;
            composer.c0(-1649839272);
            Object noOpValue = composer.Q();
            if (noOpValue == empty) {
                noOpValue = new d1.e_2(19);
                composer.n0(noOpValue);
            }
            // On a full pass, this remembered object is used as the confirm action. It is passed
            // to the sheet below and to the restart lambda instead of onDialogConfirm.
            confirmAction = (Z4.a_2) noOpValue;
            composer.t();
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.c());
            User user = SessionManager.getUser();
            composer.c0(-1649832020);
            Object prefsValue = composer.Q();
            if (prefsValue == empty) {
                prefsValue = PreferenceManager.getDefaultSharedPreferences(context);
                composer.n0(prefsValue);
            }
            SharedPreferences defaultPreferences = (SharedPreferences) prefsValue;
            Object notifyValue = ComposeUtils.nextGroupValue(-1649828343, composer);
            if (notifyValue == empty) {
                // The key is per peer, e.g. "screenshot_notify_42" for userId 42. A missing entry
                // counts as on. The entry is read only when this state is first created.
                notifyValue = S0.i_2.B(defaultPreferences.getBoolean("screenshot_notify_" + userId, true));
                composer.n0(notifyValue);
            }
            S0.d0_2 screenshotNotify = (S0.d0_2) notifyValue;
            Object reportShownValue = ComposeUtils.nextGroupValue(-1649824840, composer);
            if (reportShownValue == empty) {
                reportShownValue = S0.i_2.B(Boolean.FALSE);
                composer.n0(reportShownValue);
            }
            S0.d0_2 reportShown = (S0.d0_2) reportShownValue;
            Object blockShownValue = ComposeUtils.nextGroupValue(-1649822856, composer);
            if (blockShownValue == empty) {
                blockShownValue = S0.i_2.B(Boolean.FALSE);
                composer.n0(blockShownValue);
            }
            S0.d0_2 blockShown = (S0.d0_2) blockShownValue;
            Object deleteShownValue = ComposeUtils.nextGroupValue(-1649820840, composer);
            if (deleteShownValue == empty) {
                deleteShownValue = S0.i_2.B(Boolean.FALSE);
                composer.n0(deleteShownValue);
            }
            S0.d0_2 deleteShown = (S0.d0_2) deleteShownValue;
            Object reasonShownValue = ComposeUtils.nextGroupValue(-1649818824, composer);
            if (reasonShownValue == empty) {
                reasonShownValue = S0.i_2.B(Boolean.FALSE);
                composer.n0(reasonShownValue);
            }
            S0.d0_2 reasonShown = (S0.d0_2) reasonShownValue;
            Object messageValue = ComposeUtils.nextGroupValue(-1649816939, composer);
            if (messageValue == empty) {
                messageValue = S0.i_2.B("");
                composer.n0(messageValue);
            }
            S0.d0_2 message = (S0.d0_2) messageValue;
            Object blockedValue = ComposeUtils.nextGroupValue(-1649815140, composer);
            S0.d0_2 blocked = (S0.d0_2) (blockedValue == empty
                    ? androidx.media3.common.util.c_2.h(false, composer) : blockedValue);
            Object blockingValue = ComposeUtils.nextGroupValue(-1649812808, composer);
            if (blockingValue == empty) {
                blockingValue = S0.i_2.B(Boolean.FALSE);
                composer.n0(blockingValue);
            }
            S0.d0_2 blocking = (S0.d0_2) blockingValue;
            Object reasonValue = ComposeUtils.nextGroupValue(-1649810721, composer);
            if (reasonValue == empty) {
                // The default reason code matches the first entry of the reasons list in the
                // reason sheet.
                reasonValue = S0.i_2.B("harassment");
                composer.n0(reasonValue);
            }
            S0.d0_2 reason = (S0.d0_2) reasonValue;
            Object detailValue = ComposeUtils.nextGroupValue(-1649808619, composer);
            if (detailValue == empty) {
                detailValue = S0.i_2.B("");
                composer.n0(detailValue);
            }
            S0.d0_2 detail = (S0.d0_2) detailValue;
            Object submittingValue = ComposeUtils.nextGroupValue(-1649806696, composer);
            if (submittingValue == empty) {
                submittingValue = S0.i_2.B(Boolean.FALSE);
                composer.n0(submittingValue);
            }
            S0.d0_2 submitting = (S0.d0_2) submittingValue;
            Object imagesValue = ComposeUtils.nextGroupValue(-1649804532, composer);
            if (imagesValue == empty) {
                imagesValue = S0.i_2.B(N4.u_2.A);
                composer.n0(imagesValue);
            }
            S0.d0_2 images = (S0.d0_2) imagesValue;
            Object uploadingValue = ComposeUtils.nextGroupValue(-1649801608, composer);
            if (uploadingValue == empty) {
                uploadingValue = S0.i_2.B(Boolean.FALSE);
                composer.n0(uploadingValue);
            }
            S0.d0_2 uploading = (S0.d0_2) uploadingValue;
            composer.t();
            Object scopeValue = composer.Q();
            if (scopeValue == empty) {
                scopeValue = S0.i_2.p(composer);
                composer.n0(scopeValue);
            }
            j5.t_2 scope = (j5.t_2) scopeValue;
            composer.c0(-1649798539);
            Object cacheValue = composer.Q();
            if (cacheValue == empty) {
                cacheValue = context.getSharedPreferences("belleno_cache", 0);
                composer.n0(cacheValue);
            }
            SharedPreferences cachePreferences = (SharedPreferences) cacheValue;
            Object backgroundValue = ComposeUtils.nextGroupValue(-1649794776, composer);
            if (backgroundValue == empty) {
                // The key is per peer, e.g. "chat_bg_42". A missing entry falls back to "默认", the
                // first label of the background list. getString is declared nullable, hence the
                // second fallback.
                String string = cachePreferences.getString("chat_bg_" + userId, "默认");
                backgroundValue = S0.i_2.B(string == null ? "默认" : string);
                composer.n0(backgroundValue);
            }
            S0.d0_2 chatBackground = (S0.d0_2) backgroundValue;
            Object pickerShownValue = ComposeUtils.nextGroupValue(-1649791208, composer);
            if (pickerShownValue == empty) {
                pickerShownValue = S0.i_2.B(Boolean.FALSE);
                composer.n0(pickerShownValue);
            }
            S0.d0_2 pickerShown = (S0.d0_2) pickerShownValue;
            composer.t();
            h.a_2 contract = new h.a_2(0);
            composer.c0(-1649767511);
            // The picker callback captures scope and context, so it is rebuilt whenever either one
            // is reported changed. The two state holders it also captures are created once.
            boolean pickerChanged = composer.i(scope) | composer.i(context);
            Object pickHandlerValue = composer.Q();
            if (pickerChanged || pickHandlerValue == empty) {
                pickHandlerValue = new UriPickHandler(0, uploading, images, context, scope);
                composer.n0(pickHandlerValue);
            }
            Z4.c_2 onImagesPicked = (Z4.c_2) pickHandlerValue;
            composer.t();
            e.i_2 imagePicker = b4.N3_2.a(contract, onImagesPicked, composer, 0);
            Integer userIdKey = userId;
            composer.c0(-1649738855);
            // userId's slot is bits 1–3. The value 4 there (2 << 1) means userId was reported
            // changed.
            int userIdDirty = dirty & 0xe;
            int userIdChanged = userIdDirty == 4 ? 1 : 0;
            Object blockLoaderValue = composer.Q();
            // The loader captures userId, so it is rebuilt on a new id rather than kept with the
            // old one.
            if (userIdChanged != 0 || blockLoaderValue == empty) {
                blockLoaderValue = new FriendBlockStateLoader(userId, blocked, null);
                composer.n0(blockLoaderValue);
            }
            Z4.e_2 loadBlocked = (Z4.e_2) blockLoaderValue;
            composer.t();
            S0.i_2.f(composer, loadBlocked, userIdKey);
            androidx.lifecycle.b0_2.f(N4.n_2.h(new n1.t_2[]{n1.t_2.a(n1.C_2.d(4289222135L)),
                    n1.t_2.a(n1.C_2.d(4293675161L))}));
            // These texts are read before any sheet opens. The sheet contents below capture them
            // as plain strings.
            String clearMessage = V6.a(2131820641, composer);
            String blockMessage = V6.a(2131820647, composer);
            String unblockMessage = V6.a(2131820636, composer);
            String blockErrorMessage = V6.a(2131820662, composer);
            String reportMessage = V6.a(2131820652, composer);
            String reportErrorMessage = V6.a(2131820649, composer);
            composer.c0(-1649712790);
            // The clear-chat item further down builds its action over reportShown, and this sheet
            // is given clearMessage. So this sheet is the clear-chat confirmation, whatever the
            // state's name says.
            if (isReportSheetShown(reportShown)) {
                composer.c0(-1649711279);
                Object dismissValue = composer.Q();
                if (dismissValue == empty) {
                    dismissValue = new ReasonContent(reportShown, 15);
                    composer.n0(dismissValue);
                }
                Z4.a_2 dismiss = (Z4.a_2) dismissValue;
                composer.t();
                O0.E4.a(dismiss,
                        a1.f_2.d(1519334335, new O0.K4_2(userId, reportShown, message, confirmAction, "private",
                                clearMessage, viewModel), composer),
                        null, a1.f_2.d(1857837505, new O0.T0_2(reportShown, 10), composer), null,
                        ComposableLambdas4.lambdaThird,
                        a1.f_2.d(-1929375036, new O0.S0_2(title, 5), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772598, 0, 16276);
            }
            composer.t();
            composer.c0(-1649682022);
            if (isBlockSheetShown(blockShown)) {
                composer.c0(-1649681295);
                Object dismissValue = composer.Q();
                if (dismissValue == empty) {
                    dismissValue = new ReasonContent(blockShown, 16);
                    composer.n0(dismissValue);
                }
                Z4.a_2 dismiss = (Z4.a_2) dismissValue;
                composer.t();
                O0.E4.a(dismiss,
                        a1.f_2.d(1527744104, new PageEffectContent(userId, blocking, blockShown, message, blocked,
                                onBlockConfirm, blockMessage, unblockMessage, blockErrorMessage, viewModel), composer),
                        null, a1.f_2.d(411775978, new O0.T0_2(blockShown, 11), composer), null,
                        a1.f_2.d(-704192148, new O0.T0_2(blocked, 12), composer),
                        a1.f_2.d(-1262176211, new O0.g_2(title, 17, blocked), composer), null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1772598, 0, 16276);
            }
            composer.t();
            composer.c0(-1649627684);
            if (isDeleteSheetShown(deleteShown)) {
                composer.c0(-1649626126);
                Object dismissValue = composer.Q();
                if (dismissValue == empty) {
                    dismissValue = new ReasonContent(deleteShown, 13);
                    composer.n0(dismissValue);
                }
                Z4.a_2 dismiss = (Z4.a_2) dismissValue;
                composer.t();
                O0.E4.a(dismiss,
                        a1.f_2.d(1100474375, new MultiModeInvoker(viewModel, userId, onDeleteFriend, onAfterDelete,
                                deleteShown, 1), composer),
                        null, a1.f_2.d(-15493751, new O0.T0_2(deleteShown, 13), composer), null,
                        ComposableLambdas4.lambdaFourth,
                        a1.f_2.d(-1689445940, new O0.S0_2(title, 6), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772598, 0, 16276);
            }
            composer.t();
            composer.c0(-1649588700);
            // The report form sits behind reasonShown, which the report item's action is built
            // over. Each pair maps a display string to the reason code kept in reason.
            if (isReasonSheetShown(reasonShown)) {
                List reasons = N4.n_2.h(new M4.k[]{e7.a(V6.a(2131821241, composer), "harassment"),
                        e7.a(V6.a(2131821245, composer), "spam"), e7.a(V6.a(2131821240, composer), "fraud"),
                        e7.a(V6.a(2131821243, composer), "inappropriate"),
                        e7.a(V6.a(2131821242, composer), "inappropriate"),
                        e7.a(V6.a(2131821244, composer), "other")});
                n1.G_2 sheetBrush = androidx.lifecycle.b0_2.h(N4.n_2.h(new n1.t_2[]{
                        n1.t_2.a(n1.C_2.d(4294637055L)), n1.t_2.a(n1.C_2.d(4294832888L)),
                        n1.t_2.a(n1.C_2.d(4293916415L))}), 0L, 0L, 14);
                composer.c0(-1649577436);
                Object dismissValue = composer.Q();
                if (dismissValue == empty) {
                    dismissValue = new ReportAction(submitting, reasonShown, detail, images, reason, 0);
                    composer.n0(dismissValue);
                }
                Z4.a_2 dismiss = (Z4.a_2) dismissValue;
                composer.t();
                b4.k4_2.a(dismiss, null,
                        a1.f_2.d(1120235623, new ChatScreenLambda(sheetBrush, reasons, imagePicker, reason, images,
                                uploading, detail, scope, userId, reportMessage, reportErrorMessage, submitting,
                                reasonShown, message), composer),
                        composer, 390, 2);
            }
            composer.t();
            composer.c0(-1649248148);
            // The chat_bg_ entry read above defaults to "默认", the first label here. Keep the two
            // in step.
            if (isBackgroundPickerShown(pickerShown)) {
                List backgrounds = N4.n_2.h(new M4.k[]{e7.a("默认",
                        N4.n_2.h(new n1.t_2[]{n1.t_2.a(n1.C_2.d(4293257195L)), n1.t_2.a(n1.C_2.d(4293257195L))})),
                        e7.a("淡蓝",
                        N4.n_2.h(new n1.t_2[]{n1.t_2.a(n1.C_2.d(4293916415L)), n1.t_2.a(n1.C_2.d(4292602622L))})),
                        e7.a("淡绿",
                        N4.n_2.h(new n1.t_2[]{n1.t_2.a(n1.C_2.d(4293983732L)), n1.t_2.a(n1.C_2.d(4292672743L))})),
                        e7.a("淡粉",
                        N4.n_2.h(new n1.t_2[]{n1.t_2.a(n1.C_2.d(4294963698L)), n1.t_2.a(n1.C_2.d(4294960358L))})),
                        e7.a("暗灰",
                        N4.n_2.h(new n1.t_2[]{n1.t_2.a(n1.C_2.d(4288455599L)), n1.t_2.a(n1.C_2.d(4285231744L))})),
                        e7.a("暖黄",
                        N4.n_2.h(new n1.t_2[]{n1.t_2.a(n1.C_2.d(4294966251L)), n1.t_2.a(n1.C_2.d(4294898631L))}))});
                composer.c0(-1649236844);
                Object dismissValue = composer.Q();
                if (dismissValue == empty) {
                    dismissValue = new ReasonContent(pickerShown, 17);
                    composer.n0(dismissValue);
                }
                Z4.a_2 dismiss = (Z4.a_2) dismissValue;
                composer.t();
                b4.k4_2.a(dismiss, null, a1.f_2.d(692965894,
                        new MultiModeInvoker(backgrounds, cachePreferences, userId, chatBackground, pickerShown),
                        composer), composer, 390, 2);
            }
            composer.t();
            long accent = n1.C_2.d(4289222135L);
            g1.o_2 modifier = g1.o_2.a;
            g1.r_2 fillModifier = o0.H0_2.d(modifier);
            g1.r_2 rootModifier = i0.A_2.h(ChatTexts.surfaceColor(composer), fillModifier);
            o0.g_2 top = o0.m_2.c;
            g1.h_2 start = g1.c_2.V;
            o0.A_2 rootPolicy = o0.z.a(top, start, composer, 0);
            int rootHash = Long.hashCode(S0.i_2.v(composer));
            S0.s0_2 rootLocals = composer.A();
            g1.r_2 rootMaterialized = g1.a_2.d(composer, rootModifier);
            G1.f_2 rootFactory = ComposeUtils.startNode(G1.h_2.D, composer);
            if (composer.E()) {
                composer.l(rootFactory);
            } else {
                composer.q0();
            }
            ComposeUtils.applyModifier(composer,
                    ComposeUtils.applyColumnPolicy(composer, rootPolicy, composer, rootLocals, rootHash), composer,
                    composer, rootMaterialized);
            composer.c0(-77933999);
            // The banner and its effect exist only while message is non-empty. The current text
            // goes in with the effect, so each new text acts as its own key.
            if (((String) message.getValue()).length() > 0) {
                String value = (String) message.getValue();
                composer.c0(-77931915);
                Object clearMessageValue = composer.Q();
                if (clearMessageValue == empty) {
                    clearMessageValue = new ChatTitleProvider(message, null);
                    composer.n0(clearMessageValue);
                }
                Z4.e_2 clearMessageEffect = (Z4.e_2) clearMessageValue;
                composer.t();
                S0.i_2.f(composer, clearMessageEffect, value);
                O0.W5_2.c(o0.b_2.A(modifier, 16), null, null, false, null, accent, 0L, 0L, 0L,
                        a1.f_2.d(1150741510, new O0.T0_2(message, 14), composer), composer, 805502982, 478);
            }
            composer.t();
            g1.i_2 centerVertically = g1.c_2.T;
            g1.r_2 barWidth = o0.H0_2.f(modifier);
            g1.r_2 barModifier = o0.b_2.G(i0.A_2.h(ChatTexts.surfaceColor(composer), barWidth));
            float padding = 16;
            g1.r_2 barPadded = o0.b_2.B(barModifier, padding, 10);
            o0.f_2 startArrangement = o0.m_2.a;
            o0.D0_2 barPolicy = o0.C0_2.a(startArrangement, centerVertically, composer, 48);
            int barHash = Long.hashCode(S0.i_2.v(composer));
            S0.s0_2 barLocals = composer.A();
            g1.r_2 barMaterialized = g1.a_2.d(composer, barPadded);
            G1.f_2 barFactory = G1.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.l(barFactory);
            } else {
                composer.q0();
            }
            S0.i_2.x(composer, ComposeUtils.applyRowPolicy(composer, barPolicy, composer, barLocals, barHash),
                    G1.g_2.c());
            S0.i_2.D(composer, G1.g_2.a());
            S0.i_2.H(composer, G1.g_2.e(), barMaterialized);
            t1.e_2 backIcon = BackIcon.build();
            long backTint = ChatTexts.secondaryColor(composer);
            g1.r_2 backSize = o0.H0_2.o(modifier, 22);
            composer.c0(-722678560);
            // onBack sits in slot 6, bits 19–21 (mask 0x380000). A value of 0x100000 (2 << 19)
            // means it was reported changed, and only then is a new click wrapper built.
            int backChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object backClickValue = composer.Q();
            if (backChanged != 0 || backClickValue == empty) {
                backClickValue = new O0.E3_2(onBack, 23);
                composer.n0(backClickValue);
            }
            Z4.a_2 backClick = (Z4.a_2) backClickValue;
            composer.t();
            O0.L2_2.a(backIcon, null, i0.A_2.o(backSize, false, null, backClick, 15), backTint, composer, 48, 0);
            float cardPadding = 14;
            o0.b_2.h(composer, o0.H0_2.s(modifier, cardPadding));
            String screenTitle = V6.a(2131820658, composer);
            long titleSize = b4.L3_2.b(17);
            V1.k unusedWeight = V1.k.B;
            V1.k titleWeight = b4.F2_2.b();
            E6.c(screenTitle, null, ChatTexts.primaryColor(composer), titleSize, null, titleWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            composer.s();
            g1.r_2 contentModifier = o0.b_2.A(i0.A_2.A(o0.H0_2.d(modifier), i0.A_2.w(composer)), padding);
            float gap = 12;
            o0.A_2 contentPolicy = o0.z.a(o0.m_2.i(gap), start, composer, 6);
            int contentHash = Long.hashCode(S0.i_2.v(composer));
            S0.s0_2 contentLocals = composer.A();
            g1.r_2 contentMaterialized = g1.a_2.d(composer, contentModifier);
            G1.f_2 contentFactory = G1.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.l(contentFactory);
            } else {
                composer.q0();
            }
            ComposeUtils.applyModifier(composer,
                    ComposeUtils.applyColumnPolicy(composer, contentPolicy, composer, contentLocals, contentHash),
                    composer, composer, contentMaterialized);
            g1.r_2 cardWidth = o0.H0_2.f(modifier);
            float shadow = 8;
            // The cards below repeat this recipe: elevation 8, a shape built from cardPadding (14)
            // and a shadow colour at 0.06 alpha. Keep the copies in step.
            g1.r_2 cardShape = k1.h_2.b(k1.h_2.j(cardWidth, shadow, x0.e_2.b(cardPadding),
                    n1.t_2.c(0.06F, n1.C_2.t()), 0L, 20), x0.e_2.b(cardPadding));
            g1.r_2 cardModifier = o0.b_2.A(i0.A_2.h(ChatTexts.cardColor(composer), cardShape), cardPadding);
            o0.D0_2 cardPolicy = o0.C0_2.a(startArrangement, centerVertically, composer, 48);
            int cardHash = Long.hashCode(S0.i_2.v(composer));
            S0.s0_2 cardLocals = composer.A();
            g1.r_2 cardMaterialized = g1.a_2.d(composer, cardModifier);
            G1.f_2 cardFactory = G1.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.l(cardFactory);
            } else {
                composer.q0();
            }
            ComposeUtils.applyModifier(composer,
                    ComposeUtils.applyRowPolicy(composer, cardPolicy, composer, cardLocals, cardHash), composer,
                    composer, cardMaterialized);
            E1.V_2 avatarPolicy = o0.s_2.d(g1.c_2.A, false);
            int avatarHash = Long.hashCode(S0.i_2.v(composer));
            S0.s0_2 avatarLocals = composer.A();
            g1.r_2 avatarMaterialized = g1.a_2.d(composer, modifier);
            G1.f_2 avatarFactory = G1.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.l(avatarFactory);
            } else {
                composer.q0();
            }
            ComposeUtils.applyModifier(composer,
                    ComposeUtils.applyBoxPolicy(composer, avatarPolicy, composer, avatarLocals, avatarHash), composer,
                    composer, avatarMaterialized);
            o0.w_2 boxScope = o0.w_2.a;
            // This card shows the signed-in user from SessionManager. The next card shows the peer
            // from avatarUrl and title. With no user, imageUrl receives null.
            String avatar = SessionManager.imageUrl(user != null ? user.getAvatar() : null);
            float avatarSize = 50;
            g1.r_2 avatarModifier = k1.h_2.b(o0.H0_2.o(modifier, avatarSize), ChatShapes.rounded(avatarSize));
            E1.c0_2 contentScale = E1.h_2.a;
            SingletonAsyncImageKt.AsyncImage_gl8XCv8(avatar, null, avatarModifier, null, null, null, contentScale,
                    0.0F, null, 0, false, null, composer, 1572912, 0, 4024);
            g1.r_2 badgeModifier = i0.A_2.h(accent,
                    k1.h_2.b(o0.H0_2.o(boxScope.align(modifier, g1.c_2.R), 18), x0.e_2.e()));
            E1.V_2 badgePolicy = o0.s_2.d(g1.c_2.L, false);
            int badgeHash = Long.hashCode(S0.i_2.v(composer));
            S0.s0_2 badgeLocals = composer.A();
            g1.r_2 badgeMaterialized = g1.a_2.d(composer, badgeModifier);
            G1.f_2 badgeFactory = G1.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.l(badgeFactory);
            } else {
                composer.q0();
            }
            ComposeUtils.applyModifier(composer,
                    ComposeUtils.applyBoxPolicy(composer, badgePolicy, composer, badgeLocals, badgeHash), composer,
                    composer, badgeMaterialized);
            String badgeText = V6.a(2131820646, composer);
            long badgeSize = b4.L3_2.b(9);
            E6.c(badgeText, null, n1.C_2.w(), badgeSize, null, b4.F2_2.b(), null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 1597824, 0, 262058);
            // These close the badge box and then the avatar box, innermost first.
            composer.s();
            composer.s();
            o0.b_2.h(composer, o0.H0_2.s(modifier, gap));
            float smallGap = 2;
            o0.A_2 namePolicy = o0.z.a(o0.m_2.i(smallGap), start, composer, 6);
            int nameHash = Long.hashCode(S0.i_2.v(composer));
            S0.s0_2 nameLocals = composer.A();
            g1.r_2 nameMaterialized = g1.a_2.d(composer, modifier);
            G1.f_2 nameFactory = G1.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.l(nameFactory);
            } else {
                composer.q0();
            }
            ComposeUtils.applyModifier(composer,
                    ComposeUtils.applyColumnPolicy(composer, namePolicy, composer, nameLocals, nameHash), composer,
                    composer, nameMaterialized);
            String nickname;
            if (user != null) {
                nickname = user.getNickname();
            } else {
                nickname = null;
            }
            composer.c0(-443923827);
            // Falls back to a string resource when there is no user or the nickname is null.
            String displayName = nickname == null ? V6.a(2131820663, composer) : nickname;
            composer.t();
            V1.k nameWeight = b4.F2_2.b();
            long nameSize = b4.L3_2.b(16);
            E6.c(displayName, null, ChatTexts.primaryColor(composer), nameSize, null, nameWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            String idLabel = V6.a(2131821207, composer);
            String bellenoId;
            // The id falls back in order: the user's id field, then the username, then the literal
            // "user". For example, no id and username "u1" gives the label, a space, then "u1".
            if (user == null || (bellenoId = user.getBellenoId()) == null) {
                if (user != null) {
                    bellenoId = user.getUsername();
                } else {
                    bellenoId = null;
                }
                if (bellenoId == null) {
                    bellenoId = "user";
                }
            }
            String idText = A3.c_2.h(idLabel, " ", bellenoId);
            long idSize = b4.L3_2.b(13);
            E6.c(idText, null, ChatTexts.secondaryColor(composer), idSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24576, 0, 262122);
            // These close the name column and then the card row.
            composer.s();
            composer.s();
            g1.r_2 peerShape = k1.h_2.b(k1.h_2.j(o0.H0_2.f(modifier), shadow, x0.e_2.b(cardPadding),
                    n1.t_2.c(0.06F, n1.C_2.t()), 0L, 20), x0.e_2.b(cardPadding));
            g1.r_2 peerBackground = i0.A_2.h(ChatTexts.cardColor(composer), peerShape);
            composer.c0(-722588761);
            // onProfileClick sits in slot 8, bits 25–27 (mask 0xe000000). A value of 0x4000000 (2
            // << 25) means it was reported changed.
            int profileChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
            Object profileClickValue = composer.Q();
            if (profileChanged != 0 || profileClickValue == empty) {
                profileClickValue = new O0.E3_2(onProfileClick, 24);
                composer.n0(profileClickValue);
            }
            Z4.a_2 profileClick = (Z4.a_2) profileClickValue;
            composer.t();
            g1.r_2 peerModifier = o0.b_2.A(i0.A_2.o(peerBackground, false, null, profileClick, 15), cardPadding);
            o0.D0_2 peerPolicy = o0.C0_2.a(startArrangement, centerVertically, composer, 48);
            int peerHash = Long.hashCode(S0.i_2.v(composer));
            S0.s0_2 peerLocals = composer.A();
            g1.r_2 peerMaterialized = g1.a_2.d(composer, peerModifier);
            G1.f_2 peerFactory = G1.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.l(peerFactory);
            } else {
                composer.q0();
            }
            ComposeUtils.applyModifier(composer,
                    ComposeUtils.applyRowPolicy(composer, peerPolicy, composer, peerLocals, peerHash), composer,
                    composer, peerMaterialized);
            SingletonAsyncImageKt.AsyncImage_gl8XCv8(SessionManager.imageUrl(avatarUrl), null,
                    k1.h_2.b(o0.H0_2.o(modifier, avatarSize), ChatShapes.rounded(avatarSize)), null, null, null,
                    contentScale, 0.0F, null, 0, false, null, composer, 1572912, 0, 4024);
            o0.b_2.h(composer, o0.H0_2.s(modifier, gap));
            g1.r_2 peerTextWeight = o0.E0_2.a(1.0F);
            o0.A_2 peerTextPolicy = o0.z.a(o0.m_2.i(smallGap), start, composer, 6);
            int peerTextHash = Long.hashCode(S0.i_2.v(composer));
            S0.s0_2 peerTextLocals = composer.A();
            g1.r_2 peerTextMaterialized = g1.a_2.d(composer, peerTextWeight);
            G1.f_2 peerTextFactory = G1.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.l(peerTextFactory);
            } else {
                composer.q0();
            }
            S0.i_2.x(composer,
                    ComposeUtils.applyColumnPolicy(composer, peerTextPolicy, composer, peerTextLocals, peerTextHash),
                    G1.g_2.c());
            S0.i_2.D(composer, G1.g_2.a());
            S0.i_2.H(composer, G1.g_2.e(), peerTextMaterialized);
            V1.k peerNameWeight = b4.F2_2.b();
            long peerNameSize = b4.L3_2.b(16);
            E6.c(title, null, ChatTexts.primaryColor(composer), peerNameSize, null, peerNameWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 3 & 0xe | 0x186000, 0, 262058);
            String peerHint = V6.a(2131820642, composer);
            long peerHintSize = b4.L3_2.b(13);
            E6.c(peerHint, null, ChatTexts.secondaryColor(composer), peerHintSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            composer.s();
            t1.e_2 peerChevron = ChevronIcon.build();
            long peerChevronTint = ChatTexts.tertiaryColor(composer);
            O0.L2_2.a(peerChevron, null, o0.H0_2.o(modifier, padding), peerChevronTint, composer, 432, 0);
            composer.s();
            g1.r_2 notifyShape = k1.h_2.b(k1.h_2.j(o0.H0_2.f(modifier), shadow, x0.e_2.b(cardPadding),
                    n1.t_2.c(0.06F, n1.C_2.t()), 0L, 20), x0.e_2.b(cardPadding));
            g1.r_2 notifyBackground = i0.A_2.h(ChatTexts.cardColor(composer), notifyShape);
            o0.A_2 notifyPolicy = o0.z.a(top, start, composer, 0);
            int notifyHash = Long.hashCode(S0.i_2.v(composer));
            S0.s0_2 notifyLocals = composer.A();
            g1.r_2 notifyMaterialized = g1.a_2.d(composer, notifyBackground);
            G1.f_2 notifyFactory = G1.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.l(notifyFactory);
            } else {
                composer.q0();
            }
            ComposeUtils.applyModifier(composer,
                    ComposeUtils.applyColumnPolicy(composer, notifyPolicy, composer, notifyLocals, notifyHash),
                    composer, composer, notifyMaterialized);
            g1.r_2 notifyRowModifier = o0.b_2.B(o0.H0_2.f(modifier), padding, gap);
            o0.D0_2 notifyRowPolicy = o0.C0_2.a(startArrangement, centerVertically, composer, 48);
            int notifyRowHash = Long.hashCode(S0.i_2.v(composer));
            S0.s0_2 notifyRowLocals = composer.A();
            g1.r_2 notifyRowMaterialized = g1.a_2.d(composer, notifyRowModifier);
            G1.f_2 notifyRowFactory = G1.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.l(notifyRowFactory);
            } else {
                composer.q0();
            }
            S0.i_2.x(composer,
                    ComposeUtils.applyRowPolicy(composer, notifyRowPolicy, composer, notifyRowLocals, notifyRowHash),
                    G1.g_2.c());
            S0.i_2.D(composer, G1.g_2.a());
            S0.i_2.H(composer, G1.g_2.e(), notifyRowMaterialized);
            IconBadge(ScreenshotIcon.build(), accent, composer, 48);
            o0.b_2.h(composer, o0.H0_2.s(modifier, gap));
            g1.r_2 notifyTextWeight = o0.E0_2.a(1.0F);
            boolean changedFlag = true;
            o0.A_2 notifyTextPolicy = o0.z.a(o0.m_2.i(1), start, composer, 6);
            int notifyTextHash = Long.hashCode(S0.i_2.v(composer));
            S0.s0_2 notifyTextLocals = composer.A();
            g1.r_2 notifyTextMaterialized = g1.a_2.d(composer, notifyTextWeight);
            G1.f_2 notifyTextFactory = G1.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.l(notifyTextFactory);
            } else {
                composer.q0();
            }
            ComposeUtils.applyModifier(composer,
                    ComposeUtils.applyColumnPolicy(composer, notifyTextPolicy, composer, notifyTextLocals,
                            notifyTextHash),
                    composer, composer, notifyTextMaterialized);
            String notifyTitle = V6.a(2131820655, composer);
            V1.k notifyWeight = b4.F2_2.c();
            long notifySize = b4.L3_2.b(15);
            E6.c(notifyTitle, null, ChatTexts.primaryColor(composer), notifySize, null, notifyWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            String notifyHint = V6.a(2131820656, composer);
            long notifyHintSize = b4.L3_2.b(12);
            E6.c(notifyHint, null, ChatTexts.secondaryColor(composer), notifyHintSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            composer.s();
            boolean notifyOn = isScreenshotNotifyOn(screenshotNotify);
            composer.c0(-443829697);
            // changedFlag is always true, so the first operand is true exactly when userId's slot
            // holds 4. The listener is rebuilt on a new userId or a new preferences object, since
            // it captures both.
            boolean notifyChanged = (userIdDirty != 4 ? false : changedFlag) | composer.i(defaultPreferences);
            Object notifyToggleValue = composer.Q();
            if (notifyChanged || notifyToggleValue == empty) {
                notifyToggleValue = new S0.x0_2(defaultPreferences, userId, screenshotNotify, 4);
                composer.n0(notifyToggleValue);
            }
            Z4.c_2 onNotifyToggle = (Z4.c_2) notifyToggleValue;
            composer.t();
            O0.d6.a(notifyOn, onNotifyToggle, null, null, false,
                    O0.E4.t(n1.C_2.w(), accent, n1.C_2.w(), ChatTexts.switchTrackColor(composer), composer, 65484),
                    null, composer, 0);
            composer.s();
            SettingsSpacer(0, composer);
            t1.e_2 backgroundIcon = a4.a6.a();
            long backgroundTint = n1.C_2.d(4282090230L);
            composer.c0(-779991888);
            Object openPickerValue = composer.Q();
            if (openPickerValue == empty) {
                openPickerValue = new ReasonContent(pickerShown, 18);
                composer.n0(openPickerValue);
            }
            Z4.a_2 openPicker = (Z4.a_2) openPickerValue;
            composer.t();
            // 3504 (0xdb0) puts 3 in the title, colour and click slots, because the title is a
            // literal and the click is remembered. Only the icon is compared.
            SettingsItem(backgroundIcon, "聊天背景", backgroundTint, openPicker, composer, 3504);
            SettingsSpacer(0, composer);
            SettingsItem(app.icons.X4_2.a(), V6.a(2131820657, composer), accent, onItemClick, composer,
                    dirty >> 12 & 0x1c00 | 0x180);
            SettingsSpacer(0, composer);
            t1.e_2 clearIcon = ClearChatIcon.build();
            String clearTitle = V6.a(2131820639, composer);
            composer.c0(-779979219);
            Object openClearValue = composer.Q();
            if (openClearValue == empty) {
                openClearValue = new ReasonContent(reportShown, 19);
                composer.n0(openClearValue);
            }
            Z4.a_2 openClear = (Z4.a_2) openClearValue;
            composer.t();
            // 3456 (0xd80) marks only the colour and click slots with 3, so icon and title are
            // still compared.
            SettingsItem(clearIcon, clearTitle, accent, openClear, composer, 3456);
            composer.s();
            g1.r_2 dangerShape = k1.h_2.b(k1.h_2.j(o0.H0_2.f(modifier), shadow, x0.e_2.b(cardPadding),
                    n1.t_2.c(0.06F, n1.C_2.t()), 0L, 20), x0.e_2.b(cardPadding));
            g1.r_2 dangerBackground = i0.A_2.h(ChatTexts.cardColor(composer), dangerShape);
            o0.A_2 dangerPolicy = o0.z.a(top, start, composer, 0);
            int dangerHash = Long.hashCode(S0.i_2.v(composer));
            S0.s0_2 dangerLocals = composer.A();
            g1.r_2 dangerMaterialized = g1.a_2.d(composer, dangerBackground);
            G1.f_2 dangerFactory = G1.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.l(dangerFactory);
            } else {
                composer.q0();
            }
            S0.i_2.x(composer,
                    ComposeUtils.applyColumnPolicy(composer, dangerPolicy, composer, dangerLocals, dangerHash),
                    G1.g_2.c());
            S0.i_2.D(composer, G1.g_2.a());
            S0.i_2.H(composer, G1.g_2.e(), dangerMaterialized);
            t1.e_2 reportIcon = ReportIcon.build();
            String reportTitle = V6.a(2131820654, composer);
            long reportTint = n1.C_2.d(4293870660L);
            composer.c0(-779960572);
            Object openReportValue = composer.Q();
            if (openReportValue == empty) {
                openReportValue = new OpenReportAction(3, detail, reason, reasonShown);
                composer.n0(openReportValue);
            }
            Z4.a_2 openReport = (Z4.a_2) openReportValue;
            composer.t();
            SettingsItem(reportIcon, reportTitle, reportTint, openReport, composer, 3456);
            SettingsSpacer(0, composer);
            t1.e_2 blockIcon = BlockIcon.build();
            // The block item's label follows blocked, switching between two string resources.
            String blockTitle = V6.a(((Boolean) blocked.getValue()).booleanValue() ? 2131820661 : 2131820635,
                    composer);
            long blockTint = n1.C_2.d(4293870660L);
            composer.c0(-779947411);
            Object openBlockValue = composer.Q();
            if (openBlockValue == empty) {
                openBlockValue = new ReasonContent(blockShown, 20);
                composer.n0(openBlockValue);
            }
            Z4.a_2 openBlock = (Z4.a_2) openBlockValue;
            composer.t();
            SettingsItem(blockIcon, blockTitle, blockTint, openBlock, composer, 3456);
            SettingsSpacer(0, composer);
            t1.e_2 deleteIcon = a4.d1_2.a();
            String deleteTitle = V6.a(2131820645, composer);
            long deleteTint = n1.C_2.d(4293870660L);
            composer.c0(-779937234);
            Object openDeleteValue = composer.Q();
            if (openDeleteValue == empty) {
                openDeleteValue = new ReasonContent(deleteShown, 14);
                composer.n0(openDeleteValue);
            }
            Z4.a_2 openDelete = (Z4.a_2) openDeleteValue;
            composer.t();
            SettingsItem(deleteIcon, deleteTitle, deleteTint, openDelete, composer, 3456);
            composer.s();
            String footer = V6.a(2131820640, composer);
            long footerSize = b4.L3_2.b(12);
            long footerColor = ChatTexts.tertiaryColor(composer);
            E6.c(footer, o0.b_2.E(o0.H0_2.f(modifier), 0.0F, 4, 0.0F, 0.0F, 13), footerColor, footerSize, null, null,
                    null, 0L, null, c2.k.a(), 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261096);
            o0.b_2.h(composer, o0.H0_2.g(modifier, padding));
            composer.s();
            composer.s();
            // After a full pass, the restart lambda always gets false and "private" for these two,
            // whatever the caller passed.
            onTogetherToggle = false;
            privacy = "private";
        }
        // When a restart scope exists, it gets a lambda carrying every argument and the original
        // changed and changed1 masks. This lets the function run again on its own.
        S0.y0_2 updateScope = composer.u();
        if (updateScope != null) {
            updateScope.f(new ChatSettingsScreenRecompose(userId, title, avatarUrl, privacy, onTogetherToggle,
                    viewModel, onBack, onItemClick, onProfileClick, confirmAction, onBlockConfirm, onAfterDelete,
                    onDeleteFriend, changed, changed1));
        }
    }

    /**
     * All the state readers below unbox the state's value. A null value throws
     * NullPointerException, and a non-Boolean value throws ClassCastException.
     */
    public static final boolean isScreenshotNotifyOn(S0.d0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isReportSheetShown(S0.d0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isBlockSheetShown(S0.d0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isDeleteSheetShown(S0.d0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isReasonSheetShown(S0.d0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isFlagChecked(S0.d0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isBackgroundPickerShown(S0.d0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Divider drawn between settings rows. It skips only when changed is 0, so any nonzero value,
     * such as the force bit, redraws it.
     */
    public static final void SettingsSpacer(int changed, S0.o_2 composerIn) {
        S0.t_2 composer = (S0.t_2) composerIn;
        composer.e0(1309583602);
        if (changed == 0 && composer.F()) {
            composer.W();
        } else {
            // 60 equals SettingsItem's 16 horizontal padding, plus its 32 badge, plus its 12 gap.
            // That lines the divider up with the item titles.
            O0.E4.g(o0.b_2.E(g1.o_2.a, 60, 0.0F, 0.0F, 0.0F, 14), 0.0F, ChatTexts.dividerColor(composer), composer,
                    6, 2);
        }
        S0.y0_2 updateScope = composer.u();
        if (updateScope != null) {
            updateScope.d = new ComposableRouter(changed, 2);
        }
    }

    /**
     * Draws a 32-unit square with corners rounded by 8, filled with color, holding a 16-unit white
     * icon. In changed, bits 1–3 are icon's slot and bits 4–6 are color's.
     */
    public static final void IconBadge(t1.e_2 icon, long color, S0.o_2 composerIn, int changed) {
        S0.t_2 composer = (S0.t_2) composerIn;
        composer.e0(-587902903);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(color) ? 32 : 16;
        }
        // Skips when both "same" bits (0x12, bits 1 and 4) are set and the force bit 0 is clear.
        if ((dirty & 0x13) == 18 && composer.F()) {
            composer.W();
        } else {
            g1.o_2 modifier = g1.o_2.a;
            g1.r_2 boxModifier = i0.A_2.g(k1.h_2.b(o0.H0_2.o(modifier, 32), x0.e_2.b(8)), color, n1.C_2.b);
            E1.V_2 boxPolicy = o0.s_2.d(g1.c_2.L, false);
            int hash = Long.hashCode(composer.T);
            S0.s0_2 locals = composer.m();
            g1.r_2 materialized = g1.a_2.d(composer, boxModifier);
            G1.f_2 factory = G1.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            S0.i_2.H(composer, G1.g_2.f, boxPolicy);
            S0.i_2.H(composer, G1.g_2.e, locals);
            S0.i_2.x(composer, hash, G1.g_2.g);
            S0.i_2.D(composer, G1.g_2.h);
            S0.i_2.H(composer, G1.g_2.d, materialized);
            long white = n1.t_2.d;
            // dirty & 0xe passes the icon's change state through, and 0xdb0 marks the remaining
            // slots with 3.
            O0.L2_2.a(icon, null, o0.H0_2.o(modifier, 16), white, composer, dirty & 0xe | 0xdb0, 0);
            composer.q(true);
        }
        S0.y0_2 updateScope = composer.u();
        if (updateScope != null) {
            updateScope.d = new P0.s0_2(icon, color, changed);
        }
    }

    /**
     * One tappable settings row made of a badge, a title and a chevron. Slots in changed: icon at
     * bits 1–3, title 4–6, color 7–9, onClick 10–12.
     */
    public static final void SettingsItem(t1.e_2 icon, String title, long color, Z4.a_2 onClick,
            S0.o_2 composerIn, int changed) {
        S0.t_2 composer = (S0.t_2) composerIn;
        composer.e0(165897337);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        // 0x492 (1170) requires all four "same" bits with the force bit clear.
        if ((dirty & 0x493) == 1170 && composer.F()) {
            composer.W();
        } else {
            g1.i_2 centerVertically = g1.c_2.T;
            g1.o_2 modifier = g1.o_2.a;
            g1.r_2 fullWidth = o0.H0_2.e(modifier, 1.0F);
            composer.c0(-139452463);
            // 2048 (2 << 10) in onClick's slot means it was reported changed. Only then is the
            // click wrapper rebuilt.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object clickValue = composer.Q();
            if (clickChanged != 0 || clickValue == S0.n_2.a) {
                clickValue = new O0.E3_2(onClick, 22);
                composer.n0(clickValue);
            }
            Z4.a_2 click = (Z4.a_2) clickValue;
            composer.q(false);
            g1.r_2 clickable = i0.A_2.o(fullWidth, false, null, click, 15);
            float horizontal = 16;
            float vertical = 12;
            g1.r_2 padded = o0.b_2.B(clickable, horizontal, vertical);
            o0.D0_2 rowPolicy = o0.C0_2.a(o0.m_2.a, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.T);
            S0.s0_2 locals = composer.m();
            g1.r_2 materialized = g1.a_2.d(composer, padded);
            G1.f_2 factory = G1.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            S0.i_2.H(composer, G1.g_2.f, rowPolicy);
            S0.i_2.H(composer, G1.g_2.e, locals);
            S0.i_2.x(composer, hash, G1.g_2.g);
            S0.i_2.D(composer, G1.g_2.h);
            S0.i_2.H(composer, G1.g_2.d, materialized);
            // Shifting by 3 moves title (bits 4–6) to bits 1–3 for the text call, and color (bits
            // 7–9) to bits 4–6, IconBadge's color slot. Icon stays at bits 1–3.
            int shifted = dirty >> 3;
            IconBadge(icon, color, composer, dirty & 0xe | shifted & 0x70);
            // vertical (12) also serves as the gap between badge and title.
            o0.b_2.h(composer, o0.H0_2.s(modifier, vertical));
            V1.k weight = V1.k.L;
            long size = b4.L3_2.b(15);
            long textColor = ChatTexts.primaryColor(composer);
            if (!(1.0F > 0.0)) {
                p0.a_2.a("invalid weight; must be greater than zero");
            }
            E6.c(title, new o0.l0_2(b4.Q3_2.c(1.0F, Float.MAX_VALUE), true), textColor, size, null, weight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, shifted & 0xe | 0x186000, 0, 262056);
            t1.e_2 chevron = ChevronIcon.build();
            long chevronTint = ChatTexts.tertiaryColor(composer);
            // The chevron reuses horizontal (16) as its size.
            O0.L2_2.a(chevron, null, o0.H0_2.o(modifier, horizontal), chevronTint, composer, 432, 0);
            composer.q(true);
        }
        S0.y0_2 updateScope = composer.u();
        if (updateScope != null) {
            updateScope.d = new SettingsItemRecompose(icon, title, color, onClick, changed, 0);
        }
    }

    /**
     * Passes the message and the result of the thread comparison to ThreadChecks.check.
     */
    public static void assertMainThread() {
        ThreadChecks.check("Not in application's main thread", isMainThread());
    }

    /**
     * True only when the calling thread is the main looper's thread.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
