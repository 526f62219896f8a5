/*
 * Renders a phone-contacts screen: the user can search contacts, load them from the device after a
 * READ_CONTACTS permission check, and see them split into app users and contacts still to invite.
 * ContactFriendsScreen keeps all screen state in remembered MutableState slots: search text,
 * loaded list, loading flag, two filter sets and a permission-result flag. It hands these states
 * to the effect, load-button and list-content objects it builds. requestContactsPermission either
 * launches the permission request or sets the loading flag and starts a loading coroutine.
 * contactItem and contactRow each draw one contact as a rounded button, and resolveSizeConstraint
 * is a standalone helper that packs a clamped size.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.activity.result.ActivityResultLauncher;
import app.collections.CollectionsKt3;
import app.collections.ContactFilter;
import app.compose.ComposeGroups;
import app.constraints.ConstraintsValue;
import androidx.activity.result.contract.ActivityResultContracts;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.density.DensityHelper;
import app.draw.ClipModifier;
import androidx.compose.ui.text.font.FontWeight;
import app.foundation.BackgroundModifier;
import app.graphics.Color;
import app.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import app.input.InputFields;
import app.lambda.ComposableLambdaKt;
import app.layout.Arrangements;
import app.layout.BoxLayout;
import app.layout.ColumnLayout;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import app.layout.DividerSizeElement;
import androidx.compose.foundation.layout.Arrangement;
import app.layout.LayoutModifiers;
import app.layout.PaddingValues;
import app.layout.RowLayout;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import app.layout.RowWeight;
import app.layout.SizeModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import app.modifier.Alignment;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierFactory;
import app.node.ColorSchemeHolder;
import app.icons.PhoneIcons;
import app.shape.RoundedShapes;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import app.state.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import app.state.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.text.TextMatch;
import app.theme.ChatTexts;
import app.ui.compose.ButtonCompose;
import app.ui.compose.CircleImage;
import app.ui.compose.ContactIconsChecked;
import app.ui.compose.ContactListContent;
import app.ui4.ContactMatchLoader;
import app.ui.compose.TextKt;
import app.ui4.ButtonRowContent;
import app.ui4.ContactMatchLoaderArgs;
import app.ui4.ContactRowArgs;
import app.ui4.IntroUpdate;
import app.ui4.PhoneContact;
import app.ui4.ResetFlagSuspend;
import app.ui4.StateUpdater2;
import app.util.MathUtils;
import app.util.PermissionHelper;
import app.util.ResizeHelper;
import app.util.SizeMode;
import app.util.TextUnits;
import app.util.ViewModelHolder;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composables and helpers with no instance fields, so all screen state lives in
 * the composer's remembered slots rather than in this class.
 */
