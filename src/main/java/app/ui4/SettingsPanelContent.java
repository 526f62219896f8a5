/*
 * Composable body for a paged panel. It remembers one d1.e_2(18) instance, turns it into a
 * PagerState through u0.J_2.b, and emits two reusable layout nodes. The first node's content is a
 * call to Z3.c5_2.a, which receives the pager state and a SettingsPanelPageContent built from all
 * twenty captured fields. After a call to o0.b_2.h, the second node holds two dots whose size and
 * color follow the pager's current page. The captured launchers, states and callbacks are only
 * forwarded here, never read.
 */
package app.ui4;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;

public final class SettingsPanelContent implements kotlin.jvm.functions.Function2 {
    public final MutableState dialogState;
    public final MutableState flagState;
    public final MutableState selectedState;
    public final MutableState visibleState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final String label;
    public final String subtitle;
    public final kotlin.jvm.functions.Function1 content;
    public final int flags;
    public final String hint;
    public final String caption;
    public final Context context;
    public final androidx.compose.material3.SnackbarHostState colors;
    public final String title;
    public final androidx.activity.result.ActivityResultLauncher galleryLauncher;
    public final androidx.activity.result.ActivityResultLauncher cameraLauncher;
    public final androidx.activity.result.ActivityResultLauncher locationLauncher;
    public final androidx.activity.result.ActivityResultLauncher pickerLauncher;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;

