/*
 * Builds the per-contact chat settings page as Compose UI. It has a top bar with a back action and
 * a title, then cards for the cached contact, the peer passed in, a screenshot switch, rows for
 * chat background and clearing history, and a card of report, block and delete rows. Each sheet
 * shows only while a remembered Boolean MutableState is true. Sheet contents receive a shared
 * message state, which the page shows while its text is non-empty. Per-contact values live in two
 * SharedPreferences files, under keys ending in userId. Group and node start/end calls must stay
 * paired and in order.
 */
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
import app.ui4.ContentLambda;
import app.ui4.ChatTitleProvider;
import app.ui4.ComposableLambdas4;
import app.ui4.FriendBlockStateLoader;
import app.ui4.MultiModeInvoker;
import app.ui4.ChatClearMessageEffect;
import app.ui4.PageEffectContent;
import app.screens.ReasonContent;
import app.ui4.ReportAction;
import app.ui4.DeleteFriendConfirm;
import app.ui4.ChatBackgroundList;
import app.ui4.UriPickHandler;

import app.network.SessionManager;

import app.theme.ChatShapes;
import app.theme.ChatTexts;

import coilnames.SingletonAsyncImageKt;

import com.belleno.app.data.model.User;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Has only static composables and small helpers and no instance state, so every value the page
 * keeps lives in the composer's remembered slots or in SharedPreferences.
 */