public abstract class ContactsScreenKt {
    /**
     * Draws one contact as a rounded button tinted with ChatTexts.titleColor; the row contents
     * come from a composable lambda over ContactRowArgs holding the contact, the flag z and the
     * callback. It differs from contactRow only in the button colour, the argument order given to
     * ContactRowArgs and the last argument 1 given to ButtonRowContent.
     */
    public static final void contactItem(final PhoneContact phoneContact, final boolean z, final Function0 function0, Composer composer, int i) {
        boolean z2;
        ComposerImpl composerImpl;
        composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(299161365);
        // Compose change bits use two bits per parameter: when the caller left a parameter's bits
        // at zero, the composer is asked and records 4 for changed or 2 for unchanged. The 48 and
        // 384 checks do the same for z and function0, with 32/16 and 256/128.
        int i2 = (i & 6) == 0
                ? i | (composerImpl.changed(phoneContact) ? 4 : 2)
                : i;
        if ((i & 48) == 0) {
            z2 = composerImpl.changed(z);
            i2 |= z2 ? 32 : 16;
        }
        if ((i & 384) == 0) {
            z2 = composerImpl.changedInstance(function0);
            i2 |= z2 ? 256 : 128;
        }
        // Mask 147 covers the unchanged bits 2, 16 and 128 plus bit 1; for example, if nothing
        // changed, i2 = 2|16|128 = 146, so 146 & 147 == 146 and the body is skipped when the
        // composer allows skipping. Any changed parameter sets 4, 32 or 256 instead, so the test
        // fails and the button is redrawn.
        if ((i2 & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // 196608 and 17 are the change flags and default mask for the Button call; the lambda
            // key 1215266531 must stay the same between compositions so the composable lambda is
            // reused rather than recreated.
            ButtonCompose.Button(
                    null,
                    RoundedShapes.roundedCorner(16),
                    ButtonCompose.buttonColors(ChatTexts.titleColor(composerImpl), composerImpl, 0),
                    ButtonCompose.buttonPadding(0, 62),
                    null,
                    ComposableLambdaKt.composableLambda(
                            1215266531,
                            new ContactRowArgs(phoneContact, z, function0),
                            composerImpl),
                    composerImpl, 196608, 17
            );
        }
        // endRestartGroup yields null when the runtime keeps no restart scope for this group, and
        // then there is nothing to register.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        // Registers a ButtonRowContent holding the same contact, flag, callback and original flags
        // i, so the runtime can re-run this function on its own when the group is invalidated.
        scopeUpdateScopeEndRestartGroup.updateScope(new ButtonRowContent(phoneContact, z, function0, i, 1));
    }

    /**
     * Builds the whole contacts screen; function0 is the back action, wired only to the circular
     * button at the left of the header.
     */
    public static final void ContactFriendsScreen(Function0 function0, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(960549975);
        // Only the callback's change bits matter here: (i2 & 3) == 2 means it is unchanged and not
        // forced, and then the whole body is skipped if the composer permits.
        int i2 = (i & 6) == 0 ? i | (composerImpl.changedInstance(function0) ? 4 : 2) : i;
        if ((i2 & 3) != 2 || !composerImpl.getSkipping()) {
            // EMPTY is the sentinel that rememberedValue returns for a slot never written, so each
            // remember block below creates its value only on first composition and reads the
            // stored object afterwards.
            Object composerEmpty = ComposerCompanion.EMPTY;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composerImpl.startReplaceableGroup(18498834);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (objRememberedValue == composerEmpty) {
                // Search text, starting empty; the TextField writes it through StateUpdater2, and
                // the filter further down reads it on every pass.
                objRememberedValue = ComposerKt.mutableStateOf("");
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            Object objRememberedValue2 = ComposeGroups.rememberInNextGroup(composerImpl, false, 18500527);
            if (objRememberedValue2 == composerEmpty) {
                // Loaded contact list, empty until a load fills it; its emptiness decides the load
                // button's label and whether the count row is shown.
                objRememberedValue2 = ComposerKt.mutableStateOf(CollectionsKt3.emptyList);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState2 = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = ComposeGroups.rememberInNextGroup(composerImpl, false, 18503061);
            if (objRememberedValue3 == composerEmpty) {
                // Loading flag, set to TRUE by requestContactsPermission before it starts loading;
                // while TRUE, the load button is disabled and shows the ContactIconsChecked
                // indicator instead of the phone icon.
                objRememberedValue3 = ComposerKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            MutableState mutableState3 = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = ComposeGroups.rememberInNextGroup(composerImpl, false, 18504836);
            // Both filter states start from the same ContactFilter.ALL set; this method never
            // reads them itself and only passes them to ContactListContent.
            java.util.Set contactFilter = ContactFilter.ALL;
            if (objRememberedValue4 == composerEmpty) {
                objRememberedValue4 = ComposerKt.mutableStateOf(contactFilter);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            MutableState mutableState4 = (MutableState) objRememberedValue4;
            Object objRememberedValue5 = ComposeGroups.rememberInNextGroup(composerImpl, false, 18507140);
            if (objRememberedValue5 == composerEmpty) {
                objRememberedValue5 = ComposerKt.mutableStateOf(contactFilter);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            MutableState mutableState5 = (MutableState) objRememberedValue5;
            // Closes the replaceable group keyed 18498834, whose remembered states are stored in a
            // fixed order; adding or reordering a remember inside it shifts which slot each one
            // reads back.
            composerImpl.endReplaceGroup();
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (objRememberedValue6 == composerEmpty) {
                // The coroutine scope is remembered so that one scope survives recompositions; the
                // permission effect, the load action and the list content all launch work in it.
                objRememberedValue6 = ComposerKt.rememberCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objRememberedValue6;
            composerImpl.startReplaceableGroup(18511029);
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (objRememberedValue7 == composerEmpty) {
                // Permission-result flag, written by the launcher callback below; its current
                // value is the key of the LaunchedEffect.
                objRememberedValue7 = ComposerKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objRememberedValue7);
            }
            MutableState mutableState6 = (MutableState) objRememberedValue7;
            composerImpl.endReplaceGroup();
            ActivityResultContracts.RequestPermission searchConfig = new ActivityResultContracts.RequestPermission();
            composerImpl.startReplaceableGroup(18516457);
            Object objRememberedValue8 = composerImpl.rememberedValue();
            if (objRememberedValue8 == composerEmpty) {
                // StateUpdater2 with tag 21 writes into the permission-result flag and serves as
                // the RequestPermission callback; remembering it keeps one callback object across
                // recompositions.
                objRememberedValue8 = new StateUpdater2(mutableState6, 21);
                composerImpl.updateRememberedValue(objRememberedValue8);
            }
            Function1 onPermissionResult = (Function1) objRememberedValue8;
            composerImpl.endReplaceGroup();
            // The returned ActivityResultLauncher is registered for the RequestPermission contract
            // and is passed to the permission effect and the load action, which can launch it with
            // READ_CONTACTS.
            ActivityResultLauncher appViewModel = ViewModelHolder.viewModel(searchConfig, onPermissionResult, composerImpl, 48);
            Boolean boolValueOf = (Boolean) mutableState6.getValue();
            composerImpl.startReplaceableGroup(18567276);
            // The effect body captures the context, launcher and scope, so it is rebuilt when any
            // of those instances changes; the two states it also captures are remembered and do
            // not change identity.
            boolean zChanged = composerImpl.changedInstance(context)
                    | composerImpl.changedInstance(appViewModel)
                    | composerImpl.changedInstance(coroutineScope);
            Object objRememberedValue9 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue9 == composerEmpty) {
                objRememberedValue9 = new ResetFlagSuspend(mutableState6, context, appViewModel, coroutineScope, mutableState3, mutableState2, null);
                composerImpl.updateRememberedValue(objRememberedValue9);
            }
            Function2 permissionEffect = (Function2) objRememberedValue9;
            composerImpl.endReplaceGroup();
            // LaunchedEffect is keyed on the permission flag's value, so the ResetFlagSuspend body
            // is cancelled and restarted each time that value changes, for example from false to
            // true.
            ComposerKt.LaunchedEffect(composerImpl, permissionEffect, boolValueOf);

            // Contacts matching the search text by name (ignoring case) or by phone number
            List contacts = (List) mutableState2.getValue();
            ArrayList filteredContacts = new ArrayList<>();
            for (Object item : contacts) {
                PhoneContact phoneContact = (PhoneContact) item;
                // A blank query keeps every contact. Otherwise a contact stays if its name
                // contains the query, ignoring case, or its phone contains it exactly. For
                // example, query "138" keeps a contact named "Ann" whose phone starts 13800, and
                // query "ann" keeps "ANN" by name.
                if (!TextMatch.isBlank((String) mutableState.getValue())
                        && !TextMatch.contains(phoneContact.name, (String) mutableState.getValue(), true)) {
                    String query = (String) mutableState.getValue();
                    if (!TextMatch.contains(phoneContact.phone, query, false)) {
                        continue;
                    }
                }
                filteredContacts.add(item);
            }
            // The filtered list is split by isAppUser, and each filtered contact lands in exactly
            // one of appUsers or pendingInvites. The two counts therefore add up to the number of
            // search matches, not to the full loaded list.
            ArrayList appUsers = new ArrayList<>();
            for (Object item : filteredContacts) {
                if (((PhoneContact) item).isAppUser) {
                    appUsers.add(item);
                }
            }
            ArrayList pendingInvites = new ArrayList<>();
            for (Object item : filteredContacts) {
                if (!((PhoneContact) item).isAppUser) {
                    pendingInvites.add(item);
                }
            }

            // The outer column fills the screen with the subtitle colour. Every startNode below is
            // paired with an endNode in nesting order, and the last one closes this column after
            // the LazyColumn.
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fillMaxSize = SizeModifiers.FillMaxSize;
            long backgroundColor = ChatTexts.subtitleColor(composerImpl);
            Shape rectangleShape = ColorKt.RectangleShape;
            Modifier modifierBuild = BackgroundModifier.background(fillMaxSize, backgroundColor, rectangleShape);
            Arrangement.Vertical arrangementTop = Arrangements.Top;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(arrangementTop, Alignment.Start, composerImpl, 0);
            // Each layout node follows the same steps: read the compound key hash and local map,
            // materialize the modifier, create or reuse the node, then set the measure policy,
            // locals, key hash and modifier. Skipping or reordering a step desynchronizes the node
            // tree.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierFactoryMaterialize = ModifierFactory.materialize(composerImpl, modifierBuild);
            Function0 nodeFactory = ColorSchemeHolder.ColorProvider;
            composerImpl.startNode();
            // getInserting is true on first composition, when a new node must be built with the
            // factory; on later passes the existing node is reused in place.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ColorSchemeHolder.Constructor;
            ComposerKt.updateNode(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            Function2 setLocalMap = ColorSchemeHolder.CreateNode;
            ComposerKt.updateNode(composerImpl, setLocalMap, localMap);
            Integer numValueOf = compositeKeyHash;
            Function2 setKeyHash = ColorSchemeHolder.SetCompositeKeyHash;
            ComposerKt.updateKeyHash(composerImpl, numValueOf, setKeyHash);
            Function1 setModifier = ColorSchemeHolder.SetModifier;
            ComposerKt.applyNodeAction(composerImpl, setModifier);
            Function2 emitNode = ColorSchemeHolder.EmitNode;
            ComposerKt.updateNode(composerImpl, emitNode, modifierFactoryMaterialize);

            // The header box spans the full width in the screen's background colour, sits below
            // the status bar, and is padded with 16 and 12.
            Modifier modifierStatusBars = LayoutModifiers.statusBarsPadding(BackgroundModifier.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), ChatTexts.subtitleColor(composerImpl), rectangleShape));
            float f2 = 16;
            float f3 = 12;
            Modifier modifierHeader = LayoutModifiers.padding(modifierStatusBars, f2, f3);
            androidx.compose.ui.Alignment topStart = Alignment.TopStart;
            MeasurePolicy headerPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int compositeKeyHash1 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierFactoryMaterialize1 = ModifierFactory.materialize(composerImpl, modifierHeader);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerKt.updateNode(composerImpl, setMeasurePolicy, headerPolicy);
            ComposerKt.updateNode(composerImpl, setLocalMap, localMap1);
            // Passes the key hash together with the same setKeyHash and setModifier actions that
            // the outer column applied through two separate calls.
            androidx.media3.common.util.c_2.t(compositeKeyHash1, composerImpl, setKeyHash, composerImpl, setModifier);
            ComposerKt.updateNode(composerImpl, emitNode, modifierFactoryMaterialize1);

            Modifier modifierTitleRow = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.CenterVertically;
            Arrangement.Horizontal arrangementStart = Arrangements.Start;
            // The title row spans the header width, lays out children from the start and centres
            // them vertically.
            RowMeasurePolicy titleRowPolicy = RowLayout.rowMeasurePolicy(arrangementStart, centerVertically, composerImpl, 48);
            int compositeKeyHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierFactoryMaterialize2 = ModifierFactory.materialize(composerImpl, modifierTitleRow);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerKt.updateNode(composerImpl, setMeasurePolicy, titleRowPolicy);
            ComposerKt.updateNode(composerImpl, setLocalMap, localMap2);
            androidx.media3.common.util.c_2.t(compositeKeyHash2, composerImpl, setKeyHash, composerImpl, setModifier);
            ComposerKt.updateNode(composerImpl, emitNode, modifierFactoryMaterialize2);

            float f4 = 32;
            // The back button is a 32-size circle with a fixed background colour; it is clickable
            // and calls function0, and it centres a 16-size arrow icon.
            Modifier modifierBack = BackgroundModifier.clickable(
                    BackgroundModifier.background(ClipModifier.clip(SizeModifiers.size(modifierCompanion, f4), RoundedShapes.CircleShape), ColorKt.color(4294178038L), rectangleShape),
                    false,
                    null,
                    function0,
                    15);
            MeasurePolicy backPolicy = BoxLayout.boxMeasurePolicy(Alignment.Center, false);
            int compositeKeyHash3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierFactoryMaterialize3 = ModifierFactory.materialize(composerImpl, modifierBack);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerKt.updateNode(composerImpl, setMeasurePolicy, backPolicy);
            ComposerKt.updateNode(composerImpl, setLocalMap, localMap3);
            androidx.media3.common.util.c_2.t(compositeKeyHash3, composerImpl, setKeyHash, composerImpl, setModifier);
            ComposerKt.updateNode(composerImpl, emitNode, modifierFactoryMaterialize3);
            ImageVector arrowBackIcon = FriendComponents.getArrowBackIcon();
            long jColor = ColorKt.color(4289222135L);
            CircleImage.CircleImage(arrowBackIcon, null, SizeModifiers.size(modifierCompanion, f2), jColor, composerImpl, 3504, 0);
            composerImpl.endNode();
            // Equal-weight spacers flank the title, and the trailing 32-wide spacer matches the
            // back button's width. This centres the title in the whole row rather than in the
            // space after the button.
            LayoutModifiers.Spacer(composerImpl, RowWeight.weight(1.0f));
            long titleSize = TextUnits.sp(18);
            FontWeight bold = app.font.FontWeights.BOLD;
            // The title is drawn at 18sp bold in a fixed colour; 262058 is the default mask
            // telling Text which trailing parameters were left unset.
            TextKt.Text(
                    "通讯录好友",
                    null,
                    ColorKt.color(4279310375L),
                    titleSize,
                    null,
                    bold, null,
                    0L, null, null,
                    0L, 0,
                    false, 0, 0,
                    null, null, composerImpl, 1597830, 0,
                    262058
            );
            LayoutModifiers.Spacer(composerImpl, RowWeight.weight(1.0f));
            LayoutModifiers.Spacer(composerImpl, SizeModifiers.width(modifierCompanion, f4));
            // Closes the title row and then the header box, in that order.
            composerImpl.endNode();
            composerImpl.endNode();

            // IconButton is emitted as a direct child of the outer column, between the header and
            // the search row.
            ButtonCompose.IconButton(
                    null,
                    0.0f,
                    ChatTexts.searchIcon,
                    composerImpl,
                    384,
                    3
            );

            // The search row spans the full width, is padded with 16 and 12, spaces its children 8
            // apart and centres them vertically.
            Modifier modifierSearchRow = LayoutModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), f2, f3);
            float f5 = 8;
            RowMeasurePolicy searchRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(f5), centerVertically, composerImpl, 54);
            int compositeKeyHash4 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierFactoryMaterialize4 = ModifierFactory.materialize(composerImpl, modifierSearchRow);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerKt.updateNode(composerImpl, setMeasurePolicy, searchRowPolicy);
            ComposerKt.updateNode(composerImpl, setLocalMap, localMap4);
            androidx.media3.common.util.c_2.t(compositeKeyHash4, composerImpl, setKeyHash, composerImpl, setModifier);
            ComposerKt.updateNode(composerImpl, emitNode, modifierFactoryMaterialize4);
            String str = (String) mutableState.getValue();
            Modifier modifierWeight = RowWeight.weight(1.0f);
            float f6 = 40;
            long jColor3 = ColorKt.color(4293651435L);
            composerImpl.startReplaceableGroup(1047711557);
            Object objRememberedValue10 = composerImpl.rememberedValue();
            if (objRememberedValue10 == composerEmpty) {
                // StateUpdater2 with tag 22 writes typed text into the search state, and the
                // recomposition that follows reruns the filter and the split.
                objRememberedValue10 = new StateUpdater2(mutableState, 22);
                composerImpl.updateRememberedValue(objRememberedValue10);
            }
            Function1 onQueryChange = (Function1) objRememberedValue10;
            composerImpl.endReplaceGroup();

            // The field takes the remaining row width through weight 1, shows the current search
            // text with a placeholder, and receives 40 and 16 as size arguments and a fixed fill
            // colour.
            InputFields.TextField(
                    str,
                    onQueryChange,
                    modifierWeight,
                    "搜索联系人..",
                    f6,
                    f2,
                    jColor3,
                    0L, 0L, 0L, 0L,
                    false, 0.0f, null, null,
                    composerImpl, 1797168, 0,
                    32640
            );

            // The load button's background is clipped to 16-radius corners and filled with a
            // gradient built from two boxed Color values.
            Modifier modifierClip = ClipModifier.clip(modifierCompanion, RoundedShapes.roundedCorner(f2));
            androidx.compose.ui.graphics.Color[] gradientColors = new androidx.compose.ui.graphics.Color[2];
            long jColor6 = ColorKt.color(4280468830L);
            gradientColors[0] = ColorKt.box(jColor6);
            long jColor7 = ColorKt.color(4279286145L);
            gradientColors[1] = ColorKt.box(jColor7);
            Modifier modifierApplyGradient = ComposeGroups.applyGradient(
                    gradientColors,
                    modifierClip,
                    null,
                    6
            );

            // The button is clickable only while the loading flag is false, so taps are ignored
            // from the moment loading is flagged until that flag returns to false.
            boolean booleanValue = !((Boolean) mutableState3.getValue()).booleanValue();

            composerImpl.startReplaceableGroup(1047727813);
            // ContactMatchLoader captures the context, launcher, scope, loading flag and contact
            // list, and is rebuilt only when one of the first three instances changes.
            boolean zChanged2 = composerImpl.changedInstance(context)
                    | composerImpl.changedInstance(appViewModel)
                    | composerImpl.changedInstance(coroutineScope);
            Object objRememberedValue14 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue14 == composerEmpty) {
                objRememberedValue14 = new ContactMatchLoader(
                        context, appViewModel, coroutineScope,
                        mutableState3, mutableState2, 6
                );
                composerImpl.updateRememberedValue(objRememberedValue14);
            }
            Function0 onLoadContacts = (Function0) objRememberedValue14;
            composerImpl.endReplaceGroup();

            // The padding is applied after clickable, so it sits inside the click area and the
            // padded space around the icon and label also reacts to taps.
            Modifier modifierPadding2 = LayoutModifiers.padding(
                    BackgroundModifier.clickable(
                            modifierApplyGradient,
                            booleanValue,
                            null,
                            onLoadContacts,
                            14
                    ),
                    f2,
                    f5
            );

            MeasurePolicy loadButtonPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int compositeKeyHash5 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap5 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierFactoryMaterialize5 = ModifierFactory.materialize(composerImpl, modifierPadding2);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerKt.updateNode(composerImpl, setMeasurePolicy, loadButtonPolicy);
            ComposerKt.updateNode(composerImpl, setLocalMap, localMap5);
            androidx.media3.common.util.c_2.t(compositeKeyHash5, composerImpl, setKeyHash, composerImpl, setModifier);
            ComposerKt.updateNode(composerImpl, emitNode, modifierFactoryMaterialize5);

            RowMeasurePolicy loadButtonRowPolicy = RowLayout.rowMeasurePolicy(arrangementStart, centerVertically, composerImpl, 48);
            int compositeKeyHash6 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap6 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierFactoryMaterialize6 = ModifierFactory.materialize(composerImpl, modifierCompanion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerKt.updateNode(composerImpl, setMeasurePolicy, loadButtonRowPolicy);
            ComposerKt.updateNode(composerImpl, setLocalMap, localMap6);
            androidx.media3.common.util.c_2.t(compositeKeyHash6, composerImpl, setKeyHash, composerImpl, setModifier);
            ComposerKt.updateNode(composerImpl, emitNode, modifierFactoryMaterialize6);

            // The icon follows the loading flag: a 20-size ContactIconsChecked while TRUE, and a
            // 20-size phone icon otherwise. Each branch has its own group key, so switching
            // branches replaces the subtree.
            if (((Boolean) mutableState3.getValue()).booleanValue()) {
                composerImpl.startReplaceableGroup(-315282240);
                long iconColor = Color.Transparent;
                ContactIconsChecked.Checked(SizeModifiers.size(modifierCompanion, 20), iconColor, 2, 0L, 0, 0.0f, composerImpl, 438, 56);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-315130743);
                ImageVector phoneIcon = PhoneIcons.getPhoneIcon();
                long iconColor = Color.Transparent;
                CircleImage.CircleImage(phoneIcon, null, SizeModifiers.size(modifierCompanion, 20), iconColor, composerImpl, 3504, 0);
                composerImpl.endReplaceGroup();
            }

            float f7 = 4;
            LayoutModifiers.Spacer(composerImpl, SizeModifiers.width(modifierCompanion, f7));

            // The label checks the full loaded list, not the filtered one: the first-load text
            // shows while nothing is loaded, and the refresh text otherwise, even when the search
            // matches nothing.
            String str2 = ((List) mutableState2.getValue()).isEmpty() ? "读取通讯录" : "刷新";
            long buttonTextSize = TextUnits.sp(13);
            FontWeight medium = app.font.FontWeights.MEDIUM;

            TextKt.Text(
                    str2,
                    null,
                    Color.Transparent,
                    buttonTextSize,
                    null,
                    medium,
                    null,
                    0L, null, null, 0L, 0,
                    false, 0, 0, null, null,
                    composerImpl, 1597824, 0, 262058
            );

            // Closes the button's inner row, the button box and the search row, in that order.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();

            composerImpl.startReplaceableGroup(996280504);
            // The count row appears only once at least one contact is loaded; the surrounding
            // replaceable group lets it appear or disappear between compositions.
            if (!((Collection) mutableState2.getValue()).isEmpty()) {
                Modifier modifierBuild4 = LayoutModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), f2, f7);
                // The count row spreads its two columns and the divider evenly across the width.
                RowMeasurePolicy statsRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.SpaceEvenly, Alignment.Top, composerImpl, 6);
                int compositeKeyHash7 = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap localMap7 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierFactoryMaterialize7 = ModifierFactory.materialize(composerImpl, modifierBuild4);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerKt.updateNode(composerImpl, setMeasurePolicy, statsRowPolicy);
                ComposerKt.updateNode(composerImpl, setLocalMap, localMap7);
                androidx.media3.common.util.c_2.t(compositeKeyHash7, composerImpl, setKeyHash, composerImpl, setModifier);
                ComposerKt.updateNode(composerImpl, emitNode, modifierFactoryMaterialize7);

