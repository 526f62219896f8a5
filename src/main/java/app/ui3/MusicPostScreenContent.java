/*
 * Renders one of four Compose UI pieces, chosen by the mode that each constructor fixes. Mode 0 is
 * a forward-to dialog with a title row, a close icon, a search field and a target list. Mode 1 is
 * a list built from three snapshot lists and a chat view model. Mode 2 is a miniapp item row, plus
 * a second row when an item with the same id is in a selected list. Mode 3 is a music post card.
 * All constructors store their arguments into the same loosely typed fields, and invoke casts them
 * back per mode. Click handlers and list content live in remembered slots that are rebuilt only
 * when their checked inputs change.
 */
package app.ui3;

import O0.E4;
import O0.E6;
import O0.L2_2;
import androidx.compose.material3.SnackbarHostState;
import O0.c3_2;
import O0.h4_2;
import O0.p4_2;
import androidx.compose.material3.TextFieldColors;

import androidx.compose.runtime.State;

import Z3.A4_2;
import Z3.R4_2;

import android.content.Context;

import app.chat.ChatViewModel;
import app.chat.ui.StateSetterFunction;
import app.ui.compose.ComposeLambda;
import app.ui.state.StateActions;
import app.ui.theme.ChatTexts;
import app.ui4.MiniappComposables;
import app.ui4.MiniappItemAction;
import app.ui4.ViewModelAction;

import b4.L3_2;
import b4.Q3_2;