public abstract class ChatSettingsScreenKt {
    /**
     * Reads userId, title, avatarUrl, viewModel and the callbacks, and wires the callbacks into
     * rows and sheets. changed and changed1 carry the caller's per-parameter flags, three bits per
     * parameter. changed starts at bit 1 with userId and runs through onDialogConfirm. changed1
     * starts at bit 1 with onBlockConfirm, then onAfterDelete, then onDeleteFriend. In the branch
     * that composes, the body uses "private", false and a remembered object in place of
     * privacyLevel, onTogetherToggle and onDialogConfirm.
     */
    public static final void ChatSettingsScreen(int userId, String title, String avatarUrl, String privacyLevel,
            boolean onTogetherToggle, ChatViewModel viewModel, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onItemClick,
            kotlin.jvm.functions.Function0 onProfileClick, kotlin.jvm.functions.Function0 onDialogConfirm, kotlin.jvm.functions.Function0 onBlockConfirm, kotlin.jvm.functions.Function0 onAfterDelete,
            kotlin.jvm.functions.Function0 onDeleteFriend, Composer composerIn, int changed, int changed1) {
        Composer composer = (Composer) composerIn;
        // Opens the restartable group that endRestartGroup closes near the end of this method.
        // Every early exit must still reach that end call, or the group structure breaks.
        composer.startRestartGroup(-426890190);
        // Change flags for each parameter, used to decide whether recomposition can be skipped
        int dirty;
        // Slot 0 (bits 1-3) is userId. When the caller left both of its low bits clear, the
        // composer compares the value: 4 marks it changed and 2 marks it unchanged. Otherwise the
        // caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(userId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 (bits 4-6) is title, using the same encoding shifted by three: 32 means changed,
        // 16 means unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        // Slot 2 (bits 7-9) covers avatarUrl with 256 or 128. OR-ing 0x6c00 writes 3 into slot 3
        // (bits 10-11) and slot 4 (bits 13-14). privacyLevel and onTogetherToggle are therefore
        // never compared and never stop a skip.
        dirty = ((changed & 0x180) == 0 ? dirty | (composer.changed(avatarUrl) ? 256 : 128) : dirty) | 0x6c00;
        // Slots 5 through 8 (viewModel, onBack, onItemClick, onProfileClick) are compared by
        // instance rather than by equals, so a new lambda object counts as a change even if it
        // behaves the same.
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 8388608 : 4194304;
        }
        // After onProfileClick in slot 8, 0x30000000 sets bits 28-29, which writes 3 into slot 9.
        // onDialogConfirm is never compared.
        dirty = ((changed & 0x6000000) == 0 ? dirty | (composer.changedInstance(onProfileClick) ? 67108864 : 33554432) : dirty)
                | 0x30000000;
        int dirty1;
        // changed1 restarts the slot numbering: onBlockConfirm is its slot 0 (4 changed, 2
        // unchanged), onAfterDelete slot 1, onDeleteFriend slot 2.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onBlockConfirm) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            // The negated test gives the same encoding as the other slots: 32 when the instance
            // changed, 16 when it did not.
            dirty1 |= !composer.changedInstance(onAfterDelete) ? 16 : 32;
        }
        dirty1 = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(onDeleteFriend) ? 256 : 128) : dirty1;
        String privacy;
        kotlin.jvm.functions.Function0 confirmAction;
        // The mask 0x12492493 keeps bit 0 and the lowest bit of each of the ten slots. Equality
        // with 0x12492492 needs bit 0 clear and every slot at value 2 or 3, never 4. Example: if
        // only title changed, slot 1 holds 32 (bit 5), bit 4 is clear, the test fails and the body
        // runs. changed1 is checked the same way with mask 0x93 against 146.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // When skipping, the incoming privacyLevel and onDialogConfirm are kept only so the
            // restart lambda receives the same arguments as before.
            privacy = privacyLevel;
            confirmAction = onDialogConfirm;
        } else {
            // Every rememberedValue below is compared with this object. A match means the slot has
            // no stored value yet, so a new one is built and stored with updateRememberedValue.
            // Each later composition returns the stored one.
            Object empty = S0.n_2.a;
            composer.startReplaceGroup(-1649839272);
            // Built once per slot. This instance, not onDialogConfirm, is what the clear-history
            // sheet content and the restart lambda receive.
            Object noOpValue = composer.rememberedValue();
            if (noOpValue == empty) {
                noOpValue = new d1.e_2(19);
                composer.updateRememberedValue(noOpValue);
            }
            confirmAction = (kotlin.jvm.functions.Function0) noOpValue;
            composer.endReplaceGroup();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The contact the page is for, as the friends list or a profile page cached it (null for none).
            app.cache.ImageCache.Entry cachedPeer = app.cache.ImageCache.get(userId);
            // When the cache holds no entry for userId, user stays null, and the profile card
            // falls back for avatar, name and id.
            User user = cachedPeer != null ? cachedPeer.getUser() : null;
            composer.startReplaceGroup(-1649832020);
            Object prefsValue = composer.rememberedValue();
            if (prefsValue == empty) {
                // The default preferences file is fetched only on first composition and then
                // reused. The screenshot toggle lambda is rebuilt when this instance changes.
                prefsValue = PreferenceManager.getDefaultSharedPreferences(context);
                composer.updateRememberedValue(prefsValue);
            }
            SharedPreferences defaultPreferences = (SharedPreferences) prefsValue;
            // Each nextGroupValue call uses a distinct key, and its result is tested against the
            // same empty marker as rememberedValue. Adding, removing or reordering these calls
            // shifts which stored value each one gets back.
            Object notifyValue = ComposeUtils.nextGroupValue(-1649828343, composer);
            if (notifyValue == empty) {
                // Key example: userId 42 reads "screenshot_notify_42", with a missing key counting
                // as on. The file is read only when the slot is first filled; afterwards the state
                // is the source the switch displays.
                notifyValue = S0.i_2.B(defaultPreferences.getBoolean("screenshot_notify_" + userId, true));
                composer.updateRememberedValue(notifyValue);
            }
            MutableState screenshotNotify = (MutableState) notifyValue;
            Object reportShownValue = ComposeUtils.nextGroupValue(-1649824840, composer);
            if (reportShownValue == empty) {
                // The four sheet flags below all start false, so no sheet is open on entry. Each
                // one is set by a settings row and cleared by its sheet.
                reportShownValue = S0.i_2.B(Boolean.FALSE);
                composer.updateRememberedValue(reportShownValue);
            }
            MutableState reportShown = (MutableState) reportShownValue;
            Object blockShownValue = ComposeUtils.nextGroupValue(-1649822856, composer);
            if (blockShownValue == empty) {
                blockShownValue = S0.i_2.B(Boolean.FALSE);
                composer.updateRememberedValue(blockShownValue);
            }
            MutableState blockShown = (MutableState) blockShownValue;
            Object deleteShownValue = ComposeUtils.nextGroupValue(-1649820840, composer);
            if (deleteShownValue == empty) {
                deleteShownValue = S0.i_2.B(Boolean.FALSE);
                composer.updateRememberedValue(deleteShownValue);
            }
            MutableState deleteShown = (MutableState) deleteShownValue;
            Object reasonShownValue = ComposeUtils.nextGroupValue(-1649818824, composer);
            if (reasonShownValue == empty) {
                reasonShownValue = S0.i_2.B(Boolean.FALSE);
                composer.updateRememberedValue(reasonShownValue);
            }
            MutableState reasonShown = (MutableState) reasonShownValue;
            Object messageValue = ComposeUtils.nextGroupValue(-1649816939, composer);
            if (messageValue == empty) {
                // An empty string means no message is showing; the root column shows the message
                // only when its length is greater than zero.
                messageValue = S0.i_2.B("");
                composer.updateRememberedValue(messageValue);
            }
            MutableState message = (MutableState) messageValue;
            Object blockedValue = ComposeUtils.nextGroupValue(-1649815140, composer);
            // blocked starts false here. FriendBlockStateLoader receives this same state object,
            // and the block row title and block sheet read it.
            MutableState blocked = (MutableState) (blockedValue == empty
                    ? androidx.media3.common.util.c_2.h(false, composer) : blockedValue);
            Object blockingValue = ComposeUtils.nextGroupValue(-1649812808, composer);
            if (blockingValue == empty) {
                blockingValue = S0.i_2.B(Boolean.FALSE);
                composer.updateRememberedValue(blockingValue);
            }
            MutableState blocking = (MutableState) blockingValue;
            Object reasonValue = ComposeUtils.nextGroupValue(-1649810721, composer);
            if (reasonValue == empty) {
                // Starts at "harassment", the same key as the first entry of the reasons list in
                // the report sheet. The report row and the sheet's dismiss action receive this
                // state.
                reasonValue = S0.i_2.B("harassment");
                composer.updateRememberedValue(reasonValue);
            }
            MutableState reason = (MutableState) reasonValue;
            Object detailValue = ComposeUtils.nextGroupValue(-1649808619, composer);
            if (detailValue == empty) {
                detailValue = S0.i_2.B("");
                composer.updateRememberedValue(detailValue);
            }
            MutableState detail = (MutableState) detailValue;
            Object submittingValue = ComposeUtils.nextGroupValue(-1649806696, composer);
            if (submittingValue == empty) {
                submittingValue = S0.i_2.B(Boolean.FALSE);
                composer.updateRememberedValue(submittingValue);
            }
            // submitting, images and uploading belong to the report form. UriPickHandler fills
            // images and uploading, and ReportAction and ChatScreenLambda receive all of them.
            MutableState submitting = (MutableState) submittingValue;
            Object imagesValue = ComposeUtils.nextGroupValue(-1649804532, composer);
            if (imagesValue == empty) {
                imagesValue = S0.i_2.B(N4.u_2.A);
                composer.updateRememberedValue(imagesValue);
            }
            MutableState images = (MutableState) imagesValue;
            Object uploadingValue = ComposeUtils.nextGroupValue(-1649801608, composer);
            if (uploadingValue == empty) {
                uploadingValue = S0.i_2.B(Boolean.FALSE);
                composer.updateRememberedValue(uploadingValue);
            }
            MutableState uploading = (MutableState) uploadingValue;
            // Closes the replace group opened before the preferences lookup. Every state created
            // since then shares that one group.
            composer.endReplaceGroup();
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // The scope is remembered outside any replace group and is passed to the pick
                // handler and the report sheet content.
                scopeValue = S0.i_2.p(composer);
                composer.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            composer.startReplaceGroup(-1649798539);
            Object cacheValue = composer.rememberedValue();
            if (cacheValue == empty) {
                // A second, named preferences file (mode 0) holds the per-contact background
                // choice, kept apart from the default file used for the screenshot switch.
                cacheValue = context.getSharedPreferences("belleno_cache", 0);
                composer.updateRememberedValue(cacheValue);
            }
            SharedPreferences cachePreferences = (SharedPreferences) cacheValue;
            Object backgroundValue = ComposeUtils.nextGroupValue(-1649794776, composer);
            if (backgroundValue == empty) {
                // Example: userId 7 reads "chat_bg_7". With no stored value the default is "默认",
                // the name of the first entry in the background list. The null check keeps the
                // state from ever holding null.
                String string = cachePreferences.getString("chat_bg_" + userId, "默认");
                backgroundValue = S0.i_2.B(string == null ? "默认" : string);
                composer.updateRememberedValue(backgroundValue);
            }
            MutableState chatBackground = (MutableState) backgroundValue;
            Object pickerShownValue = ComposeUtils.nextGroupValue(-1649791208, composer);
            if (pickerShownValue == empty) {
                pickerShownValue = S0.i_2.B(Boolean.FALSE);
                composer.updateRememberedValue(pickerShownValue);
            }
            MutableState pickerShown = (MutableState) pickerShownValue;
            composer.endReplaceGroup();
            // A fresh contract object is created on every composition and handed with the pick
            // handler to b4.N3_2.a.
            androidx.activity.result.contract.ActivityResultContracts.GetContent contract = new androidx.activity.result.contract.ActivityResultContracts.GetContent();
            composer.startReplaceGroup(-1649767511);
            // The handler is rebuilt only when the scope or context instance changes. uploading
            // and images are remembered states, so the same objects are reused and need no
            // comparison.
            boolean pickerChanged = composer.changedInstance(scope) | composer.changedInstance(context);
            Object pickHandlerValue = composer.rememberedValue();
            if (pickerChanged || pickHandlerValue == empty) {
                pickHandlerValue = new UriPickHandler(0, uploading, images, context, scope);
                composer.updateRememberedValue(pickHandlerValue);
            }
            kotlin.jvm.functions.Function1 onImagesPicked = (kotlin.jvm.functions.Function1) pickHandlerValue;
            composer.endReplaceGroup();
            // The launcher is used only inside the report sheet content, where images are attached
            // to a report.
            androidx.activity.result.ActivityResultLauncher imagePicker = b4.N3_2.a(contract, onImagesPicked, composer, 0);
            Integer userIdKey = userId;
            composer.startReplaceGroup(-1649738855);
            // Isolates slot 0. A value of 4 means the composer saw a different userId, and the
            // block-state loader is then rebuilt for the new contact.
            int userIdDirty = dirty & 0xe;
            int userIdChanged = userIdDirty == 4 ? 1 : 0;
            Object blockLoaderValue = composer.rememberedValue();
            if (userIdChanged != 0 || blockLoaderValue == empty) {
                blockLoaderValue = new FriendBlockStateLoader(userId, blocked, null);
                composer.updateRememberedValue(blockLoaderValue);
            }
            kotlin.jvm.functions.Function2 loadBlocked = (kotlin.jvm.functions.Function2) blockLoaderValue;
            composer.endReplaceGroup();
            // The loader is handed over together with the boxed userId, the same value that
            // decides above whether a new loader is built.
            S0.i_2.f(composer, loadBlocked, userIdKey);
            androidx.lifecycle.b0_2.f(N4.n_2.h(new Color[]{n1.t_2.a(n1.C_2.d(4289222135L)),
                    n1.t_2.a(n1.C_2.d(4293675161L))}));
            // These strings are read on every composition, even while no sheet is open, so they
            // can be passed into the sheet contents below.
            String clearMessage = V6.a(2131820641, composer);
            String blockMessage = V6.a(2131820647, composer);
            String unblockMessage = V6.a(2131820636, composer);
            String blockErrorMessage = V6.a(2131820662, composer);
            String reportMessage = V6.a(2131820652, composer);
            String reportErrorMessage = V6.a(2131820649, composer);
            composer.startReplaceGroup(-1649712790);
            // This sheet is shown while reportShown is true. The clear-history row sets that flag,
            // and the sheet content receives clearMessage, the remembered confirmAction, "private"
            // and viewModel.
            if (isReportSheetShown(reportShown)) {
                composer.startReplaceGroup(-1649711279);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    // Remembered once; it is bound to the same flag as the sheet, so it does not
                    // need rebuilding when other arguments change.
                    dismissValue = new ReasonContent(reportShown, 15);
                    composer.updateRememberedValue(dismissValue);
                }
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissValue;
                composer.endReplaceGroup();
                O0.E4.a(dismiss,
                        a1.f_2.d(1519334335, new O0.K4_2(userId, reportShown, message, confirmAction, "private",
                                clearMessage, viewModel), composer),
                        null, a1.f_2.d(1857837505, new O0.T0_2(reportShown, 10), composer), null,
                        ComposableLambdas4.lambdaThird,
                        a1.f_2.d(-1929375036, new O0.S0_2(title, 5), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772598, 0, 16276);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1649682022);
            // The block sheet's content receives both the blocking and blocked states, the three
            // block strings and onBlockConfirm. Its heading lambda receives title and blocked, so
            // its wording can follow the current block state.
            if (isBlockSheetShown(blockShown)) {
                composer.startReplaceGroup(-1649681295);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new ReasonContent(blockShown, 16);
                    composer.updateRememberedValue(dismissValue);
                }
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissValue;
                composer.endReplaceGroup();
                O0.E4.a(dismiss,
                        a1.f_2.d(1527744104, new PageEffectContent(userId, blocking, blockShown, message, blocked,
                                onBlockConfirm, blockMessage, unblockMessage, blockErrorMessage, viewModel), composer),
                        null, a1.f_2.d(411775978, new O0.T0_2(blockShown, 11), composer), null,
                        a1.f_2.d(-704192148, new O0.T0_2(blocked, 12), composer),
                        a1.f_2.d(-1262176211, new O0.g_2(title, 17, blocked), composer), null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1772598, 0, 16276);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1649627684);
            // The delete sheet passes viewModel, userId and both delete callbacks to
            // DeleteFriendConfirm, along with deleteShown so the content can close the sheet.
            if (isDeleteSheetShown(deleteShown)) {
                composer.startReplaceGroup(-1649626126);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new ReasonContent(deleteShown, 13);
                    composer.updateRememberedValue(dismissValue);
                }
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissValue;
                composer.endReplaceGroup();
                O0.E4.a(dismiss,
                        a1.f_2.d(1100474375, new DeleteFriendConfirm(viewModel, userId, onDeleteFriend, onAfterDelete,
                                deleteShown, 1), composer),
                        null, a1.f_2.d(-15493751, new O0.T0_2(deleteShown, 13), composer), null,
                        ComposableLambdas4.lambdaFourth,
                        a1.f_2.d(-1689445940, new O0.S0_2(title, 6), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772598, 0, 16276);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1649588700);
            // The report form sheet opens from the report row. Each pair joins a resource string
            // with a fixed key. The six keys are harassment, spam, fraud, inappropriate, illegal
            // and other, and they do not change with the display language.
            if (isReasonSheetShown(reasonShown)) {
                List reasons = N4.n_2.h(new kotlin.Pair[]{e7.a(V6.a(2131821241, composer), "harassment"),
                        e7.a(V6.a(2131821245, composer), "spam"), e7.a(V6.a(2131821240, composer), "fraud"),
                        e7.a(V6.a(2131821243, composer), "inappropriate"),
                        e7.a(V6.a(2131821242, composer), "illegal"),
                        e7.a(V6.a(2131821244, composer), "other")});
                androidx.compose.ui.graphics.Brush sheetBrush = androidx.lifecycle.b0_2.h(N4.n_2.h(new Color[]{
                        n1.t_2.a(n1.C_2.d(4294637055L)), n1.t_2.a(n1.C_2.d(4294832888L)),
                        n1.t_2.a(n1.C_2.d(4293916415L))}), 0L, 0L, 14);
                composer.startReplaceGroup(-1649577436);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    // Remembered once. It holds every piece of form state (submitting, flag,
                    // detail, images, reason), so closing the sheet can reach all of them.
                    dismissValue = new ReportAction(submitting, reasonShown, detail, images, reason, 0);
                    composer.updateRememberedValue(dismissValue);
                }
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissValue;
                composer.endReplaceGroup();
                // The form content gets the reasons, the launcher, the form states, the scope,
                // userId, the report strings and the shared message state.
                b4.k4_2.a(dismiss, null,
                        a1.f_2.d(1120235623, new ChatScreenLambda(sheetBrush, reasons, imagePicker, reason, images,
                                uploading, detail, scope, userId, reportMessage, reportErrorMessage, submitting,
                                reasonShown, message), composer),
                        composer, 390, 2);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1649248148);
            // The background sheet opens from the chat background row. Each entry pairs a name
            // with two colours. "默认" comes first and matches the default read from belleno_cache.
            if (isBackgroundPickerShown(pickerShown)) {
                List backgrounds = N4.n_2.h(new kotlin.Pair[]{e7.a("默认",
                        N4.n_2.h(new Color[]{n1.t_2.a(n1.C_2.d(4293257195L)), n1.t_2.a(n1.C_2.d(4293257195L))})),
                        e7.a("淡蓝",
                        N4.n_2.h(new Color[]{n1.t_2.a(n1.C_2.d(4293916415L)), n1.t_2.a(n1.C_2.d(4292602622L))})),
                        e7.a("淡绿",
                        N4.n_2.h(new Color[]{n1.t_2.a(n1.C_2.d(4293983732L)), n1.t_2.a(n1.C_2.d(4292672743L))})),
                        e7.a("淡粉",
                        N4.n_2.h(new Color[]{n1.t_2.a(n1.C_2.d(4294963698L)), n1.t_2.a(n1.C_2.d(4294960358L))})),
                        e7.a("暗灰",
                        N4.n_2.h(new Color[]{n1.t_2.a(n1.C_2.d(4288455599L)), n1.t_2.a(n1.C_2.d(4285231744L))})),
                        e7.a("暖黄",
                        N4.n_2.h(new Color[]{n1.t_2.a(n1.C_2.d(4294966251L)), n1.t_2.a(n1.C_2.d(4294898631L))}))});
                composer.startReplaceGroup(-1649236844);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new ReasonContent(pickerShown, 17);
                    composer.updateRememberedValue(dismissValue);
                }
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissValue;
                composer.endReplaceGroup();
                // ChatBackgroundList receives the cache file, userId, the current choice and the
                // picker flag, so the choice and its key stay in the content.
                b4.k4_2.a(dismiss, null, a1.f_2.d(692965894,
                        new ChatBackgroundList(backgrounds, cachePreferences, userId, chatBackground, pickerShown),
                        composer), composer, 390, 2);
            }
            composer.endReplaceGroup();
            // One accent colour is shared by the avatar badge, the message, the screenshot icon,
            // the switch and several row tints.
            long accent = n1.C_2.d(4289222135L);
            Modifier.Companion modifier = g1.o_2.a;
            Modifier fillModifier = o0.H0_2.d(modifier);
            Modifier rootModifier = i0.A_2.h(ChatTexts.surfaceColor(composer), fillModifier);
            Arrangement.Vertical top = o0.m_2.c;
            Alignment.Horizontal start = g1.c_2.V;
            MeasurePolicy rootPolicy = o0.z.a(top, start, composer, 0);
            int rootHash = Long.hashCode(S0.i_2.v(composer));
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = g1.a_2.d(composer, rootModifier);
            Function0 rootFactory = ComposeUtils.startNode(G1.h_2.D, composer);
            // On first composition a new layout node is created with the factory. On later passes
            // the existing node is reused. The same pattern repeats for every column, row and box
            // below.
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyModifier(composer,
                    ComposeUtils.applyColumnPolicy(composer, rootPolicy, composer, rootLocals, rootHash), composer,
                    composer, rootMaterialized);
            composer.startReplaceGroup(-77933999);
            // The message block is composed only while the text is non-empty. The sheet contents
            // fill the message state.
            if (((String) message.getValue()).length() > 0) {
                String value = (String) message.getValue();
                composer.startReplaceGroup(-77931915);
                Object clearMessageValue = composer.rememberedValue();
                if (clearMessageValue == empty) {
                    clearMessageValue = new ChatClearMessageEffect(message, null);
                    composer.updateRememberedValue(clearMessageValue);
                }
                kotlin.jvm.functions.Function2 clearMessageEffect = (kotlin.jvm.functions.Function2) clearMessageValue;
                composer.endReplaceGroup();
                // The effect is keyed by the current text, so each new message restarts it. The
                // ChatClearMessageEffect instance itself is remembered once.
                S0.i_2.f(composer, clearMessageEffect, value);
                O0.W5_2.c(o0.b_2.A(modifier, 16), null, null, false, null, accent, 0L, 0L, 0L,
                        a1.f_2.d(1150741510, new O0.T0_2(message, 14), composer), composer, 805502982, 478);
            }
            composer.endReplaceGroup();
            Alignment.Vertical centerVertically = g1.c_2.T;
            Modifier barWidth = o0.H0_2.f(modifier);
            Modifier barModifier = o0.b_2.G(i0.A_2.h(ChatTexts.surfaceColor(composer), barWidth));
            float padding = 16;
            Modifier barPadded = o0.b_2.B(barModifier, padding, 10);
            Arrangement.Horizontal startArrangement = o0.m_2.a;
            MeasurePolicy barPolicy = o0.C0_2.a(startArrangement, centerVertically, composer, 48);
            int barHash = Long.hashCode(S0.i_2.v(composer));
            CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
            Modifier barMaterialized = g1.a_2.d(composer, barPadded);
            Function0 barFactory = G1.g_2.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(barFactory);
            } else {
                composer.useNode();
            }
            S0.i_2.x(composer, ComposeUtils.applyRowPolicy(composer, barPolicy, composer, barLocals, barHash),
                    G1.g_2.c());
            S0.i_2.D(composer, G1.g_2.a());
            S0.i_2.H(composer, G1.g_2.e(), barMaterialized);
            ImageVector backIcon = AiAssistantKt.getBackIcon();
            long backTint = ChatTexts.secondaryColor(composer);
            Modifier backSize = o0.H0_2.o(modifier, 22);
            composer.startReplaceGroup(-722678560);
            // 0x380000 isolates slot 6 (bits 19-21). 1048576 is 4 shifted into that slot, so the
            // click wrapper is rebuilt only when the composer saw a new onBack instance.
            int backChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object backClickValue = composer.rememberedValue();
            if (backChanged != 0 || backClickValue == empty) {
                backClickValue = new O0.E3_2(onBack, 23);
                composer.updateRememberedValue(backClickValue);
            }
            kotlin.jvm.functions.Function0 backClick = (kotlin.jvm.functions.Function0) backClickValue;
            composer.endReplaceGroup();
            O0.L2_2.a(backIcon, null, i0.A_2.o(backSize, false, null, backClick, 15), backTint, composer, 48, 0);
            float cardPadding = 14;
            o0.b_2.h(composer, o0.H0_2.s(modifier, cardPadding));
            String screenTitle = V6.a(2131820658, composer);
            long titleSize = b4.L3_2.b(17);
            androidx.compose.ui.text.font.FontWeight unusedWeight = V1.k.B;
            androidx.compose.ui.text.font.FontWeight titleWeight = b4.F2_2.b();
            E6.c(screenTitle, null, ChatTexts.primaryColor(composer), titleSize, null, titleWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            // Closes the top bar row. The next node opened is the card column, a sibling inside
            // the root column.
            composer.endNode();
            Modifier contentModifier = o0.b_2.A(i0.A_2.A(o0.H0_2.d(modifier), i0.A_2.w(composer)), padding);
            float gap = 12;
            // Cards in this column are spaced 12 apart, and the column is padded by 16 on all
            // sides.
            MeasurePolicy contentPolicy = o0.z.a(o0.m_2.i(gap), start, composer, 6);
            int contentHash = Long.hashCode(S0.i_2.v(composer));
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = g1.a_2.d(composer, contentModifier);
            Function0 contentFactory = G1.g_2.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyModifier(composer,
                    ComposeUtils.applyColumnPolicy(composer, contentPolicy, composer, contentLocals, contentHash),
                    composer, composer, contentMaterialized);
            Modifier cardWidth = o0.H0_2.f(modifier);
            float shadow = 8;
            // Each card uses the same modifiers: full width, shadow 8, corners and clip of 14, and
            // 0.06 alpha on the shadow colour. The peer, notify and danger cards build the same
            // chain again.
            Modifier cardShape = k1.h_2.b(k1.h_2.j(cardWidth, shadow, x0.e_2.b(cardPadding),
                    n1.t_2.c(0.06F, n1.C_2.t()), 0L, 20), x0.e_2.b(cardPadding));
            Modifier cardModifier = o0.b_2.A(i0.A_2.h(ChatTexts.cardColor(composer), cardShape), cardPadding);
            MeasurePolicy cardPolicy = o0.C0_2.a(startArrangement, centerVertically, composer, 48);
            int cardHash = Long.hashCode(S0.i_2.v(composer));
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = g1.a_2.d(composer, cardModifier);
            Function0 cardFactory = G1.g_2.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cardFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyModifier(composer,
                    ComposeUtils.applyRowPolicy(composer, cardPolicy, composer, cardLocals, cardHash), composer,
                    composer, cardMaterialized);
            // The avatar sits in a box so the small badge can be aligned over its corner with
            // boxScope.align.
            MeasurePolicy avatarPolicy = o0.s_2.d(g1.c_2.A, false);
            int avatarHash = Long.hashCode(S0.i_2.v(composer));
            CompositionLocalMap avatarLocals = composer.getCurrentCompositionLocalMap();
            Modifier avatarMaterialized = g1.a_2.d(composer, modifier);
            Function0 avatarFactory = G1.g_2.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(avatarFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyModifier(composer,
                    ComposeUtils.applyBoxPolicy(composer, avatarPolicy, composer, avatarLocals, avatarHash), composer,
                    composer, avatarMaterialized);
            BoxScope boxScope = o0.w_2.a;
            // This card shows the contact's profile (name, 冰屿号). The next card shows the peer
            // from avatarUrl and title. With no user, imageUrl receives null.
            String avatar = SessionManager.resolveImageUrl(user != null ? user.getAvatar() : null);
            float avatarSize = 50;
            Modifier avatarModifier = k1.h_2.b(o0.H0_2.o(modifier, avatarSize), ChatShapes.rounded(avatarSize));
            androidx.compose.ui.layout.ContentScale contentScale = E1.h_2.a;
            SingletonAsyncImageKt.AsyncImage_gl8XCv8(avatar, null, avatarModifier, null, null, null, contentScale,
                    0.0F, null, 0, false, null, composer, 1572912, 0, 4024);
            Modifier badgeModifier = i0.A_2.h(accent,
                    k1.h_2.b(o0.H0_2.o(boxScope.align(modifier, g1.c_2.R), 18), x0.e_2.e()));
            MeasurePolicy badgePolicy = o0.s_2.d(g1.c_2.L, false);
            int badgeHash = Long.hashCode(S0.i_2.v(composer));
            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = g1.a_2.d(composer, badgeModifier);
            Function0 badgeFactory = G1.g_2.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(badgeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyModifier(composer,
                    ComposeUtils.applyBoxPolicy(composer, badgePolicy, composer, badgeLocals, badgeHash), composer,
                    composer, badgeMaterialized);
            String badgeText = V6.a(2131820646, composer);
            long badgeSize = b4.L3_2.b(9);
            E6.c(badgeText, null, n1.C_2.w(), badgeSize, null, b4.F2_2.b(), null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 1597824, 0, 262058);
            // The first endNode closes the badge box; the second closes the avatar box. The name
            // column then becomes the next child of the card row.
            composer.endNode();
            composer.endNode();
            o0.b_2.h(composer, o0.H0_2.s(modifier, gap));
            float smallGap = 2;
            MeasurePolicy namePolicy = o0.z.a(o0.m_2.i(smallGap), start, composer, 6);
            int nameHash = Long.hashCode(S0.i_2.v(composer));
            CompositionLocalMap nameLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameMaterialized = g1.a_2.d(composer, modifier);
            Function0 nameFactory = G1.g_2.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nameFactory);
            } else {
                composer.useNode();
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
            composer.startReplaceGroup(-443923827);
            // A null nickname, including when no user is cached, uses the resource string instead.
            String displayName = nickname == null ? V6.a(2131820663, composer) : nickname;
            composer.endReplaceGroup();
            androidx.compose.ui.text.font.FontWeight nameWeight = b4.F2_2.b();
            long nameSize = b4.L3_2.b(16);
            E6.c(displayName, null, ChatTexts.primaryColor(composer), nameSize, null, nameWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            String idLabel = V6.a(2131821207, composer);
            String bellenoId;
            // Fallback order is bellenoId, then username, then the literal "user". For example, a
            // null bellenoId with username "u123" shows "u123", and no cached user shows "user".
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
            composer.endNode();
            // Closes the name column, then the profile card row, before the peer card starts.
            composer.endNode();
            Modifier peerShape = k1.h_2.b(k1.h_2.j(o0.H0_2.f(modifier), shadow, x0.e_2.b(cardPadding),
                    n1.t_2.c(0.06F, n1.C_2.t()), 0L, 20), x0.e_2.b(cardPadding));
            Modifier peerBackground = i0.A_2.h(ChatTexts.cardColor(composer), peerShape);
            composer.startReplaceGroup(-722588761);
            // 0xe000000 isolates slot 8 (bits 25-27). 67108864 is 4 in that slot, so the profile
            // click wrapper is rebuilt only when onProfileClick's instance changed.
            int profileChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
            Object profileClickValue = composer.rememberedValue();
            if (profileChanged != 0 || profileClickValue == empty) {
                profileClickValue = new O0.E3_2(onProfileClick, 24);
                composer.updateRememberedValue(profileClickValue);
            }
            kotlin.jvm.functions.Function0 profileClick = (kotlin.jvm.functions.Function0) profileClickValue;
            composer.endReplaceGroup();
            // The whole peer card is clickable and runs onProfileClick; the padding goes inside
            // the click area.
            Modifier peerModifier = o0.b_2.A(i0.A_2.o(peerBackground, false, null, profileClick, 15), cardPadding);
            MeasurePolicy peerPolicy = o0.C0_2.a(startArrangement, centerVertically, composer, 48);
            int peerHash = Long.hashCode(S0.i_2.v(composer));
            CompositionLocalMap peerLocals = composer.getCurrentCompositionLocalMap();
            Modifier peerMaterialized = g1.a_2.d(composer, peerModifier);
            Function0 peerFactory = G1.g_2.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(peerFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyModifier(composer,
                    ComposeUtils.applyRowPolicy(composer, peerPolicy, composer, peerLocals, peerHash), composer,
                    composer, peerMaterialized);
            // Unlike the first card, this one draws avatarUrl and title, the values the caller
            // passed in.
            SingletonAsyncImageKt.AsyncImage_gl8XCv8(SessionManager.resolveImageUrl(avatarUrl), null,
                    k1.h_2.b(o0.H0_2.o(modifier, avatarSize), ChatShapes.rounded(avatarSize)), null, null, null,
                    contentScale, 0.0F, null, 0, false, null, composer, 1572912, 0, 4024);
            o0.b_2.h(composer, o0.H0_2.s(modifier, gap));
            // Weight 1 gives the text column all width left between the avatar and the chevron, so
            // the chevron stays at the end.
            Modifier peerTextWeight = o0.E0_2.a(1.0F);
            MeasurePolicy peerTextPolicy = o0.z.a(o0.m_2.i(smallGap), start, composer, 6);
            int peerTextHash = Long.hashCode(S0.i_2.v(composer));
            CompositionLocalMap peerTextLocals = composer.getCurrentCompositionLocalMap();
            Modifier peerTextMaterialized = g1.a_2.d(composer, peerTextWeight);
            Function0 peerTextFactory = G1.g_2.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(peerTextFactory);
            } else {
                composer.useNode();
            }
            S0.i_2.x(composer,
                    ComposeUtils.applyColumnPolicy(composer, peerTextPolicy, composer, peerTextLocals, peerTextHash),
                    G1.g_2.c());
            S0.i_2.D(composer, G1.g_2.a());
            S0.i_2.H(composer, G1.g_2.e(), peerTextMaterialized);
            androidx.compose.ui.text.font.FontWeight peerNameWeight = b4.F2_2.b();
            long peerNameSize = b4.L3_2.b(16);
            E6.c(title, null, ChatTexts.primaryColor(composer), peerNameSize, null, peerNameWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 3 & 0xe | 0x186000, 0, 262058);
            String peerHint = V6.a(2131820642, composer);
            long peerHintSize = b4.L3_2.b(13);
            E6.c(peerHint, null, ChatTexts.secondaryColor(composer), peerHintSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            composer.endNode();
            ImageVector peerChevron = ChevronIcon.build();
            long peerChevronTint = ChatTexts.tertiaryColor(composer);
            O0.L2_2.a(peerChevron, null, o0.H0_2.o(modifier, padding), peerChevronTint, composer, 432, 0);
            composer.endNode();
            Modifier notifyShape = k1.h_2.b(k1.h_2.j(o0.H0_2.f(modifier), shadow, x0.e_2.b(cardPadding),
                    n1.t_2.c(0.06F, n1.C_2.t()), 0L, 20), x0.e_2.b(cardPadding));
            Modifier notifyBackground = i0.A_2.h(ChatTexts.cardColor(composer), notifyShape);
            MeasurePolicy notifyPolicy = o0.z.a(top, start, composer, 0);
            int notifyHash = Long.hashCode(S0.i_2.v(composer));
            CompositionLocalMap notifyLocals = composer.getCurrentCompositionLocalMap();
            Modifier notifyMaterialized = g1.a_2.d(composer, notifyBackground);
            Function0 notifyFactory = G1.g_2.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(notifyFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyModifier(composer,
                    ComposeUtils.applyColumnPolicy(composer, notifyPolicy, composer, notifyLocals, notifyHash),
                    composer, composer, notifyMaterialized);
            Modifier notifyRowModifier = o0.b_2.B(o0.H0_2.f(modifier), padding, gap);
            MeasurePolicy notifyRowPolicy = o0.C0_2.a(startArrangement, centerVertically, composer, 48);
            int notifyRowHash = Long.hashCode(S0.i_2.v(composer));
            CompositionLocalMap notifyRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier notifyRowMaterialized = g1.a_2.d(composer, notifyRowModifier);
            Function0 notifyRowFactory = G1.g_2.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(notifyRowFactory);
            } else {
                composer.useNode();
            }
            S0.i_2.x(composer,
                    ComposeUtils.applyRowPolicy(composer, notifyRowPolicy, composer, notifyRowLocals, notifyRowHash),
                    G1.g_2.c());
            S0.i_2.D(composer, G1.g_2.a());
            S0.i_2.H(composer, G1.g_2.e(), notifyRowMaterialized);
            // Passing 48 (0x30) writes 3 into IconBadge's slot 1, so the accent colour is treated
            // as static and only the icon is compared.
            IconBadge(ScreenshotIcon.build(), accent, composer, 48);
            o0.b_2.h(composer, o0.H0_2.s(modifier, gap));
            Modifier notifyTextWeight = o0.E0_2.a(1.0F);
            boolean changedFlag = true;
            MeasurePolicy notifyTextPolicy = o0.z.a(o0.m_2.i(1), start, composer, 6);
            int notifyTextHash = Long.hashCode(S0.i_2.v(composer));
            CompositionLocalMap notifyTextLocals = composer.getCurrentCompositionLocalMap();
            Modifier notifyTextMaterialized = g1.a_2.d(composer, notifyTextWeight);
            Function0 notifyTextFactory = G1.g_2.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(notifyTextFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyModifier(composer,
                    ComposeUtils.applyColumnPolicy(composer, notifyTextPolicy, composer, notifyTextLocals,
                            notifyTextHash),
                    composer, composer, notifyTextMaterialized);
            String notifyTitle = V6.a(2131820655, composer);
            androidx.compose.ui.text.font.FontWeight notifyWeight = b4.F2_2.c();
            long notifySize = b4.L3_2.b(15);
            E6.c(notifyTitle, null, ChatTexts.primaryColor(composer), notifySize, null, notifyWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            String notifyHint = V6.a(2131820656, composer);
            long notifyHintSize = b4.L3_2.b(12);
            E6.c(notifyHint, null, ChatTexts.secondaryColor(composer), notifyHintSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            composer.endNode();
            boolean notifyOn = isScreenshotNotifyOn(screenshotNotify);
            composer.startReplaceGroup(-443829697);
            // The toggle lambda is rebuilt when userId changed (slot value 4) or the preferences
            // instance changed. changedFlag is always true, so the userId test alone decides the
            // first part.
            boolean notifyChanged = (userIdDirty != 4 ? false : changedFlag) | composer.changedInstance(defaultPreferences);
            Object notifyToggleValue = composer.rememberedValue();
            if (notifyChanged || notifyToggleValue == empty) {
                // The lambda is given the default preferences file, userId and the state, so a tap
                // can reach both the displayed value and the stored key.
                notifyToggleValue = new S0.x0_2(defaultPreferences, userId, screenshotNotify, 4);
                composer.updateRememberedValue(notifyToggleValue);
            }
            kotlin.jvm.functions.Function1 onNotifyToggle = (kotlin.jvm.functions.Function1) notifyToggleValue;
            composer.endReplaceGroup();
            // The switch shows the state's current value and calls onNotifyToggle on change. Its
            // colours come from the accent, a fixed colour and the theme's track colour.
            O0.d6.a(notifyOn, onNotifyToggle, null, null, false,
                    O0.E4.t(n1.C_2.w(), accent, n1.C_2.w(), ChatTexts.switchTrackColor(composer), composer, 65484),
                    null, composer, 0);
            composer.endNode();
            SettingsSpacer(0, composer);
            ImageVector backgroundIcon = a4.a6.a();
            long backgroundTint = n1.C_2.d(4282090230L);
            composer.startReplaceGroup(-779991888);
            Object openPickerValue = composer.rememberedValue();
            if (openPickerValue == empty) {
                openPickerValue = new ReasonContent(pickerShown, 18);
                composer.updateRememberedValue(openPickerValue);
            }
            kotlin.jvm.functions.Function0 openPicker = (kotlin.jvm.functions.Function0) openPickerValue;
            composer.endReplaceGroup();
            // 3504 (0xdb0) marks the title, colour and click arguments as static, so SettingsItem
            // compares only the icon.
            SettingsItem(backgroundIcon, "聊天背景", backgroundTint, openPicker, composer, 3504);
            SettingsSpacer(0, composer);
            // Shifting right by 12 and masking 0x1c00 moves onItemClick's flags from slot 7 (bits
            // 22-24) into SettingsItem's slot 3 (bits 10-12). OR-ing 0x180 marks the accent colour
            // static.
            SettingsItem(app.icons.X4_2.a(), V6.a(2131820657, composer), accent, onItemClick, composer,
                    dirty >> 12 & 0x1c00 | 0x180);
            SettingsSpacer(0, composer);
            ImageVector clearIcon = ClearChatIcon.build();
            String clearTitle = V6.a(2131820639, composer);
            composer.startReplaceGroup(-779979219);
            Object openClearValue = composer.rememberedValue();
            if (openClearValue == empty) {
                // The clear-history row is bound to reportShown, so it opens the sheet whose
                // content receives clearMessage.
                openClearValue = new ReasonContent(reportShown, 19);
                composer.updateRememberedValue(openClearValue);
            }
            kotlin.jvm.functions.Function0 openClear = (kotlin.jvm.functions.Function0) openClearValue;
            composer.endReplaceGroup();
            SettingsItem(clearIcon, clearTitle, accent, openClear, composer, 3456);
            composer.endNode();
            Modifier dangerShape = k1.h_2.b(k1.h_2.j(o0.H0_2.f(modifier), shadow, x0.e_2.b(cardPadding),
                    n1.t_2.c(0.06F, n1.C_2.t()), 0L, 20), x0.e_2.b(cardPadding));
            Modifier dangerBackground = i0.A_2.h(ChatTexts.cardColor(composer), dangerShape);
            MeasurePolicy dangerPolicy = o0.z.a(top, start, composer, 0);
            int dangerHash = Long.hashCode(S0.i_2.v(composer));
            CompositionLocalMap dangerLocals = composer.getCurrentCompositionLocalMap();
            Modifier dangerMaterialized = g1.a_2.d(composer, dangerBackground);
            Function0 dangerFactory = G1.g_2.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(dangerFactory);
            } else {
                composer.useNode();
            }
            S0.i_2.x(composer,
                    ComposeUtils.applyColumnPolicy(composer, dangerPolicy, composer, dangerLocals, dangerHash),
                    G1.g_2.c());
            S0.i_2.D(composer, G1.g_2.a());
            S0.i_2.H(composer, G1.g_2.e(), dangerMaterialized);
            ImageVector reportIcon = ReportIcon.build();
            String reportTitle = V6.a(2131820654, composer);
            long reportTint = n1.C_2.d(4293870660L);
            composer.startReplaceGroup(-779960572);
            Object openReportValue = composer.rememberedValue();
            if (openReportValue == empty) {
                // The report row opens the report form. ChatTitleProvider also receives detail and
                // reason, the same states the form and its dismiss action use.
                openReportValue = new ChatTitleProvider(3, detail, reason, reasonShown);
                composer.updateRememberedValue(openReportValue);
            }
            kotlin.jvm.functions.Function0 openReport = (kotlin.jvm.functions.Function0) openReportValue;
            composer.endReplaceGroup();
            SettingsItem(reportIcon, reportTitle, reportTint, openReport, composer, 3456);
            SettingsSpacer(0, composer);
            ImageVector blockIcon = BlockIcon.build();
            // The row title follows blocked on each recomposition, with one resource id for each
            // state.
            String blockTitle = V6.a(((Boolean) blocked.getValue()).booleanValue() ? 2131820661 : 2131820635,
                    composer);
            long blockTint = n1.C_2.d(4293870660L);
            composer.startReplaceGroup(-779947411);
            Object openBlockValue = composer.rememberedValue();
            if (openBlockValue == empty) {
                openBlockValue = new ReasonContent(blockShown, 20);
                composer.updateRememberedValue(openBlockValue);
            }
            kotlin.jvm.functions.Function0 openBlock = (kotlin.jvm.functions.Function0) openBlockValue;
            composer.endReplaceGroup();
            // 3456 (0xd80) writes 3 into slots 2 and 3, so only the icon and title of these rows
            // are compared.
            SettingsItem(blockIcon, blockTitle, blockTint, openBlock, composer, 3456);
            SettingsSpacer(0, composer);
            ImageVector deleteIcon = a4.d1_2.a();
            String deleteTitle = V6.a(2131820645, composer);
            long deleteTint = n1.C_2.d(4293870660L);
            composer.startReplaceGroup(-779937234);
            Object openDeleteValue = composer.rememberedValue();
            if (openDeleteValue == empty) {
                openDeleteValue = new ReasonContent(deleteShown, 14);
                composer.updateRememberedValue(openDeleteValue);
            }
            kotlin.jvm.functions.Function0 openDelete = (kotlin.jvm.functions.Function0) openDeleteValue;
            composer.endReplaceGroup();
            SettingsItem(deleteIcon, deleteTitle, deleteTint, openDelete, composer, 3456);
            // Closes the danger card column. The footer and bottom spacer below are children of
            // the card column, not of any card.
            composer.endNode();
            String footer = V6.a(2131820640, composer);
            long footerSize = b4.L3_2.b(12);
            long footerColor = ChatTexts.tertiaryColor(composer);
            // The footer spans the full width with 4 of top padding, and TextAlignBoxed(3) sets
            // its alignment.
            E6.c(footer, o0.b_2.E(o0.H0_2.f(modifier), 0.0F, 4, 0.0F, 0.0F, 13), footerColor, footerSize, null, null,
                    null, 0L, null, textstyle.TextAlignKt.TextAlignBoxed(3), 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261096);
            // Leaves 16 of space below the footer at the end of the column.
            o0.b_2.h(composer, o0.H0_2.g(modifier, padding));
            composer.endNode();
            // Closes the card column, then the root column, matching the two outer nodes opened
            // first.
            composer.endNode();
            // These fixed values replace the passed privacyLevel and onTogetherToggle in the
            // arguments handed to the restart lambda.
            onTogetherToggle = false;
            privacy = "private";
        }
        // endRestartGroup returns null when nothing in the group needs restarting. Otherwise
        // ContentLambda receives every argument plus the original changed masks, for a later
        // recomposition of this scope.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ContentLambda(userId, title, avatarUrl, privacy, onTogetherToggle,
                    viewModel, onBack, onItemClick, onProfileClick, confirmAction, onBlockConfirm, onAfterDelete,
                    onDeleteFriend, changed, changed1));
        }
    }

    /**
     * Each helper unboxes a state holding a Boolean. A null value would throw on unboxing, which
     * the false or preference-read initial values here never store.
     */
    public static final boolean isScreenshotNotifyOn(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isReportSheetShown(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isBlockSheetShown(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isDeleteSheetShown(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isReasonSheetShown(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isFlagChecked(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isBackgroundPickerShown(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Takes no arguments, so with changed 0 the composer may skip the whole divider when skipping
     * is allowed.
     */
    public static final void SettingsSpacer(int changed, Composer composerIn) {
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(1309583602);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The divider is indented 60 at the start, past the 32-wide icon badge and the padding
            // and gap before a row's title.
            O0.E4.g(o0.b_2.E(g1.o_2.a, 60, 0.0F, 0.0F, 0.0F, 14), 0.0F, ChatTexts.dividerColor(composer), composer,
                    6, 2);
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda keeps only the changed flags, the one argument this composable
            // has.
            updateScope.updateScope(new ComposableRouter(changed, 2));
        }
    }

    /**
     * Draws a 32-by-32 square with corners of 8, filled with color, and centres a 16-sized white
     * copy of icon inside it. Slot 0 is icon and slot 1 is color.
     */
    public static final void IconBadge(ImageVector icon, long color, Composer composerIn, int changed) {
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(-587902903);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        // The mask 0x13 keeps bit 0 and the low bit of slots 0 and 1. 18 (0x12) means neither
        // value is marked changed and no force bit is set.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = g1.o_2.a;
            Modifier boxModifier = i0.A_2.g(k1.h_2.b(o0.H0_2.o(modifier, 32), x0.e_2.b(8)), color, n1.C_2.b);
            MeasurePolicy boxPolicy = o0.s_2.d(g1.c_2.L, false);
            // The compound key hash identifies this node's position in the composition.
            int hash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.d(composer, boxModifier);
            Function0 factory = G1.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            S0.i_2.H(composer, G1.g_2.f, boxPolicy);
            S0.i_2.H(composer, G1.g_2.e, locals);
            S0.i_2.x(composer, hash, G1.g_2.g);
            S0.i_2.D(composer, G1.g_2.h);
            S0.i_2.H(composer, G1.g_2.d, materialized);
            long white = n1.t_2.d;
            // dirty & 0xe passes the icon's flags to the callee unchanged. 0xdb0 marks the
            // callee's remaining arguments static.
            O0.L2_2.a(icon, null, o0.H0_2.o(modifier, 16), white, composer, dirty & 0xe | 0xdb0, 0);
            composer.endNode();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new P0.s0_2(icon, color, changed));
        }
    }

    /**
     * A full-width clickable row: an IconBadge, 12 of space, the title weighted to fill the row,
     * then a chevron. Slots are icon 0, title 1, color 2 and onClick 3.
     */
    public static final void SettingsItem(ImageVector icon, String title, long color, kotlin.jvm.functions.Function0 onClick,
            Composer composerIn, int changed) {
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(165897337);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 and the low bit of slots 0-3. 1170 (0x492) holds only when
        // all four are unchanged or static.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical centerVertically = g1.c_2.T;
            Modifier.Companion modifier = g1.o_2.a;
            Modifier fullWidth = o0.H0_2.e(modifier, 1.0F);
            composer.startReplaceGroup(-139452463);
            // 0x1c00 isolates slot 3 (bits 10-12). 2048 is 4 there, so the click wrapper is
            // rebuilt only for a new onClick instance.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == S0.n_2.a) {
                clickValue = new O0.E3_2(onClick, 22);
                composer.updateRememberedValue(clickValue);
            }
            kotlin.jvm.functions.Function0 click = (kotlin.jvm.functions.Function0) clickValue;
            composer.endReplaceGroup();
            Modifier clickable = i0.A_2.o(fullWidth, false, null, click, 15);
            float horizontal = 16;
            float vertical = 12;
            Modifier padded = o0.b_2.B(clickable, horizontal, vertical);
            MeasurePolicy rowPolicy = o0.C0_2.a(o0.m_2.a, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.d(composer, padded);
            Function0 factory = G1.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            S0.i_2.H(composer, G1.g_2.f, rowPolicy);
            S0.i_2.H(composer, G1.g_2.e, locals);
            S0.i_2.x(composer, hash, G1.g_2.g);
            S0.i_2.D(composer, G1.g_2.h);
            S0.i_2.H(composer, G1.g_2.d, materialized);
            int shifted = dirty >> 3;
            // Example: title changed and the rest unchanged gives dirty bits 0xa52. dirty & 0xe
            // keeps icon's 2, and (dirty >> 3) & 0x70 moves color's flags from bits 7-9 to
            // IconBadge's slot 1. The title's flags are dropped.
            IconBadge(icon, color, composer, dirty & 0xe | shifted & 0x70);
            o0.b_2.h(composer, o0.H0_2.s(modifier, vertical));
            androidx.compose.ui.text.font.FontWeight weight = V1.k.L;
            long size = b4.L3_2.b(15);
            long textColor = ChatTexts.primaryColor(composer);
            if (!(1.0F > 0.0)) {
                p0.a_2.a("invalid weight; must be greater than zero");
            }
            // shifted & 0xe moves title's flags from slot 1 to the callee's slot 0. The weight
            // element lets the title take the width left between the badge and the chevron.
            E6.c(title, new LayoutWeightElement(b4.Q3_2.c(1.0F, Float.MAX_VALUE), true), textColor, size, null, weight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, shifted & 0xe | 0x186000, 0, 262056);
            ImageVector chevron = ChevronIcon.build();
            long chevronTint = ChatTexts.tertiaryColor(composer);
            // The chevron is 16 in size and uses the theme's tertiary colour, the same as the peer
            // card's chevron.
            O0.L2_2.a(chevron, null, o0.H0_2.o(modifier, horizontal), chevronTint, composer, 432, 0);
            composer.endNode();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // MultiModeInvoker receives all four arguments and the original changed flags for a
            // later restart of this row.
            updateScope.updateScope(new MultiModeInvoker(icon, title, color, onClick, changed, 0));
        }
    }

    /**
     * Passes a fixed message and the result of isMainThread to ThreadChecks.check.
     */
    public static void assertMainThread() {
        ThreadChecks.check("Not in application's main thread", isMainThread());
    }

    public static boolean isMainThread() {
        // Compares thread identity: true only when the calling thread is the thread of the main
        // Looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