                androidx.compose.ui.Alignment.Horizontal centerHorizontally = Alignment.CenterHorizontally;
                Modifier modifierUsers = LayoutModifiers.symmetricPadding(modifierCompanion, 0.0f, f3, 1);
                ColumnMeasurePolicy usersPolicy = ColumnLayout.columnMeasurePolicy(arrangementTop, centerHorizontally, composerImpl, 48);
                int compositeKeyHash8 = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap localMap8 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierFactoryMaterialize8 = ModifierFactory.materialize(composerImpl, modifierUsers);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerKt.updateNode(composerImpl, setMeasurePolicy, usersPolicy);
                ComposerKt.updateNode(composerImpl, setLocalMap, localMap8);
                androidx.media3.common.util.c_2.t(compositeKeyHash8, composerImpl, setKeyHash, composerImpl, setModifier);
                ComposerKt.updateNode(composerImpl, emitNode, modifierFactoryMaterialize8);
                // Shows the number of search matches who are app users, at 24sp bold in a fixed
                // colour.
                String str3 = String.valueOf(appUsers.size());
                long countSize = TextUnits.sp(24);
                TextKt.Text(
                        str3,
                        null,
                        ColorKt.color(4280468830L),
                        countSize,
                        null,
                        bold,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composerImpl,
                        1597824,
                        0,
                        262058
                );

