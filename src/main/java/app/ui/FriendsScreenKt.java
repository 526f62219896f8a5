/*
 * Renders the invite-friends screen through direct Composer calls and keeps its own state in
 * remembered MutableStates: the friend list, the set of selected friend ids, the search query, a
 * loading flag and an inviting flag. FriendsScreen starts a load effect keyed by groupId and
 * filters the list by the query. It then emits a column holding a header, a button row, a search
 * bar, a chip row for selected friends, one of a loading, empty or list body, and a bottom invite
 * button. The body lambdas and the invite launcher receive the same state objects the screen
 * reads. toggleSelection adds or removes one id in a selection set, isPositionInBounds checks a
 * text-selection handle against a text field's root bounds, and ActionItem forwards to
 * PlaceOrderScreens.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.icons.IconSet;
import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import app.state.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.state.EmptyComposerKey;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import app.ui.chat.ChatTexts;
import app.ui.compose.ButtonCompose;
import app.ui.compose.CircleImage;
import app.ui.compose.DividerCompose;
import app.ui.compose.SwitchKt;
import androidx.compose.material3.ButtonColors;
import app.ui.compose.TextFieldDefaults;
import app.ui.compose.TextKt;
import app.ui.draw.ClipKt;
import app.ui.foundation.BackgroundModifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Shape;
import app.ui.graphics.ColorKt;
import app.ui.graphics.ColorValue;
import app.ui.lambda.ComposableLambdaFactory;
import app.ui.layout.Arrangement;
import app.layout.BoxLayout;
import androidx.compose.foundation.layout.ColumnKt;
import app.ui.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import app.layout.SizeModifiers;
import app.ui.layout.WeightModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.Alignment;
import app.ui.modifier.AlignmentDefaults;
import androidx.compose.ui.Modifier;
import app.ui.modifier.ModifierFactory;
import app.ui.node.ColorSchemeHolder;
import app.ui.node.ComposeNodeKeys;
import app.ui.search.SearchFieldKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.ui.shape.Shapes;
import app.ui.text.TextFieldState;
import app.ui.textlayout.TextLayoutHolder;
import app.ui.theme.ErrorTone;
import app.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui3.ComposeUtils;
import app.ui3.ScreenRestarter;
import app.ui4.ActionLambda;
import app.ui4.ActionWrapper;
import app.ui4.AvatarImageContent;
import app.ui4.InviteFriendListContent;
import app.ui4.InvitableFriend;
import app.ui4.LoadActionLauncher;
import app.ui4.LazyRetiredData;
import app.ui4.OrderContentLambda;
import app.ui4.OrderContentCall;
import app.ui4.SearchContent;
import app.ui4.SingletonHolder;
import app.ui4.StateUpdater;
import app.util.CollectionUtils;
import app.util.ComposerScope;
import app.util.EmptyListHolder;
import app.util.EmptySetHolder;
import app.util.ListFactory;
import app.util.SetOps;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Screen for inviting friends: search field, selected friends, the friend list and an invite button.
 */
public abstract class FriendsScreenKt {