import com.belleno.app.data.model.MiniappItem;
import com.belleno.app.data.model.MusicPost;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class MusicPostScreenContent implements Function2 {
    /**
     * This is set to 0, 1, 2 or 3 by the constructors. invoke treats any value other than 0, 1 and
     * 2 as the card case.
     */
    public final int mode;
    /**
     * The type differs per mode: Function0 in modes 0 and 3, SnackbarHostState in mode 1, and the
     * selected-items MutableState in mode 2.
     */
    public final Object onAction;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    /**
     * Holds the target List in mode 0, a SnapshotStateList in mode 1, the MiniappItem in mode 2,
     * and TextFieldColors in mode 3.
     */
    public final Object payload;
    public final CoroutineScope coroutineScope;
    /**
     * Holds a List in mode 0, a SnapshotStateList in mode 1, a MutableState in mode 2, and the
     * MusicPost in mode 3.
     */
    public final Object source;
    /**
     * Holds a String in mode 0, the ChatViewModel in mode 1, a MutableState in mode 2, and a
     * Function0 in mode 3.
     */
    public final Object callback;
    /**
     * Holds a String in mode 0, a SnapshotStateList in mode 1, and a MutableState in modes 2 and
     * 3.
     */
    public final Object label;
    /**
     * Holds a Context in modes 0 and 2, and a MutableState in modes 1 and 3.
     */
    public final Object extra;

    /**
     * Mode 3, the card. The text field colors go into payload and the music post into source, and
     * the default branch of invoke reads them back from there.
     */
    public MusicPostScreenContent(
            Function0 onAction,
            MutableState stateOne,
            MutableState stateTwo,
            TextFieldColors fieldColors,
            CoroutineScope coroutineScope,
            MusicPost musicPost,
            Function0 callback,
            MutableState labelState,
            MutableState extraState) {
        this.mode = 3;
        this.onAction = onAction;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.payload = fieldColors;
        this.coroutineScope = coroutineScope;
        this.source = musicPost;
        this.callback = callback;
        this.label = labelState;
        this.extra = extraState;
    }

    /**
     * Mode 1. The snackbar host state is kept in onAction and the view model in callback, so case
     * 1 casts those two fields accordingly.
     */
    public MusicPostScreenContent(
            androidx.compose.runtime.snapshots.SnapshotStateList payloadList,
            androidx.compose.runtime.snapshots.SnapshotStateList sourceList,
            ChatViewModel chatViewModel,
            CoroutineScope coroutineScope,
            androidx.compose.runtime.snapshots.SnapshotStateList labelList,
            MutableState stateOne,
            MutableState stateTwo,
            MutableState extraState,
            SnackbarHostState actionState) {
        this.mode = 1;
        this.payload = payloadList;
        this.source = sourceList;
        this.callback = chatViewModel;
        this.coroutineScope = coroutineScope;
        this.label = labelList;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.extra = extraState;
        this.onAction = actionState;
    }

    /**
     * Mode 2. The context lands in extra and the selected-items state in onAction, so the field
     * names do not describe what case 2 reads from them.
     */
    public MusicPostScreenContent(
            CoroutineScope coroutineScope,
            Context context,
            MiniappItem miniappItem,
            MutableState stateOne,
            MutableState stateTwo,
            MutableState sourceState,
            MutableState callbackState,
            MutableState labelState,
            MutableState selectedState) {
        this.mode = 2;
        this.coroutineScope = coroutineScope;
        this.extra = context;
        this.payload = miniappItem;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.source = sourceState;
        this.callback = callbackState;
        this.label = labelState;
        this.onAction = selectedState;
    }

    /**
     * Mode 0. The two strings go into callback and label and the target list into payload. Case 0
     * casts them back to String and List.
     */
    public MusicPostScreenContent(
            List targets,
            CoroutineScope coroutineScope,
            String callbackText,
            String labelText,
            Context context,
            Function0 onAction,
            List sourceList,
            MutableState stateOne,
            MutableState stateTwo) {
        this.mode = 0;
        this.payload = targets;
        this.coroutineScope = coroutineScope;
        this.callback = callbackText;
        this.label = labelText;
        this.extra = context;
        this.onAction = onAction;
        this.source = sourceList;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
    }

    /**
     * The fields are copied into locals once, then the mode picks the branch. Every branch first
     * checks whether the low two bits of the changed flags equal 2. If so and the composer is
     * skipping, it jumps to the group end and returns Unit without emitting anything.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each remembered slot is compared with this value to detect that nothing has been stored
        // there yet, which forces the first build of every remembered handler below.
        Object emptyValue = S0.n_2.a;
        Unit unit = Unit.INSTANCE;
        Object onActionValue = this.onAction;
        Object extraValue = this.extra;
        Object labelValue = this.label;
        Object sourceValue = this.source;
        Modifier.Companion companion = g1.o_2.a;
        Object callbackValue = this.callback;
        Object payloadValue = this.payload;
        // Each case casts the shared fields to the types its own constructor stored. If a mode
        // value does not match the constructor that filled the fields, a cast throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                {
                    // Forward dialog: title row with close icon, search field and target list
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        Composer composerImpl = (Composer) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier sizeModifier = o0.H0_2.c(o0.H0_2.e(companion, 0.92F), 0.75F);
                    float cornerRadius = 16;
                    Modifier clippedModifier = k1.h_2.b(sizeModifier, x0.e_2.b(cornerRadius));
                    long primaryColor = ChatTexts.primaryColor(composer);
                    Shape rectangleShape = n1.C_2.b;
                    Modifier dialogModifier = i0.A_2.g(clippedModifier, primaryColor, rectangleShape);
                    MeasurePolicy columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0);
                    Composer composerImpl = (Composer) composer;
                    // Long.hashCode folds the composer's compound key hash to an int before it is
                    // handed to the node.
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = g1.a_2.d(composer, dialogModifier);
                    Function0 nodeFactory = G1.g_2.b;
                    // Opens the dialog's column node. A new node is created from nodeFactory only
                    // while inserting; otherwise the existing one is reused. columnPolicy,
                    // localMap, keyHash and materializedModifier are then handed to it in that
                    // order. The node stays open until the last endNode of this branch.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = G1.g_2.f;
                    S0.i_2.H(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocalMap = G1.g_2.e;
                    S0.i_2.H(composer, setLocalMap, localMap);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = G1.g_2.g;
                    S0.i_2.x(composer, keyHashValue, setKeyHash);
                    Function1 applyKeyHash = G1.g_2.h;
                    S0.i_2.D(composer, applyKeyHash);
                    Function2 setModifier = G1.g_2.d;
                    S0.i_2.H(composer, setModifier, materializedModifier);
                    Modifier rowModifier =
                            o0.b_2.B(
                                    i0.A_2.g(
                                            o0.H0_2.e(companion, 1.0F),
                                            ChatTexts.containerColor(composer),
                                            rectangleShape),
                                    cornerRadius,
                                    14);
                    Alignment.Vertical verticalAlignment = g1.c_2.T;
                    MeasurePolicy rowPolicy = o0.C0_2.a(o0.m_2.a, verticalAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterializedModifier = g1.a_2.d(composer, rowModifier);
                    // Opens the title row as a nested node inside the column, using the same
                    // create-or-reuse steps. It is closed right after the close icon, before the
                    // search field.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    S0.i_2.H(composer, setMeasurePolicy, rowPolicy);
                    S0.i_2.H(composer, setLocalMap, rowLocalMap);
                    // The row hands over its key hash through this single helper call, in place of
                    // the separate x and D calls used for the column, and in the same position
                    // between the local map and the modifier.
                    androidx.media3.common.util.c_2.s(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    S0.i_2.H(composer, setModifier, rowMaterializedModifier);
                    long titleSize = L3_2.b(16);
                    androidx.compose.ui.text.font.FontWeight titleWeight = V1.k.M;
                    long textColor = ChatTexts.textColor(composer);
                    double weight = 1.0F;
                    if (!(weight > 0.0)) {
                        p0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The title gets a weight element with fill set. In the row it takes the width
                    // left after the fixed-size close icon, which keeps the icon at the row's end.
                    float titleWeightValue = Q3_2.c(1.0F, Float.MAX_VALUE);
                    E6.c(
                            "转发给",
                            new LayoutWeightElement(titleWeightValue, true),
                            textColor,
                            titleSize,
                            null,
                            titleWeight,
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
                            composer,
                            1597446,
                            0,
                            262056);
                    ImageVector closeIcon = R4_2.a();
                    long iconColor = ChatTexts.iconColor(composer);
                    float iconSize = 20;
                    Modifier iconModifier = o0.H0_2.o(companion, iconSize);
                    // The close handler is rebuilt only when onDismiss changes by equality or the
                    // slot is still empty. firstState is captured but not checked, so swapping
                    // only the stateOne instance keeps the old handler.
                    composerImpl.startReplaceGroup(1101901857);
                    Function0 onDismiss = (Function0) onActionValue;
                    boolean dismissChanged = composerImpl.changed(onDismiss);
                    Object dismissAction = composerImpl.rememberedValue();
                    MutableState firstState = stateOne;
                    if (dismissChanged || dismissAction == emptyValue) {
                        dismissAction = new ClickActions(onDismiss, firstState, 2);
                        composerImpl.updateRememberedValue(dismissAction);
                    }
                    Function0 onCloseClick = (Function0) dismissAction;
                    composerImpl.endReplaceGroup();
                    L2_2.a(closeIcon, null, i0.A_2.o(iconModifier, false, null, onCloseClick, 15), iconColor, composer, 48, 0);
                    // Closing the row here makes the search field and the list below children of
                    // the column, not the row.
                    composerImpl.endNode();
                    MutableState queryState = stateTwo;
                    String query = (String) queryState.getValue();
                    Modifier fieldModifier = o0.b_2.B(o0.H0_2.e(companion, 1.0F), 12, 8);
                    Shape fieldShape = x0.e_2.b(iconSize);
                    androidx.compose.material3.OutlinedTextFieldDefaults fieldDefaults = h4_2.a;
                    TextFieldColors fieldColors =
                            h4_2.c(
                                    0L,
                                    0L,
                                    0L,
                                    0L,
                                    0L,
                                    n1.C_2.d(4278698336L),
                                    ChatTexts.dividerColor(composer),
                                    0L,
                                    composer,
                                    2147477503);
                    // No input is checked for this slot, so the setter is built once and stays
                    // bound to the queryState seen on the first composition. The field reads its
                    // text from that same state.
                    composerImpl.startReplaceGroup(-727646279);
                    Object queryChange = composerImpl.rememberedValue();
                    if (queryChange == emptyValue) {
                        queryChange = new StateSetterFunction(queryState, 11);
                        composerImpl.updateRememberedValue(queryChange);
                    }
                    Function1 onQueryChange = (Function1) queryChange;
                    composerImpl.endReplaceGroup();
                    p4_2.b(
                            query,
                            onQueryChange,
                            fieldModifier,
                            false,
                            false,
                            null,
                            null,
                            ToolbarComposables.titleContent,
                            ToolbarComposables.emptyContent,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            true,
                            0,
                            0,
                            null,
                            fieldShape,
                            fieldColors,
                            composer,
                            113246640,
                            12582912,
                            0,
                            1965688);
                    if (!(weight > 0.0)) {
                        p0.a_2.a("invalid weight; must be greater than zero");
                    }
                    float listWeightValue = Q3_2.c(1.0F, Float.MAX_VALUE);
                    LayoutWeightElement listWeight = new LayoutWeightElement(listWeightValue, true);
                    // The list content is rebuilt when the identity of targets, scope, context or
                    // sourceList changes, or when either string or onDismiss changes by equality.
                    // firstState and queryState are captured but never trigger a rebuild.
                    composerImpl.startReplaceGroup(-727621841);
                    List targets = (List) payloadValue;
                    boolean targetsChanged = composerImpl.changedInstance(targets);
                    CoroutineScope scope = coroutineScope;
                    boolean scopeChanged = targetsChanged | composerImpl.changedInstance(scope);
                    String callbackText = (String) callbackValue;
                    boolean callbackChanged = scopeChanged | composerImpl.changed(callbackText);
                    String labelText = (String) labelValue;
                    boolean labelChanged = callbackChanged | composerImpl.changed(labelText);
                    Context context = (Context) extraValue;
                    boolean contextChanged = labelChanged | composerImpl.changedInstance(context) | composerImpl.changed(onDismiss);
                    List sourceList = (List) sourceValue;
                    boolean anyChanged = contextChanged | composerImpl.changedInstance(sourceList);
                    Object listContent = composerImpl.rememberedValue();
                    if (anyChanged || listContent == emptyValue) {
                        listContent =
                                new ComposeLambda(
                                        targets,
                                        sourceList,
                                        scope,
                                        callbackText,
                                        labelText,
                                        context,
                                        onDismiss,
                                        firstState,
                                        queryState,
                                        2);
                        composerImpl.updateRememberedValue(listContent);
                    }
                    Function1 content = (Function1) listContent;
                    composerImpl.endReplaceGroup();
                    // The weighted list takes the column height left after the title row and the
                    // search field.
                    A4_2.b(listWeight, null, null, false, null, null, null, false, null, content, composer, 0, 510);
                    // Closes the column node opened at the start of this branch, which balances
                    // the earlier startReusableNode.
                    composerImpl.endNode();
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        Composer composerImpl = (Composer) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier listModifier = o0.H0_2.i(companion, 0.0F, 400, 1);
                    Composer composerImpl = (Composer) composer;
                    // The two snapshot lists are compared with changed, which is equality, while
                    // the view model and scope use changedInstance, which is identity. labelList,
                    // the three MutableStates and the snackbar state are captured when the content
                    // is built but do not cause a rebuild.
                    composerImpl.startReplaceGroup(1441044373);
                    boolean payloadChanged = composerImpl.changed((androidx.compose.runtime.snapshots.SnapshotStateList) payloadValue);
                    androidx.compose.runtime.snapshots.SnapshotStateList sourceList = (androidx.compose.runtime.snapshots.SnapshotStateList) sourceValue;
                    boolean changed =
                            payloadChanged
                                    | composerImpl.changed(sourceList)
                                    | composerImpl.changedInstance((ChatViewModel) callbackValue)
                                    | composerImpl.changedInstance(coroutineScope);
                    Object rememberedContent = composerImpl.rememberedValue();
                    if (changed || rememberedContent == emptyValue) {
                        MutableState extraState = (MutableState) extraValue;
                        MutableState firstState = stateOne;
                        MutableState secondState = stateTwo;
                        androidx.compose.runtime.snapshots.SnapshotStateList payloadList = (androidx.compose.runtime.snapshots.SnapshotStateList) payloadValue;
                        ChatViewModel chatViewModel = (ChatViewModel) callbackValue;
                        CoroutineScope scope = coroutineScope;
                        androidx.compose.runtime.snapshots.SnapshotStateList labelList = (androidx.compose.runtime.snapshots.SnapshotStateList) labelValue;
                        SnackbarHostState actionState = (SnackbarHostState) onActionValue;
                        rememberedContent =
                                new ComposeLambda(
                                        payloadList,
                                        sourceList,
                                        chatViewModel,
                                        scope,
                                        labelList,
                                        firstState,
                                        secondState,
                                        extraState,
                                        actionState,
                                        3);
                        composerImpl.updateRememberedValue(rememberedContent);
                    }
                    Function1 content = (Function1) rememberedContent;
                    composerImpl.endReplaceGroup();
                    A4_2.b(listModifier, null, null, false, null, null, null, false, null, content, composerImpl, 6, 510);
                    return unit;
                }
            case 2:
                {
                    // Miniapp row, plus a second entry when the item is already in the selected list
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        Composer composerImpl = (Composer) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    MeasurePolicy columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0);
                    Composer composerImpl = (Composer) composer;
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = g1.a_2.d(composer, companion);
                    Function0 nodeFactory = G1.g_2.b;
                    // Opens a column node holding the item row and, when it applies, the added
                    // row. Every exit path below must close it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    S0.i_2.H(composer, G1.g_2.f, columnPolicy);
                    S0.i_2.H(composer, G1.g_2.e, localMap);
                    S0.i_2.x(composer, keyHash, G1.g_2.g);
                    S0.i_2.D(composer, G1.g_2.h);
                    S0.i_2.H(composer, G1.g_2.d, materializedModifier);
                    MiniappItem item = (MiniappItem) payloadValue;
                    a1.e_2 itemContent = a1.f_2.d(152195050, new MiniappItemAction(item, 1), composer);
                    // The item click handler is rebuilt when the scope, context or item instance
                    // changes. The MutableStates it captures are not checked.
                    composerImpl.startReplaceGroup(629688210);
                    CoroutineScope scope = coroutineScope;
                    boolean scopeChanged = composerImpl.changedInstance(scope);
                    Context context = (Context) extraValue;
                    boolean changed = scopeChanged | composerImpl.changedInstance(context) | composerImpl.changedInstance(item);
                    Object itemAction = composerImpl.rememberedValue();
                    MutableState firstState = stateOne;
                    MutableState secondState = stateTwo;
                    if (changed || itemAction == emptyValue) {
                        MutableState callbackState = (MutableState) callbackValue;
                        MutableState labelState = (MutableState) labelValue;
                        MutableState sourceState = (MutableState) sourceValue;
                        itemAction =
                                new ViewModelAction(
                                        item, firstState, secondState, scope, sourceState, context, callbackState, labelState);
                        composerImpl.updateRememberedValue(itemAction);
                    }
                    Function0 onItemClick = (Function0) itemAction;
                    composerImpl.endReplaceGroup();
                    c3_2.a(
                            itemContent,
                            i0.A_2.o(companion, false, null, onItemClick, 15),
                            null,
                            null,
                            null,
                            null,
                            null,
                            0.0F,
                            0.0F,
                            composer,
                            6,
                            508);
                    // Scans the selected list for an entry whose id equals the item's id. An empty
                    // Collection skips the scan, and an Iterable that is not a Collection is
                    // always scanned. Example: selected ids [5, 9] with item id 9: 5 differs, the
                    // loop continues, 9 matches, and the added row is drawn. With item id 3, the
                    // iterator runs out and the branch returns early.
                    composerImpl.startReplaceGroup(629695730);
                    State selectedState = (MutableState) onActionValue;
                    Iterable selectedItems = (List) selectedState.getValue();
                    if (!(selectedItems instanceof Collection) || !((Collection) selectedItems).isEmpty()) {
                        Iterator iterator = selectedItems.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                // The early return still closes both the replace group and the
                                // column node, so the composer's groups stay balanced.
                                composerImpl.endReplaceGroup();
                                composerImpl.endNode();
                                return unit;
                            }
                        } while (((MiniappItem) iterator.next()).getId() != item.getId());
                        a1.e_2 addedContent = MiniappComposables.addedItemContent;
                        composerImpl.startReplaceGroup(629702781);
                        // This slot lives in its own nested group and is keyed on the same three
                        // instances as the item row's handler.
                        boolean addedChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(item) | composerImpl.changedInstance(context);
                        Object addedAction = composerImpl.rememberedValue();
                        if (addedChanged || addedAction == emptyValue) {
                            // Unlike the item row's handler, this one also receives selectedState.
                            addedAction = new StateActions(scope, firstState, secondState, item, context, selectedState, 7);
                            composerImpl.updateRememberedValue(addedAction);
                        }
                        Function0 onAddedClick = (Function0) addedAction;
                        composerImpl.endReplaceGroup();
                        c3_2.a(
                                addedContent,
                                i0.A_2.o(companion, false, null, onAddedClick, 15),
                                null,
                                null,
                                null,
                                null,
                                null,
                                0.0F,
                                0.0F,
                                composer,
                                6,
                                508);
                    }
                    // Reached when the list is an empty Collection or after the added row has been
                    // drawn.
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        Composer composerImpl = (Composer) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier cardModifier = o0.b_2.A(o0.H0_2.c(o0.H0_2.e(companion, 1.0F), 0.6F), 24);
                    Shape cardShape = x0.e_2.b(20);
                    // The card colors are derived from the theme container color at each
                    // composition.
                    androidx.compose.material3.CardColors cardColors = E4.r(ChatTexts.containerColor(composer), composer, 0);
                    MusicPost musicPost = (MusicPost) sourceValue;
                    TextFieldColors fieldColors = (TextFieldColors) payloadValue;
                    MutableState labelState = (MutableState) labelValue;
                    MutableState extraState = (MutableState) extraValue;
                    Function0 onDismiss = (Function0) onActionValue;
                    MutableState firstState = stateOne;
                    MutableState secondState = stateTwo;
                    CoroutineScope scope = coroutineScope;
                    Function0 onCallback = (Function0) callbackValue;
                    // The card body is a MusicPostLambda over all the stored inputs. This branch
                    // creates it anew on each run and passes it through a1.f_2.d with a fixed key,
                    // without storing it in a remembered slot here.
                    E4.d(
                            cardModifier,
                            cardShape,
                            cardColors,
                            null,
                            null,
                            a1.f_2.d(
                                    175369263,
                                    new MusicPostLambda(
                                            onDismiss,
                                            firstState,
                                            secondState,
                                            fieldColors,
                                            scope,
                                            musicPost,
                                            onCallback,
                                            labelState,
                                            extraState),
                                    composer),
                            composer,
                            196614,
                            24);
                    return unit;
                }
        }
    }
}