                long labelSize = TextUnits.sp(12);
                long labelColor = ChatTexts.secondaryTextColor;
                // Caption under the app-user count, at 12sp in the secondary text colour.
                TextKt.Text(
                        "正在使用晴湾",
                        null,
                        labelColor,
                        labelSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composerImpl,
                        24966,
                        0,
                        262122
                );

                // Closes the app-user column before the divider is emitted.
                composerImpl.endNode();

                // A box 1 wide and 40 high with a fixed colour forms the vertical divider between
                // the two counts; DividerSizeElement is chained after the size modifiers.
                BoxLayout.Box(
                        BackgroundModifier.background(
                                SizeModifiers.height(SizeModifiers.width(modifierCompanion, 1), f6).then(new DividerSizeElement()),
                                ColorKt.color(4293257195L),
                                rectangleShape),
                        composerImpl,
                        0);

                Modifier modifierPending = LayoutModifiers.symmetricPadding(modifierCompanion, 0.0f, f3, 1);
                ColumnMeasurePolicy pendingPolicy = ColumnLayout.columnMeasurePolicy(arrangementTop, centerHorizontally, composerImpl, 48);
                int compositeKeyHash9 = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap localMap9 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierFactoryMaterialize9 = ModifierFactory.materialize(composerImpl, modifierPending);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerKt.updateNode(composerImpl, setMeasurePolicy, pendingPolicy);
                ComposerKt.updateNode(composerImpl, setLocalMap, localMap9);
                androidx.media3.common.util.c_2.t(compositeKeyHash9, composerImpl, setKeyHash, composerImpl, setModifier);
                ComposerKt.updateNode(composerImpl, emitNode, modifierFactoryMaterialize9);

