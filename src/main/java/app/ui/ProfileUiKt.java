/*
 * Builds a user profile screen with Jetpack Compose by driving the Composer directly. Each
 * composable opens a restart group and folds per-argument change flags into a bit mask. When
 * nothing changed it skips; otherwise it emits layout nodes. It then registers a restart object so
 * the runtime can run it again later. ProfileScreen keeps the loaded user, several boolean flags,
 * two counters and the dialog text in remembered MutableState slots, starts a loader effect keyed
 * on the user id, and renders a header, an info block, a stats row, one of three action areas and
 * an optional dialog built from the smaller composables here. getAppsIcon builds a vector icon on
 * first use and caches it in a static field.
 */
package app.ui;

import app.collections.ListFactory;
import kotlinx.coroutines.CoroutineScope;
import app.draw.OffsetModifiers;
import app.foundation.BackgroundModifier;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.graphics.Color2;
import app.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import app.icons.AddFriendIcons;
import app.icons.IconResources;
import app.layout.Arrangement2;
import app.layout.BoxLayouts;
import androidx.compose.ui.graphics.Color;
import app.layout.ColumnKt;
import app.layout.ColumnLayout;
import app.layout.RowColumnLayout;
import app.layout.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement;
import app.material.AlertDialogHost;
import app.material.DimenResolver;
import app.measure.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import app.modifier.Alignment;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierFactory;
import app.network.SessionManager;
import app.node.ComposeNodeKeys;
import androidx.compose.ui.node.ComposeUiNode;
import app.path.PathBuilder;
import app.pathutil.HashCombiner;
import app.runtime.ComposableLambdaFactory;
import app.shape.DpCompanion;
import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import app.state.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.state.EmptyComposerKey;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.strings.StringUtils;
import app.text.ErrorTone;
import app.theme.ChatTexts;
import app.theme.ThemeShapes;
import app.ui.compose.CircleImage;
import app.ui.compose.ImageDefaults;
import app.ui.compose.ModifierDefaults;
import app.ui.compose.TextKt;
import app.ui3.ComposableRouter;
import app.ui3.ComposeUtils;
import app.ui4.ActionDialogLambda;
import app.ui4.ActionDispatch;
import app.ui4.ActionDispatcher2;
import app.ui4.ActionLambda3;
import app.ui4.ReportScaffold;
import app.ui4.ScreenActionLambda;
import app.ui4.StateSetterAction2;
import app.ui4.StateUpdater3;
import app.ui4.TextFieldComposable;
import app.ui4.UserProfileLoader3;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;

import coilnames.SingletonAsyncImageKt;

import com.belleno.app.data.model.User;

/**
 * Holds only static members. Being abstract, it cannot be instantiated directly.
 */
public abstract class ProfileUiKt {
    /**
     * Null until the first getAppsIcon call, which fills it. After that, every call returns this
     * same instance.
     */
    public static ImageVector appsIcon;