    /**
     * The twenty parameters come in a different order from the field declarations.
     * SettingsPanelPageContent later receives them in this same parameter order, so a new value
     * must be inserted at matching positions in both argument lists.
     */
    public SettingsPanelContent(String title, Context context, String label, androidx.activity.result.ActivityResultLauncher galleryLauncher,
                                androidx.activity.result.ActivityResultLauncher cameraLauncher, MutableState flagState, androidx.activity.result.ActivityResultLauncher locationLauncher,
                                MutableState dialogState, androidx.activity.result.ActivityResultLauncher pickerLauncher, String subtitle, kotlin.jvm.functions.Function1 content,
                                int flags, String hint, MutableState selectedState, String caption,
                                kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.material3.SnackbarHostState colors,
                                kotlin.jvm.functions.Function0 onConfirm, MutableState visibleState) {
        this.title = title;
        this.context = context;
        this.label = label;
        this.galleryLauncher = galleryLauncher;
        this.cameraLauncher = cameraLauncher;
        this.flagState = flagState;
        this.locationLauncher = locationLauncher;
        this.dialogState = dialogState;
        this.pickerLauncher = pickerLauncher;
        this.subtitle = subtitle;
        this.content = content;
        this.flags = flags;
        this.hint = hint;
        this.selectedState = selectedState;
        this.caption = caption;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.onConfirm = onConfirm;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer changed;
        // If the low two bits of the change mask equal 2 and the composer may skip, nothing is
        // emitted and the prior output stays. Otherwise the whole panel is rebuilt.
        if ((((Number) obj2).intValue() & 3) == 2 && (changed = (Composer) composer).getSkipping()) {
            changed.skipToGroupEnd();
        } else {
            Composer androidPdfHandler = (Composer) composer;
            // When the remembered slot holds S0.n_2.a, a new d1.e_2(18) is created and stored.
            // Every later pass finds the stored object and reuses it, so u0.J_2.b receives the
            // same Function0 each time.
            androidPdfHandler.startReplaceGroup(556442517);
            Object hint = androidPdfHandler.rememberedValue();
            Object usePermission = S0.n_2.a;
            if (hint == usePermission) {
                hint = new d1.e_2(18);
                androidPdfHandler.updateRememberedValue(hint);
            }
            kotlin.jvm.functions.Function0 url = (kotlin.jvm.functions.Function0) hint;
            androidPdfHandler.endReplaceGroup();
            androidx.compose.foundation.pager.PagerState function1 = u0.J_2.b(url, androidPdfHandler, 384);
            Modifier.Companion text = g1.o_2.a;
            float height = 1;
            int visible = 260;
            Modifier context = o0.H0_2.g(o0.H0_2.e(text, height), visible);
            int enterAnim = 0;
            int right = 3;
            float top = 0;
            Modifier textButton = o0.b_2.C(o0.b_2.u(context), top, 8, 1);
            Alignment.Horizontal cancelSecondaryTextButton = g1.c_2.W;
            Arrangement.HorizontalOrVertical goSettingsTextButton = o0.m_2.e;
            MeasurePolicy cancelDefaultTextButton = o0.z.a(goSettingsTextButton, cancelSecondaryTextButton, androidPdfHandler, 54);
            // Long.hashCode folds the 64-bit key hash into an int by XOR of its two halves. For
            // example, a hash of 0x100000002 becomes 1 ^ 2 = 3. The value is taken before the node
            // starts and is later handed to S0.i_2.x.
            int errorColor = Long.hashCode(androidPdfHandler.getCompoundKeyHash());
            CompositionLocalMap doneButton = androidPdfHandler.getCurrentCompositionLocalMap();
            Modifier allowButton = g1.a_2.d(androidPdfHandler, textButton);
            G1.h_2.D.getClass();
            Function0 composeUiNode = G1.g_2.b;
            // When the composer is inserting new content, createNode builds the node from the
            // G1.g_2.b factory. When it is revisiting existing content, useNode reuses the node
            // already there. The second node below uses the same factory and the same choice.
            androidPdfHandler.startReusableNode();
            if (androidPdfHandler.getInserting()) {
                androidPdfHandler.createNode(composeUiNode);
            } else {
                androidPdfHandler.useNode();
            }
            Function2 composeUiNode2 = G1.g_2.f;
            // The measure policy, the composition locals, the key hash, G1.g_2.h and the modifier
            // are applied in that order, through the G1.g_2 values f, e, g, h and d.
            S0.i_2.H(androidPdfHandler, composeUiNode2, cancelDefaultTextButton);
            Function2 setCompositeKeyHash = G1.g_2.e;
            S0.i_2.H(androidPdfHandler, setCompositeKeyHash, doneButton);
            Integer setResolvedCompositionLocals = errorColor;
            Function2 setCompositeKeyHash2 = G1.g_2.g;
            S0.i_2.x(androidPdfHandler, setResolvedCompositionLocals, setCompositeKeyHash2);
            Function1 setResolvedCompositionLocals2 = G1.g_2.h;
            S0.i_2.D(androidPdfHandler, setResolvedCompositionLocals2);
            Function2 setResolvedCompositionLocals3 = G1.g_2.d;
            S0.i_2.H(androidPdfHandler, setResolvedCompositionLocals3, allowButton);
            // From here on, some locals shadow field names while holding other values. flags holds
            // label, caption holds subtitle, selectedState holds hint, scope holds caption,
            // flagState holds locationLauncher, locationLauncher holds dialogState, pickerLauncher
            // holds selectedState and dialogState holds colors. That is why the remaining field
            // reads use this.
            String flags = label;
            String caption = subtitle;
            String selectedState = this.hint;
            String scope = this.caption;
            kotlin.jvm.functions.Function0 visibleState = onDismiss;
            androidx.compose.material3.SnackbarHostState dialogState = colors;
            String context2 = title;
            Context galleryLauncher = this.context;
            androidx.activity.result.ActivityResultLauncher verticalArrangement = this.galleryLauncher;
            androidx.activity.result.ActivityResultLauncher horizontalAlignment = cameraLauncher;
            MutableState androidPermissionLauncher = flagState;
            androidx.activity.result.ActivityResultLauncher flagState = locationLauncher;
            MutableState locationLauncher = this.dialogState;
            androidx.activity.result.ActivityResultLauncher dialogState2 = pickerLauncher;
            kotlin.jvm.functions.Function1 callerDispatcher = this.content;
            int r0 = this.flags;
            MutableState pickerLauncher = this.selectedState;
            kotlinx.coroutines.CoroutineScope grantedFeatures = this.scope;
            kotlin.jvm.functions.Function0 pickerState = this.onConfirm;
            MutableState selectedTabIndex = this.visibleState;
            // function1, the remembered PagerState, is the only value computed in this method that
            // reaches Z3.c5_2.a. The page content's arguments follow this class's constructor
            // order exactly, from title through visibleState.
            Z3.c5_2.a(function1, null, null, null, 0, 0.0F, null, null, false, false, null, null, null, null,
                    a1.f_2.d(510010646,
                    new SettingsPanelPageContent(context2, galleryLauncher, flags, verticalArrangement,
                            horizontalAlignment, androidPermissionLauncher, flagState, locationLauncher,
                            dialogState2, caption, callerDispatcher, r0, selectedState, pickerLauncher, scope,
                            grantedFeatures, visibleState, dialogState, pickerState, selectedTabIndex),
                    androidPdfHandler), androidPdfHandler, 0, 24576, 16382);
            o0.b_2.h(androidPdfHandler, o0.H0_2.g(text, 6));
            // The second node's policy comes from o0.C0_2.a, using the same arrangement and
            // g1.c_2.S. Its modifier is the plain Modifier.Companion, not the chain built for the
            // first node.
            MeasurePolicy modesList = o0.C0_2.a(goSettingsTextButton, g1.c_2.S, androidPdfHandler, 6);
            int cancelLinkButton = Long.hashCode(androidPdfHandler.getCompoundKeyHash());
            CompositionLocalMap settingsItem = androidPdfHandler.getCurrentCompositionLocalMap();
            Modifier updateNotifications = g1.a_2.d(androidPdfHandler, text);
            androidPdfHandler.startReusableNode();
            if (androidPdfHandler.getInserting()) {
                androidPdfHandler.createNode(composeUiNode);
            } else {
                androidPdfHandler.useNode();
            }
            S0.i_2.H(androidPdfHandler, composeUiNode2, modesList);
            S0.i_2.H(androidPdfHandler, setCompositeKeyHash, settingsItem);
            // This one call replaces the S0.i_2.x and S0.i_2.D pair used for the first node. It
            // passes the key hash with G1.g_2.g and G1.g_2.h.
            androidx.media3.common.util.c_2.t(cancelLinkButton, androidPdfHandler, setCompositeKeyHash2, androidPdfHandler, setResolvedCompositionLocals2);
            S0.i_2.H(androidPdfHandler, setResolvedCompositionLocals3, updateNotifications);
            androidPdfHandler.startReplaceGroup(1949514884);
            // One page indicator dot per pager page; the current page's dot is wider
            while (true) {
                // The bound is a fixed 2, so exactly two dots are drawn. With current page 1, dot
                // 0 gets 5 and dot 1 gets 6. With current page 4, both dots get 5 and the
                // non-current color.
                int deleteButton = 2;
                if (enterAnim >= deleteButton) {
                    break;
                }
                Modifier darkThemePreferences = o0.b_2.C(text, right, top, deleteButton);
                androidx.compose.foundation.pager.PagerState conversationRepository = function1;
                int trailingContent = 6;
                Modifier launchUtilityApp = k1.h_2.b(o0.H0_2.o(darkThemePreferences, conversationRepository.getCurrentPage() == enterAnim ? trailingContent : 5), x0.e_2.a);
                // The color choice sits in its own replace group because o3.a_2.f(composer) runs
                // only for dots that are not current. The current dot uses the o3.a_2.f value and
                // never passes the composer.
                androidPdfHandler.startReplaceGroup(1949526297);
                long summary = conversationRepository.getCurrentPage() == enterAnim ? o3.a_2.f : o3.a_2.f(androidPdfHandler);
                androidPdfHandler.endReplaceGroup();
                o0.s_2.a(i0.A_2.g(launchUtilityApp, summary, n1.C_2.b), androidPdfHandler, 0);
                enterAnim++;
            }
            N2.L_2.t(androidPdfHandler, false, true, true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