                // Shows the number of search matches who are not app users, at 24sp bold in the
                // accent text colour.
                String str4 = String.valueOf(pendingInvites.size());
                long pendingCountSize = TextUnits.sp(24);

                TextKt.Text(
                        str4,
                        null,
                        ChatTexts.accentTextColor,
                        pendingCountSize,
                        null,
                        bold,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composerImpl,
                        1597824,
                        0,
                        262058
                );

                TextKt.Text(
                        "待邀请",
                        null,
                        labelColor,
                        TextUnits.sp(12),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composerImpl,
                        24966,
                        0,
                        262122
                );

                // Closes the pending column and then the count row.
                composerImpl.endNode();
                composerImpl.endNode();
            }

            // The group ends outside the if, so it is closed whether or not the count row was
            // emitted.
            composerImpl.endReplaceGroup();

            // The list is padded 16 on the sides and 8 at the top and bottom, with 8 between
            // items.
            PaddingValues paddingValues = new PaddingValues(f2, f5, f2, f5);
            Arrangement.HorizontalOrVertical itemSpacing = Arrangements.spacedBy(f5);
            composerImpl.startReplaceableGroup(996323874);
            // appUsers and pendingInvites are new lists on every pass, so this identity check sees
            // new instances whenever the body runs. ContactListContent is then rebuilt with the
            // current split.
            boolean zChanged3 = composerImpl.changedInstance(appUsers)
                    | composerImpl.changedInstance(coroutineScope)
                    | composerImpl.changedInstance(pendingInvites);
            Object objRememberedValue15 = composerImpl.rememberedValue();
            if (zChanged3 || objRememberedValue15 == composerEmpty) {
                // ContactListContent receives both lists, the scope, both filter states, the
                // contact list and the loading flag, so list items can read and update the same
                // state as the header.
                objRememberedValue15 = new ContactListContent(appUsers, pendingInvites, coroutineScope, mutableState4, mutableState5, mutableState2, mutableState3, 2);
                composerImpl.updateRememberedValue(objRememberedValue15);
            }
            Function1 listContent = (Function1) objRememberedValue15;
            composerImpl.endReplaceGroup();

            // The LazyColumn fills the remaining space and builds its items from listContent,
            // using the padding and spacing above.
            ContactRouteLambda.LazyColumn(
                    fillMaxSize,
                    null,
                    paddingValues,
                    false,
                    itemSpacing,
                    null,
                    null,
                    false,
                    null,
                    listContent,
                    composerImpl,
                    24966,
                    490
            );
            // Closes the outer column opened at the start of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        // Registers IntroUpdate with the original flags and back callback, so the runtime can
        // recompose this screen by itself when its state changes.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IntroUpdate(i, 0, function0));
        }
    }

    /**
     * If READ_CONTACTS is not granted (any result other than 0, Android's PERMISSION_GRANTED), it
     * only launches the permission request and returns, leaving the loading flag untouched. Once
     * the permission is granted, it first sets the flag to TRUE, which disables the load button.
     * It then starts a coroutine in the given scope running ContactMatchLoaderArgs with the
     * context, the contact-list state and that flag.
     */
    public static final void requestContactsPermission(Context context, ActivityResultLauncher appViewModel, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2) {
        if (PermissionHelper.checkSelfPermission(context, "android.permission.READ_CONTACTS") != 0) {
            appViewModel.launch("android.permission.READ_CONTACTS");
            return;
        }

        mutableState.setValue(Boolean.TRUE);
        CoroutineLauncher.launch(coroutineScope, null, null, new ContactMatchLoaderArgs(context, mutableState2, mutableState, null), 3);
    }

    /**
     * Same layout and skip logic as contactItem, but tinted with ChatTexts.subtitleColor. It
     * passes z, function0 and the contact to ContactRowArgs in that order and registers
     * ButtonRowContent with last argument 0.
     */
    public static final void contactRow(final PhoneContact phoneContact, final boolean z, final Function0 function0, final Composer composer, int i) {
        boolean z2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-702985360);
        int i2 = (i & 6) == 0 ? i | (composerImpl.changed(phoneContact) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            z2 = composerImpl.changed(z);
            i2 |= z2 ? 32 : 16;
        }
        if ((i & 384) == 0) {
            z2 = composerImpl.changedInstance(function0);
            i2 |= z2 ? 256 : 128;
        }

        // Same test as in contactItem: 146 under mask 147 means all three parameters are unchanged
        // and none is forced.
        if ((i2 & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ButtonCompose.Button(
                    null,
                    RoundedShapes.roundedCorner(16),
                    ButtonCompose.buttonColors(ChatTexts.subtitleColor(composerImpl), composerImpl, 0),
                    ButtonCompose.buttonPadding(0, 62),
                    null,
                    ComposableLambdaKt.composableLambda(1958965730, new ContactRowArgs(z, function0, phoneContact), composerImpl),
                    composerImpl, 196608, 17);
        }

        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        scopeUpdateScopeEndRestartGroup.updateScope(new ButtonRowContent(phoneContact, z, function0, i, 0));
    }

    /**
     * Computes one packed size from a dp value and a constraints word. The upper bound starts at
     * Integer.MAX_VALUE. It becomes the constraints' maximum only when the constraints are bounded
     * and either isMinConstraint is set or SizeMode.isFixed matches mode against 2, 4 or 5.
     */
    public static final long resolveSizeConstraint(float dpValue, int mode, long constraints, boolean isMinConstraint) {

        int actualMax = Integer.MAX_VALUE;

        if (((isMinConstraint || SizeMode.isFixed(mode, 2) || SizeMode.isFixed(mode, 4) || SizeMode.isFixed(mode, 5)) && ConstraintsValue.hasBoundedSize(constraints))) {
            actualMax = ConstraintsValue.maxValue(constraints);
        }
        // If the minimum equals the bound, the size is forced and the dp value is ignored.
        // Otherwise dp is converted to pixels and clamped into the range from minimum to bound.
        // For example, with min 0 and bound 300, toPx giving 120 yields 120 and toPx giving 500
        // yields 300. With min 200 and bound 200, the result is 200 without conversion.
        if (ConstraintsValue.minValue(constraints) != actualMax) {
            int pxValue = DensityHelper.toPx(dpValue);

            int safeMinValue = ConstraintsValue.minValue(constraints);


            int safeActualMax = actualMax;

            int clampedSize = MathUtils.clamp(pxValue, safeMinValue, safeActualMax);

            actualMax = clampedSize;
        }
        // The resolved size goes in the second slot, with zeros in the first and third; the last
        // slot carries rangeOf(constraints) unchanged.
        return ResizeHelper.pack(0, actualMax, 0, ConstraintsValue.rangeOf(constraints));
    }
}