    /**
     * Shows a full-width box filled with the surface colour, with a fixed secondary-colour label
     * centred in it. In flags, bit 0 forces recomposition and bits 1-3 hold the change state of
     * the label slot.
     */
    public static final void SentRequestNotice(int flags, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1737063058);
        int bits = flags;
        // Slot bits 1-2 clear means the caller gave no change information, so the composer
        // compares the label with its stored slot. The result is 4 (different) or 2 (same).
        if ((flags & 6) == 0) {
            bits = (impl.changed("已发送申请") ? 4 : 2) | flags;
        }
        // Skips only when the force bit is clear and the label reads as same. For example, the
        // caller in ProfileScreen passes 6: bits & 3 is 2, so a recomposition with skipping on
        // jumps straight to the group end.
        if ((bits & 3) == 2 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Modifier modifier = BackgroundModifier.background(OffsetModifiers.padding(SizeModifiers.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 48), DpCompanion.of(24)), ChatTexts.Surface, ColorKt.RectangleShape);
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Alignment.Center, false);
            // The compound key hash identifies this position in the composition. It is stored on
            // the node so that state saved for this position can be matched back to it.
            int hash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap context = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(impl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeNodeKeys.Constructor;
            // Every startNode needs a matching endNode. A new node is created only while
            // inserting, on the first composition of this position; later passes reuse the
            // existing node.
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            // Passes the measure policy, composition locals, key hash, init hook and materialized
            // modifier to the node. The other emitted nodes in this file use the same sequence.
            ComposerKt.set(impl, ComposeNodeKeys.SetMeasurePolicy, measurePolicy);
            ComposerKt.set(impl, ComposeNodeKeys.SetCompositionContext, context);
            ComposerKt.setInt(impl, hash, ComposeNodeKeys.SetCompositeKeyHash);
            ComposerKt.init(impl, ComposeNodeKeys.SetInit);
            ComposerKt.set(impl, ComposeNodeKeys.SetModifier, materialized);
            long resolve = DimenResolver.resolve(16);
            androidx.compose.ui.text.font.FontWeight errorTone = ErrorTone.Normal;
            // (bits & 14) forwards this function's slot state to Text's first argument. The
            // constant marks several later slots as unchanging. The last mask 262058 (0x3FFAA) has
            // bits 0, 2, 4 and 6 clear, so text, colour, size and weight are taken as given and
            // every other argument uses its default.
            TextKt.Text("已发送申请", null, ChatTexts.TextSecondary, resolve, null, errorTone, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, (bits & 14) | 1597824, 0, 262058);
            impl.endNode();
        }
        // Null means nothing in this group read observable state, so no restart needs registering.
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Stores the original flags, not the computed bits, so a later restart recomputes change
        // state from scratch.
        endRestartGroup.updateScope(new ComposableRouter(flags, 7));
    }

    /**
     * Wraps AlertDialogHost. Each argument owns three bits of the change mask in order: str bits
     * 1-3, str2 bits 4-6, function1 bits 7-9, function0 bits 10-12, function02 bits 13-15, z bits
     * 16-18.
     */
    public static final void ActionDialog(final String str, final String str2, final Function1 function1, final Function0 function0, final Function0 function02, final boolean z, Composer composer, final int i) {
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(197350651);
        int bits = i;
        // Each slot is checked only when the caller left it uncertain. Strings and the boolean are
        // compared by value, while lambdas use changedInstance, which compares identity.
        if ((i & 6) == 0) {
            if (impl.changed(str)) {
                i7 = 4;
            } else {
                i7 = 2;
            }
            bits |= i7;
        }
        if ((i & 48) == 0) {
            if (impl.changed(str2)) {
                i6 = 32;
            } else {
                i6 = 16;
            }
            bits |= i6;
        }
        if ((i & 384) == 0) {
            if (impl.changedInstance(function1)) {
                i5 = 256;
            } else {
                i5 = 128;
            }
            bits |= i5;
        }
        if ((i & 3072) == 0) {
            if (impl.changedInstance(function0)) {
                i4 = 2048;
            } else {
                i4 = 1024;
            }
            bits |= i4;
        }
        if ((i & 24576) == 0) {
            if (impl.changedInstance(function02)) {
                i3 = 16384;
            } else {
                i3 = 8192;
            }
            bits |= i3;
        }
        if ((196608 & i) == 0) {
            if (impl.changed(z)) {
                i2 = 131072;
            } else {
                i2 = 65536;
            }
            bits |= i2;
        }
        // 74899 is bit 0 plus the low "same" bit of all six slots (1 + 2 + 16 + 128 + 1024 + 8192
        // + 65536). The value equals 74898 only when nothing is forced and every argument reports
        // same.
        if ((bits & 74899) == 74898 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // ((bits >> 12) & 14) moves function02's bits 13-15 down to bits 1-3, forwarding its
            // state to show's first slot. 384 marks the content lambda slot as unchanging.
            // ReportScaffold receives function02 before function0, the reverse of this method's
            // own order.
            AlertDialogHost.show(function02, null, ComposableLambdaFactory.composableLambda(1159629316, new ReportScaffold(str, str2, function1, function02, function0, z, 1), impl), impl, ((bits >> 12) & 14) | 384, 2);
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Captures every argument plus the raw i, so a restart calls back with identical inputs.
        endRestartGroup.updateScope(new ActionDialogLambda(str, str2, function1, function0, function02, z, i, 1));
    }

    /**
     * Draws a full-width clickable box with a TextPrimary to Accent gradient. Inside, a row holds
     * a 20-size white icon and a white label, and a tap runs function0. The change bits are laid
     * out as str bits 1-3, imageVector bits 4-6, function0 bits 7-9.
     */
    public static final void IconActionItem(final String str, final ImageVector imageVector, final Function0 function0, Composer composer, final int i) {
        int i2;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-661042716);
        int bits = i;
        if ((i & 6) == 0) {
            bits |= impl.changed(str) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            bits |= impl.changed(imageVector) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            if (impl.changedInstance(function0)) {
                i2 = 256;
            } else {
                i2 = 128;
            }
            bits |= i2;
        }
        // 147 is 1 + 2 + 16 + 128. The body is emitted unless exactly the "same" bits of all three
        // slots are set (146) and the composer is skipping.
        if ((bits & 147) != 146 || !impl.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier height = SizeModifiers.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 48);
            Shape contentShape = ImageDefaults.Default;
            // ModifierDefaults.Default is chained onto the sized modifier before the 24 value is
            // applied.
            Modifier shaped = OffsetModifiers.padding(height.then(ModifierDefaults.Default), DpCompanion.of(24));
            Color[] colors = new Color[2];
            long primary = ChatTexts.TextPrimary;
            colors[0] = ColorKt.box(primary);
            long accent = ChatTexts.Accent;
            colors[1] = ColorKt.box(accent);
            // The gradient goes on before clickable, so the whole gradient area takes the tap that
            // calls function0.
            Modifier clickable = BackgroundModifier.clickable(ComposeUtils.applyGradient(colors, shaped, null, 6), false, null, function0, 15);
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Alignment.Center, false);
            int hash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap context = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(impl, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeNodeKeys.Constructor;
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            ComposerKt.set(impl, setMeasurePolicy, measurePolicy);
            Function2 setContext = ComposeNodeKeys.SetCompositionContext;
            ComposerKt.set(impl, setContext, context);
            Integer hashKey = hash;
            Function2 setHash = ComposeNodeKeys.SetCompositeKeyHash;
            ComposerKt.setInt(impl, hashKey, setHash);
            Function1 setInit = ComposeNodeKeys.SetInit;
            ComposerKt.init(impl, setInit);
            Function2 setModifier = ComposeNodeKeys.SetModifier;
            ComposerKt.set(impl, setModifier, materialized);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.CenterVertically;
            // The inner row starts at the left and centres its children vertically. It reuses the
            // node constructor and setters taken for the outer box.
            MeasurePolicy rowPolicy = RowColumnLayout.measurePolicy(Arrangement2.Start, centerVertically, impl, 48);
            int rowHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap rowContext = impl.getCurrentCompositionLocalMap();
            // The row has no modifier of its own beyond the empty Modifier companion.
            Modifier rowMaterialized = ModifierFactory.materialize(impl, companion);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerKt.set(impl, setMeasurePolicy, rowPolicy);
            ComposerKt.set(impl, setContext, rowContext);
            androidx.media3.common.util.c_2.t(rowHash, impl, setHash, impl, setInit);
            ComposerKt.set(impl, setModifier, rowMaterialized);
            long white = Color2.White;
            // ((bits >> 3) & 14) moves imageVector's bits 4-6 into Icon's first slot, so Icon can
            // skip when the vector is unchanged.
            CircleImage.Icon(imageVector, null, SizeModifiers.size(companion, 20), white, impl, ((bits >> 3) & 14) | 3504, 0);
            TextKt.Text(str, null, white, ComposeUtils.paddedTimeKey(companion, 8, impl, 16), null, ErrorTone.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, (bits & 14) | 1597824, 0, 262058);
            // Closes the row, then the outer box, in reverse order of opening.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new TextFieldComposable(str, imageVector, function0, i, 0));
    }

    /**
     * Shows a centred column: str2 as the larger value text (size 18) above str as a smaller label
     * (size 12). str uses bits 1-3 and str2 uses bits 4-6.
     */
    public static final void StatItem(final String str, final String str2, Composer composer, final int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1235556238);
        int bits = i;
        if ((i & 6) == 0) {
            bits |= impl.changed(str) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            bits |= impl.changed(str2) ? 32 : 16;
        }
        // 19 is 1 + 2 + 16, so the body is skipped only when both strings report same and nothing
        // is forced.
        if ((bits & 19) != 18 || !impl.getSkipping()) {
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = Alignment.CenterHorizontally;
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Arrangement2.Top, centerHorizontally, impl, 48);
            int hash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap context = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(impl, companion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeNodeKeys.Constructor;
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerKt.set(impl, ComposeNodeKeys.SetMeasurePolicy, measurePolicy);
            ComposerKt.set(impl, ComposeNodeKeys.SetCompositionContext, context);
            ComposerKt.setInt(impl, hash, ComposeNodeKeys.SetCompositeKeyHash);
            ComposerKt.init(impl, ComposeNodeKeys.SetInit);
            ComposerKt.set(impl, ComposeNodeKeys.SetModifier, materialized);
            long resolve = DimenResolver.resolve(18);
            androidx.compose.ui.text.font.FontWeight errorTone = ErrorTone.Error;
            // The value is str2, so ((bits >> 3) & 14) shifts its bits 4-6 down to Text's first
            // slot.
            TextKt.Text(str2, null, ChatTexts.TextPrimary, resolve, null, errorTone, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, ((bits >> 3) & 14) | 1597824, 0, 262058);
            long resolve2 = DimenResolver.resolve(12);
            // The mask 262122 (0x3FFEA) leaves only bits 0, 2 and 4 clear. Text therefore takes
            // text, colour and size from here and its default weight.
            TextKt.Text(str, null, ChatTexts.TextSecondary, resolve2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, (bits & 14) | 24960, 0, 262122);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ActionDispatch(i, 4, str, str2));
    }

    /**
     * i is the profile's user id. str goes to the add-friend send action, function0 handles the
     * back button, and function3 is turned into the open-chat action. str2 and str3 are not read
     * while composing.
     */
    public static final void ProfileScreen(final int i, String str, String str2, String str3, final Function0 function0, final Function3 function3, Composer composer, final int i2) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1564327306);
        int bits = i2;
        if ((i2 & 6) == 0) {
            bits |= impl.changed(i) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            bits |= impl.changed(str) ? 32 : 16;
        }
        // 3456 sets both bits of the str2 slot (128 + 256) and the str3 slot (1024 + 2048). This
        // marks them as unchanging, so they can never block the skip test.
        int bits2 = bits | 3456;
        if ((i2 & 24576) == 0) {
            bits2 |= impl.changedInstance(function0) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            bits2 |= impl.changedInstance(function3) ? 131072 : 65536;
        }
        String restartStr2;
        String restartStr3;
        // The mask 74899 uses the same six-slot layout as ActionDialog. The two unchanging slots
        // already contain their "same" bit, so only i, str and the two callbacks decide the
        // result.
        if ((bits2 & 74899) == 74898 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            restartStr2 = str2;
            restartStr3 = str3;
        } else {
            Object emptyComposerKey = ComposerEmpty.Empty;
            // The reads in this group are positional: each one takes the next slot. Their order
            // must stay the same from one composition to the next, or a state would be read from
            // another state's slot.
            impl.startReplaceableGroup(-62880285);
            Object nextSlotForCache = impl.nextSlotForCache();
            // Empty is the sentinel for a slot that has never been written. The state is created
            // and stored only on the first composition at this position.
            if (nextSlotForCache == emptyComposerKey) {
                // Holds the loaded User. It is null until the loader sets it, and every user field
                // below falls back while it is null.
                nextSlotForCache = ComposerKt.mutableStateOf(null);
                impl.updateRememberedValue(nextSlotForCache);
            }
            MutableState mutableState = (MutableState) nextSlotForCache;
            Object nextSlotForCache2 = ComposeUtils.nextInGroup(impl, false, -62878339);
            if (nextSlotForCache2 == emptyComposerKey) {
                // This flag, together with the counters and the third state, is handed to the
                // loader. On this screen it selects the send-message action.
                nextSlotForCache2 = ComposerKt.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(nextSlotForCache2);
            }
            MutableState mutableState2 = (MutableState) nextSlotForCache2;
            Object nextSlotForCache3 = ComposeUtils.nextInGroup(impl, false, -62876451);
            if (nextSlotForCache3 == emptyComposerKey) {
                nextSlotForCache3 = ComposerKt.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(nextSlotForCache3);
            }
            MutableState mutableState3 = (MutableState) nextSlotForCache3;
            Object nextSlotForCache4 = ComposeUtils.nextInGroup(impl, false, -62874403);
            if (nextSlotForCache4 == emptyComposerKey) {
                // Controls whether the add-friend dialog is shown. The add-friend item and the
                // dialog's dismiss action are both built on it.
                nextSlotForCache4 = ComposerKt.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(nextSlotForCache4);
            }
            MutableState mutableState4 = (MutableState) nextSlotForCache4;
            Object nextSlotForCache5 = ComposeUtils.nextInGroup(impl, false, -62872454);
            if (nextSlotForCache5 == emptyComposerKey) {
                // Holds the dialog's message text, which starts empty.
                nextSlotForCache5 = ComposerKt.mutableStateOf("");
                impl.updateRememberedValue(nextSlotForCache5);
            }
            MutableState mutableState5 = (MutableState) nextSlotForCache5;
            Object nextSlotForCache6 = ComposeUtils.nextInGroup(impl, false, -62870755);
            if (nextSlotForCache6 == emptyComposerKey) {
                // Passed to ActionDialog as its boolean argument and captured by the send action.
                nextSlotForCache6 = ComposerKt.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(nextSlotForCache6);
            }
            MutableState mutableState6 = (MutableState) nextSlotForCache6;
            Object nextSlotForCache7 = ComposeUtils.nextInGroup(impl, false, -62868899);
            if (nextSlotForCache7 == emptyComposerKey) {
                // Once true, the add-friend item is replaced by SentRequestNotice, unless the
                // send-message flag is also set.
                nextSlotForCache7 = ComposerKt.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(nextSlotForCache7);
            }
            MutableState mutableState7 = (MutableState) nextSlotForCache7;
            Object nextSlotForCache8 = ComposeUtils.nextInGroup(impl, false, -62866887);
            // Following count, read by the second StatItem. It starts at 0.
            MutableState mutableState8 = (MutableState) (nextSlotForCache8 == emptyComposerKey ? ComposeUtils.rememberIntState(0, impl) : nextSlotForCache8);
            Object nextSlotForCache9 = ComposeUtils.nextInGroup(impl, false, -62865159);
            // Follower count, read by the third StatItem. It starts at 0.
            MutableState mutableState9 = (MutableState) (nextSlotForCache9 == emptyComposerKey ? ComposeUtils.rememberIntState(0, impl) : nextSlotForCache9);
            impl.endReplaceableGroup();
            Object nextSlotForCache10 = impl.nextSlotForCache();
            if (nextSlotForCache10 == emptyComposerKey) {
                // Remembered once per composition position. Both the scroll action and the
                // add-friend send action launch work from it.
                nextSlotForCache10 = ComposerKt.createCoroutineScope(impl);
                impl.updateRememberedValue(nextSlotForCache10);
            }
            CoroutineScope coroutineScope = (CoroutineScope) nextSlotForCache10;
            User user = (User) mutableState.getValue();
            String nickname;
            // Falls back to a fixed placeholder name when no user is loaded yet or the nickname is
            // null.
            if (user == null || (nickname = user.getNickname()) == null) {
                nickname = "用户";
            }
            User user2 = (User) mutableState.getValue();
            String avatar;
            // Falls back to an empty string. resolveImageUrl still receives a value while the user
            // is unknown.
            if (user2 == null || (avatar = user2.getAvatar()) == null) {
                avatar = "";
            }
            Integer effectKey = i;
            impl.startReplaceableGroup(-62854189);
            // idBits == 4 means the caller reported a different id. The loader is then rebuilt so
            // it captures the new i instead of the remembered old one.
            int idBits = bits2 & 14;
            boolean idChanged = idBits == 4;
            Object nextSlotForCache11 = impl.nextSlotForCache();
            if (idChanged || nextSlotForCache11 == emptyComposerKey) {
                UserProfileLoader3 loader = new UserProfileLoader3(i, mutableState, mutableState2, mutableState8, mutableState9, mutableState3, null);
                impl.updateRememberedValue(loader);
                nextSlotForCache11 = loader;
            }
            Function2 loadEffect = (Function2) nextSlotForCache11;
            impl.endReplaceableGroup();
            // reload the profile whenever the user id changes
            ComposerKt.launchedEffect(impl, loadEffect, effectKey);
            // Remembered scroll position for the whole screen. The ID-row action receives it.
            ScrollState scrollState = BackgroundModifier.rememberScrollState(impl);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxSize = SizeModifiers.FillMaxSize;
            long screenColor = ChatTexts.colorOf(impl);
            Shape rectangleShape = ColorKt.RectangleShape;
            // The outer column fills the screen, paints the theme background colour and scrolls
            // vertically as one unit.
            Modifier screenModifier = BackgroundModifier.verticalScroll(BackgroundModifier.background(fillMaxSize, screenColor, rectangleShape), scrollState);
            Arrangement.Vertical top = Arrangement2.Top;
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(top, Alignment.Start, impl, 0);
            int hash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap context = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(impl, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeNodeKeys.Constructor;
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            ComposerKt.set(impl, setMeasurePolicy, measurePolicy);
            Function2 setContext = ComposeNodeKeys.SetCompositionContext;
            ComposerKt.set(impl, setContext, context);
            Integer hashKey = hash;
            Function2 setHash = ComposeNodeKeys.SetCompositeKeyHash;
            ComposerKt.setInt(impl, hashKey, setHash);
            Function1 setInit = ComposeNodeKeys.SetInit;
            ComposerKt.init(impl, setInit);
            Function2 setModifier = ComposeNodeKeys.SetModifier;
            ComposerKt.set(impl, setModifier, materialized);
            // The header is full width, with a height value of 200. Its three-stop gradient ends
            // in the screen background colour, so it blends into the page below.
            Modifier headerHeight = SizeModifiers.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 200);
            Color[] colors = new Color[3];
            long primary = ChatTexts.TextPrimary;
            colors[0] = ColorKt.box(primary);
            long accent = ChatTexts.Accent;
            colors[1] = ColorKt.box(accent);
            long headerEnd = ChatTexts.colorOf(impl);
            colors[2] = ColorKt.box(headerEnd);
            Modifier header = BackgroundModifier.backgroundGradient(headerHeight, androidx.lifecycle.b0_2.k(ListFactory.of(colors)), null, 6);
            androidx.compose.ui.Alignment topStart = Alignment.TopStart;
            MeasurePolicy headerPolicy = ColumnLayout.measurePolicy(topStart, false);
            int hash2 = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap context2 = impl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierFactory.materialize(impl, header);
            // Opens the header box. It holds two children: the back button and the avatar box.
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerKt.set(impl, setMeasurePolicy, headerPolicy);
            ComposerKt.set(impl, setContext, context2);
            androidx.media3.common.util.c_2.t(hash2, impl, setHash, impl, setInit);
            ComposerKt.set(impl, setModifier, materialized2);
            Modifier backBase = ColumnKt.statusBarsPadding(companion);
            float edgePadding = 16;
            // Status-bar padding, then 16 padding, a 40 size and a circular shape.
            Modifier backShape = OffsetModifiers.padding(SizeModifiers.size(ColumnKt.paddingAll(backBase, edgePadding), 40), DpCompanion.Circle);
            long white = Color2.White;
            // The back button is a translucent white (alpha 0.2) circle, and tapping it calls
            // function0.
            Modifier backButton = BackgroundModifier.clickable(BackgroundModifier.background(backShape, Color2.withAlpha(0.2F, white), rectangleShape), false, null, function0, 15);
            MeasurePolicy backPolicy = ColumnLayout.measurePolicy(Alignment.Center, false);
            int hash3 = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap context3 = impl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ModifierFactory.materialize(impl, backButton);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerKt.set(impl, setMeasurePolicy, backPolicy);
            ComposerKt.set(impl, setContext, context3);
            androidx.media3.common.util.c_2.t(hash3, impl, setHash, impl, setInit);
            ComposerKt.set(impl, setModifier, materialized3);
            // A 24-size white back icon. 3504 marks its constant argument slots as unchanging.
            CircleImage.Icon(BackIcons.backIcon(), null, SizeModifiers.size(companion, 24), white, impl, 3504, 0);
            impl.endNode();
            // Fills the header and places the avatar at its bottom centre.
            MeasurePolicy avatarPolicy = ColumnLayout.measurePolicy(Alignment.BottomCenter, false);
            int hash4 = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap context4 = impl.getCurrentCompositionLocalMap();
            Modifier materialized4 = ModifierFactory.materialize(impl, fillMaxSize);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerKt.set(impl, setMeasurePolicy, avatarPolicy);
            ComposerKt.set(impl, setContext, context4);
            androidx.media3.common.util.c_2.t(hash4, impl, setHash, impl, setInit);
            ComposerKt.set(impl, setModifier, materialized4);
            String resolveImageUrl = SessionManager.resolveImageUrl(avatar);
            float avatarSize = 100;
            // Loads the resolved avatar URL with the nickname as content description, cropped to
            // fill. The image is a 100-size rounded white-backed frame with 3 padding, clipped
            // again to a rounded shape.
            SingletonAsyncImageKt.AsyncImage_gl8XCv8(resolveImageUrl, nickname,
                    OffsetModifiers.padding(ColumnKt.paddingAll(BackgroundModifier.background(OffsetModifiers.padding(SizeModifiers.size(companion, avatarSize), ThemeShapes.roundedPercent(avatarSize)), white, rectangleShape), 3), ThemeShapes.roundedPercent(94)),
                    null, null, null, ContentScale.Crop, 0.0F, null, 0, false, null, impl, 1572864, 0, 4024);
            impl.endNode();
            // Closes the header box. The info column that follows is a sibling of the header
            // inside the outer column.
            impl.endNode();
            Modifier infoModifier = ComposeUtils.rowSpacers(companion, 60, impl, companion, 1.0F);
            // A centred column holding nickname, ID row, optional region and optional signature.
            MeasurePolicy infoPolicy = BoxLayouts.measurePolicy(top, Alignment.CenterHorizontally, impl, 48);
            int hash5 = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap context5 = impl.getCurrentCompositionLocalMap();
            Modifier materialized5 = ModifierFactory.materialize(impl, infoModifier);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerKt.set(impl, setMeasurePolicy, infoPolicy);
            ComposerKt.set(impl, setContext, context5);
            androidx.media3.common.util.c_2.t(hash5, impl, setHash, impl, setInit);
            ComposerKt.set(impl, setModifier, materialized5);
            long resolve = DimenResolver.resolve(22);
            androidx.compose.ui.text.font.FontWeight errorTone = ErrorTone.Error;
            // The nickname is set at size 22.
            TextKt.Text(nickname, null, ChatTexts.TextTitle, resolve, null, errorTone, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 1597824, 0, 262058);
            float smallGap = 4;
            ColumnKt.spacer(impl, SizeModifiers.padding(companion, smallGap));
            impl.startReplaceableGroup(1103023813);
            // The scroll action is rebuilt only when the coroutine scope instance or the scroll
            // state changes. Otherwise the remembered lambda is reused, so the clickable modifier
            // keeps the same handler.
            boolean scrollChanged = impl.changedInstance(coroutineScope) | impl.changed(scrollState);
            Object nextSlotForCache12 = impl.nextSlotForCache();
            if (scrollChanged || nextSlotForCache12 == emptyComposerKey) {
                nextSlotForCache12 = new ActionLambda3(coroutineScope, 12, scrollState);
                impl.updateRememberedValue(nextSlotForCache12);
            }
            Function0 scrollAction = (Function0) nextSlotForCache12;
            impl.endReplaceableGroup();
            Modifier idRowModifier = BackgroundModifier.clickable(companion, false, null, scrollAction, 15);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.CenterVertically;
            // A centred row holding the ID text followed by a hint label.
            MeasurePolicy idRowPolicy = RowColumnLayout.measurePolicy(Arrangement2.Center, centerVertically, impl, 54);
            int hash6 = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap context6 = impl.getCurrentCompositionLocalMap();
            Modifier materialized6 = ModifierFactory.materialize(impl, idRowModifier);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerKt.set(impl, setMeasurePolicy, idRowPolicy);
            ComposerKt.set(impl, setContext, context6);
            androidx.media3.common.util.c_2.t(hash6, impl, setHash, impl, setInit);
            ComposerKt.set(impl, setModifier, materialized6);
            User user3 = (User) mutableState.getValue();
            String bellenoId;
            // Shows a fixed "not set" text when no user is loaded or the id field is null.
            if (user3 == null || (bellenoId = user3.getBellenoId()) == null) {
                bellenoId = "未设置";
            }
            String idText = "冰屿号: ".concat(bellenoId);
            long resolve2 = DimenResolver.resolve(14);
            long secondary = ChatTexts.TextSecondary;
            TextKt.Text(idText, null, secondary, resolve2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 24960, 0, 262122);
            // The hint uses TextPrimary. 24966 differs from 24960 by 6, which marks the literal
            // text slot as unchanging.
            TextKt.Text("点击回到头像", null, primary, ComposeUtils.paddedTimeKey(companion, 6, impl, 11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 24966, 0, 262122);
            impl.endNode();
            User user4 = (User) mutableState.getValue();
            String region;
            if (user4 != null) {
                region = user4.getRegion();
            } else {
                region = null;
            }
            // The conditional row sits in its own replaceable group. Slots after it stay aligned
            // whether or not the row is emitted.
            impl.startReplaceableGroup(1103048838);
            // Blank or missing regions emit nothing at all: no spacer, no row.
            if (region != null && !StringUtils.isBlank(region)) {
                ColumnKt.spacer(impl, SizeModifiers.padding(companion, smallGap));
                MeasurePolicy regionPolicy = RowColumnLayout.measurePolicy(Arrangement2.Start, centerVertically, impl, 48);
                int hash7 = Long.hashCode(impl.getCompoundKeyHash());
                CompositionLocalMap context7 = impl.getCurrentCompositionLocalMap();
                Modifier materialized7 = ModifierFactory.materialize(impl, companion);
                impl.startNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                ComposerKt.set(impl, setMeasurePolicy, regionPolicy);
                ComposerKt.set(impl, setContext, context7);
                androidx.media3.common.util.c_2.t(hash7, impl, setHash, impl, setInit);
                ComposerKt.set(impl, setModifier, materialized7);
                ImageVector regionIcon = IconResources.icon();
                long iconTint = ChatTexts.Muted;
                // The region icon is 14 in size and tinted with the muted colour, followed by the
                // region text.
                CircleImage.Icon(regionIcon, null, SizeModifiers.size(companion, 14), iconTint, impl, 3504, 0);
                TextKt.Text(region, null, secondary, ComposeUtils.paddedTimeKey(companion, smallGap, impl, 13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 24960, 0, 262122);
                impl.endNode();
            }
            impl.endReplaceableGroup();
            User user5 = (User) mutableState.getValue();
            String signature;
            if (user5 != null) {
                signature = user5.getSignature();
            } else {
                signature = null;
            }
            impl.startReplaceableGroup(1103064557);
            // As with region, a null or blank signature skips the text entirely.
            if (signature != null && !StringUtils.isBlank(signature)) {
                long resolve3 = ComposeUtils.spacedTimeKeyOf(companion, 12, impl, 14);
                long dim = ChatTexts.TextDim;
                // 262120 clears bit 1 as well, so the symmetric 32 padding modifier is passed as
                // given rather than defaulted.
                TextKt.Text(signature, ColumnKt.paddingSymmetric(companion, 32, 0.0F, 2), dim, resolve3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 25008, 0, 262120);
            }
            impl.endReplaceableGroup();
            // Closes the info column opened at infoPolicy.
            impl.endNode();
            float sectionGap = 32;
            Modifier statsModifier = ComposeUtils.rowSpacers(companion, sectionGap, impl, companion, 1.0F);
            // A stats row whose three StatItems are spread across the width with SpaceBetween.
            MeasurePolicy statsPolicy = RowColumnLayout.measurePolicy(Arrangement2.SpaceBetween, Alignment.Top, impl, 6);
            int hash8 = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap context8 = impl.getCurrentCompositionLocalMap();
            Modifier materialized8 = ModifierFactory.materialize(impl, statsModifier);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerKt.set(impl, setMeasurePolicy, statsPolicy);
            ComposerKt.set(impl, setContext, context8);
            androidx.media3.common.util.c_2.t(hash8, impl, setHash, impl, setInit);
            ComposerKt.set(impl, setModifier, materialized8);
            // Level comes from the loaded user and is 0 when none is loaded. For example, level 3
            // renders as "LV3".
            User user6 = (User) mutableState.getValue();
            int level;
            if (user6 != null) {
                level = user6.getLevel();
            } else {
                User user7 = (User) mutableState.getValue();
                if (user7 != null) {
                    level = user7.getVipLevel();
                } else {
                    level = 0;
                }
            }
            // Flag 6 marks the literal label as unchanging. Only the value string is compared each
            // pass.
            StatItem("等级", "LV" + level, impl, 6);
            // Both counters are plain state read here. A write from the loader recomposes this
            // scope and redraws the numbers.
            StatItem("关注", String.valueOf(((Number) mutableState8.getValue()).intValue()), impl, 6);
            StatItem("粉丝", String.valueOf(((Number) mutableState9.getValue()).intValue()), impl, 6);
            impl.endNode();
            // An action box below the stats, using the same spacing helper plus 16 padding.
            Modifier actionsModifier = ColumnKt.paddingAll(ComposeUtils.rowSpacers(companion, sectionGap, impl, companion, 1.0F), edgePadding);
            MeasurePolicy actionsPolicy = ColumnLayout.measurePolicy(topStart, false);
            int hash9 = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap context9 = impl.getCurrentCompositionLocalMap();
            Modifier materialized9 = ModifierFactory.materialize(impl, actionsModifier);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerKt.set(impl, setMeasurePolicy, actionsPolicy);
            ComposerKt.set(impl, setContext, context9);
            androidx.media3.common.util.c_2.t(hash9, impl, setHash, impl, setInit);
            ComposerKt.set(impl, setModifier, materialized9);
            // Exactly one action appears. The send-message item wins when its flag is set;
            // otherwise the add-friend item shows until the request-sent flag turns true, then
            // SentRequestNotice replaces it. Each branch uses its own group key, so switching
            // branches discards the old branch's slots.
            if (((Boolean) mutableState2.getValue()).booleanValue()) {
                impl.startReplaceableGroup(-163684091);
                ImageVector messageIcon = MessageIcons.getMessageIcon();
                impl.startReplaceableGroup(1103104654);
                // 458752 masks function3's bits 16-18. 131072 (2 << 16) means the caller reported
                // a different instance.
                boolean callbackChanged = (bits2 & 458752) == 131072;
                // The open-chat action is rebuilt when the id, the callback, the nickname or the
                // avatar changes. For example, once the user loads and the nickname changes from
                // the placeholder, a new action captures the real name.
                boolean changed = idBits == 4 | callbackChanged | impl.changed(nickname) | impl.changed(avatar);
                Object nextSlotForCache13 = impl.nextSlotForCache();
                if (changed || nextSlotForCache13 == emptyComposerKey) {
                    nextSlotForCache13 = new ActionDispatcher2(function3, nickname, i, avatar, 2);
                    impl.updateRememberedValue(nextSlotForCache13);
                }
                Function0 openChat = (Function0) nextSlotForCache13;
                impl.endReplaceableGroup();
                // Flag 6 marks the literal label as unchanging. The icon and callback slots are
                // left for IconActionItem to compare.
                IconActionItem("发消息", messageIcon, openChat, impl, 6);
                impl.endReplaceableGroup();
            } else if (!((Boolean) mutableState7.getValue()).booleanValue()) {
                impl.startReplaceableGroup(-163268009);
                ImageVector addFriendIcon = AddFriendIcons.addFriendIcon();
                impl.startReplaceableGroup(1103118293);
                Object nextSlotForCache14 = impl.nextSlotForCache();
                if (nextSlotForCache14 == emptyComposerKey) {
                    // Remembered once with no keys, because it only captures the dialog-visibility
                    // state, whose identity never changes.
                    nextSlotForCache14 = new StateSetterAction2(mutableState4, 20);
                    impl.updateRememberedValue(nextSlotForCache14);
                }
                Function0 openDialog = (Function0) nextSlotForCache14;
                impl.endReplaceableGroup();
                // 390 is 6 + 384: both the literal label slot and the callback slot are marked
                // unchanging. The callback is a remembered, key-free lambda, so its identity does
                // not change.
                IconActionItem("添加好友", addFriendIcon, openDialog, impl, 390);
                impl.endReplaceableGroup();
            } else {
                impl.startReplaceableGroup(-163377594);
                SentRequestNotice(6, impl);
                impl.endReplaceableGroup();
            }
            impl.endNode();
            // Closes the outer scroll column. The dialog below is emitted after it, outside the
            // screen layout.
            impl.endNode();
            // The dialog is composed only while the visibility flag is true. Dismissing through
            // the remembered action removes its slots on the next pass.
            if (((Boolean) mutableState4.getValue()).booleanValue()) {
                String message = (String) mutableState5.getValue();
                impl.startReplaceableGroup(-62568174);
                Object nextSlotForCache15 = impl.nextSlotForCache();
                if (nextSlotForCache15 == emptyComposerKey) {
                    // The text-change handler is remembered once. It captures only the message
                    // state, so the same instance can be reused forever.
                    nextSlotForCache15 = new StateUpdater3(mutableState5, 19);
                    impl.updateRememberedValue(nextSlotForCache15);
                }
                Function1 function1 = (Function1) nextSlotForCache15;
                // Besides the helper's own check on the coroutine scope, the send action is
                // rebuilt when the id reports different (idBits == 4) or str does: 112 masks str's
                // bits 4-6, and 32 is "different".
                boolean sendChanged = ComposeUtils.regroupChanged(impl, false, -62566478, coroutineScope) | idBits == 4 | (bits2 & 112) == 32;
                Object nextSlotForCache16 = impl.nextSlotForCache();
                if (sendChanged || nextSlotForCache16 == emptyComposerKey) {
                    // The send action captures the scope, the message state, the boolean passed to
                    // the dialog, the id, str, the request-sent flag and the visibility flag.
                    nextSlotForCache16 = new ActionLambda3(coroutineScope, mutableState5, mutableState6, i, str, mutableState7, mutableState4);
                    impl.updateRememberedValue(nextSlotForCache16);
                }
                Function0 sendAction = (Function0) nextSlotForCache16;
                Object nextSlotForCache17 = ComposeUtils.nextInGroup(impl, false, -62564776);
                if (nextSlotForCache17 == emptyComposerKey) {
                    nextSlotForCache17 = new StateSetterAction2(mutableState4, 21);
                    impl.updateRememberedValue(nextSlotForCache17);
                }
                Function0 dismissAction = (Function0) nextSlotForCache17;
                impl.endReplaceableGroup();
                // 24960 is 384 + 8192 + 16384. It marks the text-handler slot (bits 7-9) and the
                // dismiss slot (bits 13-15) as unchanging. The nickname, message, send action and
                // boolean are still compared inside ActionDialog.
                ActionDialog(nickname, message, function1, sendAction, dismissAction, ((Boolean) mutableState6.getValue()).booleanValue(), impl, 24960);
            }
            restartStr2 = null;
            restartStr3 = null;
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Carries the original i2 flags. A restart then recomputes change bits rather than reusing
        // the ones computed here.
        endRestartGroup.updateScope(new ScreenActionLambda(i, str, restartStr2, restartStr3, function0, function3, i2, 4));
    }

    /**
     * Writes the boolean into the state. Compose recomposes any scope that read this state.
     */
    public static final void setFlag(MutableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Returns the cached vector when one exists. Otherwise it builds a single filled path on a 24
     * by 24 canvas and caches the result.
     */
    public static final ImageVector getAppsIcon() {
        ImageVector imageVector = appsIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // Named "Filled.Apps", with 24 for each of the size and viewport values passed.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Apps", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = ImageVectorDefaults.DefaultFillType;
        // The path fill is a solid black brush.
        SolidColor solidColor = uinames.Ui.solidColor(Color2.Black);
        // The subpaths below are each closed before the next starts, and all of them go into one
        // path added at the end.
        PathBuilder pathBuilder = new PathBuilder(2);
        pathBuilder.moveTo(4.0f, 8.0f);
        pathBuilder.horizontalTo(4.0f);
        pathBuilder.lineTo(8.0f, 4.0f);
        HashCombiner.arcCircle(pathBuilder, 4.0f, 4.0f, 4.0f);
        HashCombiner.arcRight(pathBuilder, 10.0f, 20.0f, 4.0f, -4.0f);
        pathBuilder.horizontalTo(-4.0f);
        pathBuilder.verticalTo(4.0f);
        pathBuilder.close();
        pathBuilder.moveTo(4.0f, 20.0f);
        pathBuilder.horizontalTo(4.0f);
        pathBuilder.verticalTo(-4.0f);
        pathBuilder.lineTo(4.0f, 16.0f);
        pathBuilder.verticalTo(4.0f);
        pathBuilder.close();
        pathBuilder.moveTo(4.0f, 14.0f);
        pathBuilder.horizontalTo(4.0f);
        pathBuilder.verticalTo(-4.0f);
        pathBuilder.lineTo(4.0f, 10.0f);
        pathBuilder.verticalTo(4.0f);
        pathBuilder.close();
        HashCombiner.arcRight(pathBuilder, 10.0f, 14.0f, 4.0f, -4.0f);
        pathBuilder.horizontalTo(-4.0f);
        pathBuilder.verticalTo(4.0f);
        pathBuilder.close();
        pathBuilder.moveTo(16.0f, 4.0f);
        pathBuilder.verticalTo(4.0f);
        pathBuilder.horizontalTo(4.0f);
        pathBuilder.lineTo(20.0f, 4.0f);
        pathBuilder.horizontalTo(-4.0f);
        pathBuilder.close();
        pathBuilder.moveTo(10.0f, 8.0f);
        pathBuilder.horizontalTo(4.0f);
        HashCombiner.arcLeft(pathBuilder, 14.0f, 4.0f, -4.0f, 4.0f);
        HashCombiner.arcRight(pathBuilder, 16.0f, 14.0f, 4.0f, -4.0f);
        pathBuilder.horizontalTo(-4.0f);
        pathBuilder.verticalTo(4.0f);
        pathBuilder.close();
        pathBuilder.moveTo(16.0f, 20.0f);
        pathBuilder.horizontalTo(4.0f);
        pathBuilder.verticalTo(-4.0f);
        pathBuilder.horizontalTo(-4.0f);
        pathBuilder.verticalTo(4.0f);
        pathBuilder.close();
        // All accumulated path nodes are added as one path with the black fill.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
        ImageVector build = imageVectorBuilder.build();
        // Stored before returning, so later calls take the early return and hand back the same
        // instance.
        appsIcon = build;
        return build;
    }
}