    /**
     * Composable entry point. changedFlags carries the caller's per-parameter change bits in slots
     * for groupId, groupName, onBack and onInvited, in that order, and is folded into dirty before
     * the skip decision. groupId keys both the load effect and the invite launcher, onBack is
     * wrapped for the back button, and onInvited is handed to the invite launcher.
     */
    public static final void FriendsScreen(int groupId, int changedFlags, Composer composer, Function0 onBack, Function0 onInvited, String groupName) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes below; both the skip path and the
        // full path reach that call, which keeps the group balanced.
        composerImpl.startRestartGroup(-36589767);
        int dirty;
        // A zero slot means the caller passed no change information, so the composer compares
        // groupId itself: 4 marks it different, 2 marks it the same. Otherwise the caller's bits
        // are kept as they are.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(groupId) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The other parameters use the same scheme in their own slots: groupName with 32 or 16,
        // onBack with 256 or 128, onInvited with 2048 or 1024. The lambdas use changedInstance,
        // which compares by identity.
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changed(groupName) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onInvited) ? 2048 : 1024;
        }
        // 1171 picks the lowest bit and the four "same" bits, and the result equals 1170 only when
        // all four parameters are reported the same and the lowest bit is clear. Example: all
        // unchanged gives dirty 2|16|128|1024 = 1170, so the body is skipped if the composer also
        // allows skipping. A changed onBack sets 256 instead of 128 and forces recomposition.
        if ((dirty & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Marker that rememberedValue returns for a slot that was never written; each remember
            // block below compares against it so that it creates its value only on first
            // composition.
            Object emptyComposerKey = ComposerEmpty.emptyKey;
            // Remembered screen state: friends, selection, search query, loading and inviting flags.
            composerImpl.startReplaceableGroup(-37958772);
            // Remembered values are matched by position, so these five states must keep this
            // order. The friend list starts as the shared empty list.
            Object friendsValue = composerImpl.rememberedValue();
            if (friendsValue == emptyComposerKey) {
                friendsValue = ComposerKt.mutableStateOf(EmptyListHolder.INSTANCE);
                composerImpl.updateRememberedValue(friendsValue);
            }
            MutableState friendsState = (MutableState) friendsValue;

            // rememberChangedValue yields the next slot's value the same way. A fresh selection
            // starts as the empty set; toggleSelection stores ids in it as boxed Integers.
            Object selectedValue = ComposeUtils.rememberChangedValue(composerImpl, false, -37956010);
            if (selectedValue == emptyComposerKey) {
                selectedValue = ComposerKt.mutableStateOf(EmptySetHolder.INSTANCE);
                composerImpl.updateRememberedValue(selectedValue);
            }
            MutableState selectedState = (MutableState) selectedValue;

            Object queryValue = ComposeUtils.rememberChangedValue(composerImpl, false, -37953940);
            if (queryValue == emptyComposerKey) {
                // An empty query means the unfiltered list is shown.
                queryValue = ComposerKt.mutableStateOf("");
                composerImpl.updateRememberedValue(queryValue);
            }
            MutableState queryState = (MutableState) queryValue;

            Object loadingValue = ComposeUtils.rememberChangedValue(composerImpl, false, -37952306);
            if (loadingValue == emptyComposerKey) {
                // Loading starts true, so the first frames show the loading body instead of the
                // empty-list message before any friends arrive.
                loadingValue = ComposerKt.mutableStateOf(Boolean.TRUE);
                composerImpl.updateRememberedValue(loadingValue);
            }
            MutableState loadingState = (MutableState) loadingValue;

            Object invitingValue = ComposeUtils.rememberChangedValue(composerImpl, false, -37950513);
            if (invitingValue == emptyComposerKey) {
                // Inviting starts false; together with the selection it decides whether the invite
                // button is enabled.
                invitingValue = ComposerKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(invitingValue);
            }
            MutableState invitingState = (MutableState) invitingValue;
            // Closes the replaceable group opened for the five states.
            composerImpl.endReplaceGroup();

            // The coroutine scope is remembered once, outside that group. It is handed to the
            // invite launcher, and a new scope instance rebuilds the launcher.
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == emptyComposerKey) {
                scopeValue = ComposerKt.rememberCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;

            androidx.compose.ui.graphics.Color[] gradientColors = new androidx.compose.ui.graphics.Color[2];
            long firstColor = ColorKt.colorLong(4289222135L);
            gradientColors[0] = uinames.Ui.boxColor(firstColor);
            long secondColor = ColorKt.colorLong(4293675161L);
            gradientColors[1] = uinames.Ui.boxColor(secondColor);
            androidx.lifecycle.b0_2.f(ListFactory.listOf(gradientColors));

            Integer groupKey = groupId;
            // groupIdFlags is the groupId slot of dirty. It equals 4 only when groupId was
            // reported different; in that case a new load block is built with the new id even
            // though a remembered one exists.
            composerImpl.startReplaceableGroup(-37942476);
            int groupIdFlags = dirty & 14;
            int groupIdChanged = groupIdFlags == 4 ? 1 : 0;
            Object loadValue = composerImpl.rememberedValue();
            if (groupIdChanged != 0 || loadValue == emptyComposerKey) {
                loadValue = new LazyRetiredData(groupId, loadingState, friendsState, null);
                composerImpl.updateRememberedValue(loadValue);
            }
            Function2 loadBlock = (Function2) loadValue;
            composerImpl.endReplaceGroup();
            // The effect is keyed by groupKey, so it is tied to the current groupId; this is why
            // loadBlock is rebuilt whenever that id changes.
            ComposerKt.LaunchedEffect(composerImpl, loadBlock, groupKey);

            // Friends matching the search query by name, or all friends when the query is blank.
            List visibleFriends;
            // With a non-blank query, only friends whose name StringUtils.contains accepts are
            // copied, in list order, into a new list. For example, Ann and Bob with the query "an"
            // keep Ann when that call matches. A blank query reuses the state's own list instance,
            // which matters for the list content key below.
            if (StringUtils.isBlank((String) queryState.getValue())) {
                visibleFriends = (List) friendsState.getValue();
            } else {
                Iterable allFriends = (Iterable) (List) friendsState.getValue();
                ArrayList matches = new ArrayList<>();
                for (Object item : allFriends) {
                    if (StringUtils.contains(((InvitableFriend) item).getName(), (String) queryState.getValue(), true)) {
                        matches.add(item);
                    }
                }
                visibleFriends = matches;
            }

            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillMaxSize = SizeModifiers.fillMaxSizeModifier;
            long screenColor = ChatTexts.chatColor(composerImpl);
            State loadingFlag = loadingState;
            Shape rectangle = ColorKt.unsetBrush;
            // The root column fills the screen with the screen color; rectangle serves as the
            // shape for every background drawn here.
            Modifier rootModifier = BackgroundModifier.background(fillMaxSize, screenColor, rectangle);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangement.top;
            Alignment.Horizontal start = AlignmentDefaults.start;
            State friendsList = friendsState;
            // Children are stacked from the top and aligned to the start; these values go into the
            // root node below.
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int rootHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierFactory.materializeModifier(composerImpl, rootModifier);
            ColorSchemeHolder.Companion.getClass();
            Function0 nodeFactory = ComposeNodeKeys.constructor;
            // Emits a layout node. On first composition (inserting) a node is created from the
            // factory; afterwards the existing node is reused. The setters then update its measure
            // policy, composition locals, key hash, init hook and modifier, in that order. Each
            // such block is closed by a matching endNode, and this root one is closed last, after
            // the bottom bar.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerKt.composerSet(composerImpl, setMeasurePolicy, rootPolicy);
            Function2 setCompositionLocals = ComposeNodeKeys.setCompositionLocals;
            ComposerKt.composerSet(composerImpl, setCompositionLocals, rootLocals);
            Integer rootHashValue = rootHash;
            Function2 setHash = ComposeNodeKeys.setHash;
            ComposerKt.composerSetInt(composerImpl, rootHashValue, setHash);
            Function1 initNode = ComposeNodeKeys.initNode;
            ComposerKt.composerInit(composerImpl, initNode);
            Function2 setModifier = ComposeNodeKeys.setModifier;
            ComposerKt.composerSet(composerImpl, setModifier, rootMaterialized);

            // Header row: back button and title.
            Alignment.Vertical centerVertically = AlignmentDefaults.centerVertically;
            // The header row spans the full width, with the background drawn behind it.
            Modifier headerBase = ComposeUtils.drawBackgroundFor(composerImpl, SizeModifiers.fillMaxWidth(modifier, 1.0f), rectangle);
            float standardPadding = 16;
            float smallSpacing = 6;
            Modifier headerModifier = PaddingKt.symmetricPadding(headerBase, standardPadding, smallSpacing);
            // Row children are placed from the start and centered vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composerImpl, 48);
            int headerHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierFactory.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerKt.composerSet(composerImpl, setMeasurePolicy, headerPolicy);
            ComposerKt.composerSet(composerImpl, setCompositionLocals, headerLocals);
            androidx.media3.common.util.c_2.t(headerHash, composerImpl, setHash, composerImpl, initNode);
            ComposerKt.composerSet(composerImpl, setModifier, headerMaterialized);
            // Back button: a square of size 28, clipped to a circle, filled with its own color,
            // then made clickable.
            Modifier backButtonModifier = BackgroundModifier.background(ClipKt.clip(SizeModifiers.size(modifier, 28), Shapes.circle), ColorKt.colorLong(4294178038L), rectangle);
            composerImpl.startReplaceableGroup(1944595415);
            // Mask 896 covers the onBack slot. A value of 256 means onBack was reported different,
            // so the wrapper is rebuilt around the new lambda rather than keeping the one built
            // around the old lambda.
            int onBackChanged = (dirty & 896) == 256 ? 1 : 0;
            Object backValue = composerImpl.rememberedValue();
            if (onBackChanged != 0 || backValue == emptyComposerKey) {
                backValue = new ActionWrapper(onBack, 26);
                composerImpl.updateRememberedValue(backValue);
            }
            Function0 backAction = (Function0) backValue;
            composerImpl.endReplaceGroup();
            // The remembered wrapper is the click handler, so its identity stays stable across
            // recompositions while onBack is unchanged.
            Modifier backClickable = BackgroundModifier.clickable(backButtonModifier, false, null, backAction, 15);
            Alignment center = AlignmentDefaults.center;
            // Centers the arrow icon of size 16 inside the circle of size 28.
            MeasurePolicy backPolicy = BoxLayout.boxMeasurePolicy(center, false);
            int backHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap backLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier backMaterialized = ModifierFactory.materializeModifier(composerImpl, backClickable);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerKt.composerSet(composerImpl, setMeasurePolicy, backPolicy);
            ComposerKt.composerSet(composerImpl, setCompositionLocals, backLocals);
            androidx.media3.common.util.c_2.t(backHash, composerImpl, setHash, composerImpl, initNode);
            ComposerKt.composerSet(composerImpl, setModifier, backMaterialized);
            ImageVector backIcon = JobDetailScreens.createArrowBackIcon();
            long backTint = ColorKt.colorLong(4289222135L);
            CircleImage.Icon(backIcon, "返回", SizeModifiers.size(modifier, standardPadding), backTint, composerImpl, 3504, 0);
            // Closes the back-button box; the title below is the header row's second child.
            composerImpl.endNode();
            float mediumSpacing = 12;
            // The result of paddedTimeKey is used as the title's font size.
            long titleSize = ComposeUtils.paddedTimeKey(modifier, mediumSpacing, composerImpl, 16);
            androidx.compose.ui.text.font.FontWeight titleWeight = ErrorTone.DEFAULT;
            TextKt.Text("邀请好友", null, ColorKt.colorLong(4279310375L), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 1597830, 0, 262058);
            // Closes the header row.
            composerImpl.endNode();
            ButtonCompose.ButtonIcon(null, 0.0f, ColorKt.colorLong(4294178038L), composerImpl, 384, 3);
            // A full-width rounded button row whose content lambda is built from groupName and
            // selectedState.
            ButtonCompose.ButtonRow(PaddingKt.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), standardPadding), Shapes.rounded(standardPadding), ButtonCompose.buttonColors(ColorKt.colorLong(4294637055L), composerImpl, 6), null, null,
                    ComposableLambdaFactory.composableLambda(1295624993, new SearchContent(groupName, selectedState, 0), composerImpl), composerImpl, 196614, 24);

            // Search field.
            String query = (String) queryState.getValue();
            Modifier searchModifier = PaddingKt.paddingDefault(SizeModifiers.fillMaxWidth(modifier, 1.0f), standardPadding, 0.0f, 2);
            composerImpl.startReplaceableGroup(-1466671488);
            Object queryUpdater = composerImpl.rememberedValue();
            // Created once with no key: queryState is itself remembered, so the same updater stays
            // valid for the screen's lifetime.
            if (queryUpdater == emptyComposerKey) {
                queryUpdater = new StateUpdater(queryState, 23);
                composerImpl.updateRememberedValue(queryUpdater);
            }
            Function1 onQueryChange = (Function1) queryUpdater;
            composerImpl.endReplaceGroup();
            // The bar shows the current query and reports edits through the updater built on
            // queryState; the filter above reads that state on the next composition.
            SearchFieldKt.SearchBar(query, onQueryChange, searchModifier, "搜索好友", 0.0f, mediumSpacing, 0L, 0L, 0L, 0L, 0L, false, 0.0f, null, null,
                    composerImpl, 200112, 0, 32720);

            // Selected friends, at most six shown.
            composerImpl.startReplaceableGroup(-1466663950);
            // The chip row exists only while at least one id is selected, so an empty selection
            // removes the whole row.
            if (!((Collection) (Set) selectedState.getValue()).isEmpty()) {
                Modifier selectedBase = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                float selectedSpacing = 8;
                Modifier selectedModifier = PaddingKt.symmetricPadding(selectedBase, standardPadding, selectedSpacing);
                MeasurePolicy selectedPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(selectedSpacing), AlignmentDefaults.top, composerImpl, 6);
                int selectedHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap selectedLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier selectedMaterialized = ModifierFactory.materializeModifier(composerImpl, selectedModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerKt.composerSet(composerImpl, setMeasurePolicy, selectedPolicy);
                ComposerKt.composerSet(composerImpl, setCompositionLocals, selectedLocals);
                androidx.media3.common.util.c_2.t(selectedHash, composerImpl, setHash, composerImpl, initNode);
                ComposerKt.composerSet(composerImpl, setModifier, selectedMaterialized);
                composerImpl.startReplaceableGroup(1944670036);
                // Selected friends are taken from the loaded list in list order, not in selection
                // order; a selected id missing from the list produces no chip.
                Iterable allFriends = (Iterable) (List) friendsList.getValue();
                ArrayList selectedFriends = new ArrayList<>();
                for (Object item : allFriends) {
                    InvitableFriend friend = (InvitableFriend) item;
                    if (((Set) selectedState.getValue()).contains(friend.getId())) {
                        selectedFriends.add(item);
                    }
                }
                // Only the first six are shown. With eight selected friends, the seventh and
                // eighth in list order get no chip, yet they stay in the set and still count for
                // the invite button.
                for (InvitableFriend friend : (List<InvitableFriend>) CollectionUtils.take(selectedFriends, 6)) {
                    composerImpl.startReplaceableGroup(120783141);
                    // Each chip's action is rebuilt when its friend object changes; the
                    // replaceable group around it gives each loop pass its own slot.
                    boolean friendChanged = composerImpl.changed(friend);
                    Object removeValue = composerImpl.rememberedValue();
                    if (friendChanged || removeValue == emptyComposerKey) {
                        removeValue = new ActionLambda(friend, 1, selectedState);
                        composerImpl.updateRememberedValue(removeValue);
                    }
                    Function0 onRemove = (Function0) removeValue;
                    composerImpl.endReplaceGroup();
                    // Switch receives the action plus two avatar lambdas, built from the same
                    // friend with variants 0 and 1.
                    SwitchKt.Switch(onRemove, ComposableLambdaFactory.composableLambda(-298820370, new AvatarImageContent(friend, 0), composerImpl), null, false,
                            ComposableLambdaFactory.composableLambda(1432766769, new AvatarImageContent(friend, 1), composerImpl), SingletonHolder.singleton, null, null, null, null, null, composerImpl,
                            221232, 0, 1996);
                }
                composerImpl.endReplaceGroup();
                // Closes the chip row. The group ended next is the one opened before the empty
                // check, so groups match whether or not the row was drawn.
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();

            // The body is chosen in priority order: loading wins even when the list is empty, then
            // an empty visible list, then the list itself. Each branch uses its own group key, so
            // their slots never mix.
            if ((Boolean) loadingFlag.getValue()) {
                composerImpl.startReplaceableGroup(1779031580);
                Modifier loadingModifier = WeightModifiers.weightedFill(SizeModifiers.fillMaxWidth(modifier, 1.0f));
                MeasurePolicy loadingPolicy = BoxLayout.boxMeasurePolicy(center, false);
                int loadingHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap loadingLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = ModifierFactory.materializeModifier(composerImpl, loadingModifier);
                ColorSchemeHolder.Companion.getClass();
                Function0 loadingFactory = ComposeNodeKeys.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(loadingFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerKt.composerSet(composerImpl, ComposeNodeKeys.setMeasurePolicy, loadingPolicy);
                ComposerKt.composerSet(composerImpl, ComposeNodeKeys.setCompositionLocals, loadingLocals);
                ComposerKt.composerSetInt(composerImpl, loadingHash, ComposeNodeKeys.setHash);
                ComposerKt.composerInit(composerImpl, ComposeNodeKeys.initNode);
                ComposerKt.composerSet(composerImpl, ComposeNodeKeys.setModifier, loadingMaterialized);
                DividerCompose.Divider(SizeModifiers.size(modifier, 32), ColorKt.colorLong(4289222135L), 0.0f, 0L, 0, 0.0f, composerImpl, 54, 60);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (visibleFriends.isEmpty()) {
                composerImpl.startReplaceableGroup(1779295545);
                Modifier emptyModifier = WeightModifiers.weightedFill(SizeModifiers.fillMaxWidth(modifier, 1.0f));
                MeasurePolicy emptyPolicy = BoxLayout.boxMeasurePolicy(center, false);
                int emptyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap emptyLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier emptyMaterialized = ModifierFactory.materializeModifier(composerImpl, emptyModifier);
                ColorSchemeHolder.Companion.getClass();
                Function0 emptyFactory = ComposeNodeKeys.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(emptyFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 emptySetMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                ComposerKt.composerSet(composerImpl, emptySetMeasurePolicy, emptyPolicy);
                Function2 emptySetLocals = ComposeNodeKeys.setCompositionLocals;
                ComposerKt.composerSet(composerImpl, emptySetLocals, emptyLocals);
                Integer emptyHashValue = emptyHash;
                Function2 emptySetHash = ComposeNodeKeys.setHash;
                ComposerKt.composerSetInt(composerImpl, emptyHashValue, emptySetHash);
                Function1 emptyInitNode = ComposeNodeKeys.initNode;
                ComposerKt.composerInit(composerImpl, emptyInitNode);
                Function2 emptySetModifier = ComposeNodeKeys.setModifier;
                ComposerKt.composerSet(composerImpl, emptySetModifier, emptyMaterialized);
                Alignment.Horizontal centerHorizontally = AlignmentDefaults.centerHorizontally;
                // The inner column centers the icon and the message horizontally.
                MeasurePolicy emptyColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, centerHorizontally, composerImpl, 48);
                int emptyColumnHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap emptyColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier emptyColumnMaterialized = ModifierFactory.materializeModifier(composerImpl, modifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(emptyFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerKt.composerSet(composerImpl, emptySetMeasurePolicy, emptyColumnPolicy);
                ComposerKt.composerSet(composerImpl, emptySetLocals, emptyColumnLocals);
                androidx.media3.common.util.c_2.t(emptyColumnHash, composerImpl, emptySetHash, composerImpl, emptyInitNode);
                ComposerKt.composerSet(composerImpl, emptySetModifier, emptyColumnMaterialized);
                ImageVector emptyIcon = IconSet.emptyListIcon();
                long emptyTint = ColorKt.colorLong(4291941851L);
                CircleImage.Icon(emptyIcon, null, SizeModifiers.size(modifier, 48), emptyTint, composerImpl, 3504, 0);
                // The message depends on the query: a non-blank query gives the no-match text and
                // a blank one the nothing-to-invite text, so an empty search reads differently
                // from an empty list.
                TextKt.Text(!StringUtils.isBlank((String) ComposeUtils.spacedStateValue(modifier, mediumSpacing, composerImpl, queryState))
                        ? "没有找到匹配的好友"
                        : "没有可邀请的好友", null, ColorKt.colorLong(4288455599L),
                        TextUnitKt.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0,
                        262122);
                // This branch makes no endNode or endReplaceGroup call of its own;
                // ComposerScope.endNodes is the only call after its content, unlike the other two
                // branches.
                ComposerScope.endNodes(composerImpl, true, true, false);
            } else {
                composerImpl.startReplaceableGroup(1779922334);
                // The list takes the remaining space with horizontal padding 16, and its rows are
                // spaced 6 apart; the content padding adds 8.
                Modifier listModifier = PaddingKt.paddingDefault(WeightModifiers.weightedFill(modifier), standardPadding, 0.0f, 2);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical listSpacing = Arrangement.spacedBy(smallSpacing);
                PaddingValues listPadding = PaddingKt.paddingValues(0.0f, 8, 1);
                composerImpl.startReplaceableGroup(-1466596188);
                // The content lambda is rebuilt whenever visibleFriends is a different instance.
                // With a blank query that is the state's list, which stays the same object between
                // loads. With a non-blank query, filtering creates a new list on every
                // composition, so the lambda is rebuilt each time.
                boolean listChanged = composerImpl.changedInstance(visibleFriends);
                Object contentValue = composerImpl.rememberedValue();
                if (listChanged || contentValue == emptyComposerKey) {
                    contentValue = new InviteFriendListContent(visibleFriends, selectedState, 2);
                    composerImpl.updateRememberedValue(contentValue);
                }
                Function1 listContent = (Function1) contentValue;
                composerImpl.endReplaceGroup();
                // Hands the lambda built from visibleFriends and selectedState to PullRefreshBox
                // as its content.
                GroupListScreen.PullRefreshBox(listModifier, null, listPadding, false, listSpacing, null, null, false, null, listContent, composerImpl, 24960, 490);
                composerImpl.endReplaceGroup();
            }

            // Bottom bar with the invite button.
            Modifier bottomModifier = PaddingKt.insetsPadding(PaddingKt.symmetricPadding(BackgroundModifier.background(SizeModifiers.fillMaxWidth(modifier, 1.0f), ChatTexts.chatBackground(composerImpl), rectangle), standardPadding, mediumSpacing));
            // Bottom bar box: full width, padded 16 and 12, with insetsPadding applied on top of
            // that.
            MeasurePolicy bottomPolicy = BoxLayout.boxMeasurePolicy(AlignmentDefaults.topStart, false);
            int bottomHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap bottomLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier bottomMaterialized = ModifierFactory.materializeModifier(composerImpl, bottomModifier);
            ColorSchemeHolder.Companion.getClass();
            Function0 bottomFactory = ComposeNodeKeys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(bottomFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerKt.composerSet(composerImpl, ComposeNodeKeys.setMeasurePolicy, bottomPolicy);
            ComposerKt.composerSet(composerImpl, ComposeNodeKeys.setCompositionLocals, bottomLocals);
            ComposerKt.composerSetInt(composerImpl, bottomHash, ComposeNodeKeys.setHash);
            ComposerKt.composerInit(composerImpl, ComposeNodeKeys.initNode);
            ComposerKt.composerSet(composerImpl, ComposeNodeKeys.setModifier, bottomMaterialized);
            // Example: selection {3} with inviting false enables the button; an empty selection,
            // or an invite in progress, disables it.
            boolean canInvite = !((Collection) (Set) selectedState.getValue()).isEmpty() && !(Boolean) invitingState.getValue();
            Modifier inviteModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 50);
            RoundedCornerShape inviteShape = Shapes.rounded(standardPadding);
            PaddingValues buttonPadding = TextFieldDefaults.ContentPadding;
            ButtonColors inviteColors = TextFieldDefaults.colors(ColorKt.colorLong(4289222135L), 0L, ColorKt.colorLong(4293257195L), 0L, composerImpl, 10);
            composerImpl.startReplaceableGroup(1944799389);
            // Uses the non-short-circuit | so that changedInstance(scope) runs on every pass and
            // the composer's slot reads stay in order. The launcher is rebuilt when the scope
            // instance changed, groupId changed (groupIdFlags equal to 4) or onInvited changed
            // (its slot bits equal to 2048).
            boolean inviteChanged = composerImpl.changedInstance(scope) | groupIdFlags == 4 | (dirty & 7168) == 2048;
            Object inviteValue = composerImpl.rememberedValue();
            if (inviteChanged || inviteValue == emptyComposerKey) {
                // The launcher gets the scope, both state objects, groupId and onInvited, so it is
                // built around the current values.
                LoadActionLauncher launcher = new LoadActionLauncher(scope, selectedState, invitingState, groupId, onInvited);
                composerImpl.updateRememberedValue(launcher);
                inviteValue = launcher;
            }
            Function0 onInvite = (Function0) inviteValue;
            composerImpl.endReplaceGroup();
            // ButtonFab is enabled by canInvite; its label lambda is built from invitingState and
            // selectedState.
            ButtonCompose.ButtonFab(onInvite, inviteModifier, canInvite, inviteShape, inviteColors, null, null, null, null,
                    ComposableLambdaFactory.composableLambda(1829654693, new OrderContentCall(new OrderContentLambda(invitingState, selectedState, 4)), composerImpl), composerImpl,
                    805306416, 480);
            // Closes the bottom bar; the next endNode closes the root column opened first.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        // endRestartGroup may return null. Otherwise a ScreenRestarter holding every input and the
        // original changedFlags is registered, so this function can be recomposed on its own.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ScreenRestarter(groupId, groupName, onBack, onInvited, changedFlags, 1));
        }
    }

    /**
     * Toggles friendId in the set held by selection: a present id is removed, an absent one added,
     * and the new set from SetOps replaces the old value. Example: {1, 2} with 2 gives {1}, and
     * with 3 gives {1, 2, 3}. The id is boxed to match the Integer elements checked by contains.
     */
    public static final void toggleSelection(MutableState selection, int friendId) {
        selection.setValue(((Set) selection.getValue()).contains(Integer.valueOf(friendId))
                ? SetOps.minus((Set) selection.getValue(), Integer.valueOf(friendId))
                : SetOps.plus((Set) selection.getValue(), Integer.valueOf(friendId)));
    }

    /**
     * Returns true only when the offset of the handle chosen by isStartHandle falls inside the
     * text layout's bounds in root coordinates. A missing layout holder or missing coordinates
     * gives false.
     */
    public static final boolean isPositionInBounds(TextFieldState textFieldState, boolean isStartHandle) {
        TextLayoutHolder layoutHolder = textFieldState.layoutHolder;
        boolean inBounds = false;
        if (layoutHolder != null) {
            LayoutCoordinates coordinates = layoutHolder.layoutCoordinates();
            if (coordinates != null) {
                Rect bounds = Renderable.boundsInRoot(coordinates);
                // The offset packs x in the high 32 bits and y in the low 32 bits.
                long offset = textFieldState.selectionOffsets(isStartHandle);
                float x = Float.intBitsToFloat((int) (offset >> 32));
                // Both checks are inclusive: with left 0 and right 100, an x of 100 is inside and
                // 100.5 is not. y is unpacked only after x passes.
                if (bounds.getLeft() <= x && x <= bounds.getRight()) {
                    float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
                    if (bounds.getTop() <= y && y <= bounds.getBottom()) {
                        inBounds = true;
                    }
                }
            }
        }
        return inBounds;
    }

    /** An action item (app/ui3 ComposableDispatcher kind 1): the labelled row PlaceOrderScreens.ActionItem draws. */
    public static void ActionItem(int flags, int changed, Composer composer, Function0 onClick, Function0 onLongClick, String label) {
        // Passes all six arguments through in the same order, so the behaviour is exactly that of
        // PlaceOrderScreens.ActionItem.
        PlaceOrderScreens.ActionItem(flags, changed, composer, onClick, onLongClick, label);
    }
}
