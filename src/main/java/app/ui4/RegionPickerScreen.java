/*
 * Function2 holding six bodies chosen by classId. 0 emits a region picker column, 1 and the
 * default branch emit buttons with remembered click handlers, 2 emits a card of preference
 * content, 3 emits a load button, and 4 launches ChangeMemberRoleJob on a captured scope. Every
 * constructor but the six-argument one fixes classId. Each stores its inputs in the shared fields
 * $callback, $extra, $data, $query and $filteredFilterItems, whose real types differ per body.
 * invoke casts its two arguments per body; for 4 they are a Number and a Boolean rather than a
 * Composer and flags.
 */
package app.ui4;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import app.chat.ChatViewModel;
import app.chat.ui.StateSetterFunction;
import app.navigation2.ChatActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class RegionPickerScreen implements kotlin.jvm.functions.Function2 {
    // Selects which body this instance runs; the other fields hold that body's captured values.
    public final int classId;
    /**
     * Holds the List for 0 and 2, a ChatViewModel for 1, and a CoroutineScope for 3, 4 and the
     * default body.
     */
    public final Object $callback;
    /**
     * The selected index for 0 and 2; for the other bodies it is an integer passed into the action
     * or job they build.
     */
    public final int $extra;
    /**
     * Holds the select Function1 for 0, the SharedPreferences for 2, a MutableState for 3, the
     * Context for 4, and a second Function0 for 1 and the default body.
     */
    public final Object $data;
    /**
     * A MutableState in every body; for 0 it holds the search text that the placeholder and the
     * text field both read.
     */
    public final MutableState $query;
    /**
     * Holds the Function0 for the cancel text in 0, a MutableState for 2 and 4, and a Function0
     * for 1, 3 and the default body.
     */
    public final Object $filteredFilterItems;

    /**
     * classId 4: the scope goes to $callback and the context to $data, and the two states go to
     * $query and $filteredFilterItems for the role change job.
     */
    public RegionPickerScreen(int i, MutableState mutableState, MutableState mutableState2, Context context, kotlinx.coroutines.CoroutineScope scope) {
        this.classId = 4;
        this.$callback = scope;
        this.$extra = i;
        this.$data = context;
        this.$query = mutableState;
        this.$filteredFilterItems = mutableState2;
    }

    /**
     * classId 3: the Function0 goes to $filteredFilterItems and the second state goes to $data,
     * and loadButton casts them back to those types.
     */
    public RegionPickerScreen(kotlinx.coroutines.CoroutineScope scope, MutableState mutableState, int i, kotlin.jvm.functions.Function0 function0, MutableState mutableState2) {
        this.classId = 3;
        this.$callback = scope;
        this.$extra = i;
        this.$filteredFilterItems = function0;
        this.$query = mutableState;
        this.$data = mutableState2;
    }

    /**
     * The only constructor that takes classId as a parameter. 1 selects chatActionButton and any
     * value outside 0 to 4 selects actionButton. $callback is cast to ChatViewModel or
     * CoroutineScope to match.
     */
    public RegionPickerScreen(Object obj, int i, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, MutableState mutableState, int i2) {
        this.classId = i2;
        this.$callback = obj;
        this.$extra = i;
        this.$filteredFilterItems = function0;
        this.$data = function02;
        this.$query = mutableState;
    }

    /**
     * classId 0: the list, selected index, select callback, cancel callback and search state that
     * regionPicker reads.
     */
    public RegionPickerScreen(List list, int i, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, MutableState mutableState) {
        this.classId = 0;
        this.$callback = list;
        this.$extra = i;
        this.$data = function1;
        this.$filteredFilterItems = function0;
        this.$query = mutableState;
    }

    /**
     * classId 2: the list, preferences, selected index and two states that preferenceCard passes
     * on to PreferenceListContent.
     */
    public RegionPickerScreen(List list, SharedPreferences preferences, int i, MutableState mutableState, MutableState mutableState2) {
        this.classId = 2;
        this.$callback = list;
        this.$data = preferences;
        this.$extra = i;
        this.$query = mutableState;
        this.$filteredFilterItems = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return regionPicker((Composer) obj, ((Number) obj2).intValue());
            case 1:
                return chatActionButton((Composer) obj, ((Number) obj2).intValue());
            case 2:
                return preferenceCard((Composer) obj, ((Number) obj2).intValue());
            case 3:
                return loadButton((Composer) obj, ((Number) obj2).intValue());
            case 4:
                // Here the first argument is an index Number and the second a Boolean. A null
                // Boolean would throw NullPointerException when launchRoleChange unboxes it.
                launchRoleChange(((Number) obj).intValue(), (Boolean) obj2);
                return kotlin.Unit.INSTANCE;
            default:
                return actionButton((Composer) obj, ((Number) obj2).intValue());
        }
    }

    /**
     * Emits one column node holding three parts in order: a header row with title and cancel text,
     * a search row with icon, a box for placeholder and text field, and trailing spacing, then a
     * weighted list built from the captured list, selected index and select callback.
     */
    private final kotlin.Unit regionPicker(Composer composer, int i) {
        Composer composerImpl;
        // When the low two bits of the flags equal 2 and the composer reports it may skip, the
        // whole body is skipped and the group emitted before is kept.
        if ((i & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = g1.o_2.a;
            Modifier sheetShape = k1.h_2.b(o0.H0_2.i(o0.H0_2.e(modifier, 1.0F), 0.0F, 500, 1), x0.e_2.b(20));
            long white = n1.t_2.d;
            Shape rectangle = n1.C_2.b;
            Modifier sheetModifier = i0.A_2.g(sheetShape, white, rectangle);
            MeasurePolicy columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0);
            Composer composerImpl2 = (Composer) composer;
            // Hash, composition locals and materialized modifier are read before startReusableNode
            // and applied afterwards; every node below repeats this order.
            int columnHash = Long.hashCode(composerImpl2.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composerImpl2.getCurrentCompositionLocalMap();
            Modifier columnModifier = g1.a_2.d(composer, sheetModifier);
            G1.h_2.D.getClass();
            Function0 nodeFactory = G1.g_2.b;
            // Each layout node follows the same sequence. It starts a reusable node, creates it
            // with nodeFactory while inserting or reuses it otherwise, then applies policy,
            // locals, hash and modifier through the G1.g_2 setters; endNode closes it.
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(nodeFactory);
            } else {
                composerImpl2.useNode();
            }
            Function2 setPolicy = G1.g_2.f;
            S0.i_2.H(composer, setPolicy, columnPolicy);
            Function2 setLocals = G1.g_2.e;
            S0.i_2.H(composer, setLocals, columnLocals);
            Integer columnKey = columnHash;
            Function2 setHash = G1.g_2.g;
            S0.i_2.x(composer, columnKey, setHash);
            Function1 updateHash = G1.g_2.h;
            S0.i_2.D(composer, updateHash);
            Function2 setModifier = G1.g_2.d;
            S0.i_2.H(composer, setModifier, columnModifier);
            Modifier headerWidth = o0.H0_2.e(modifier, 1.0F);
            float padding = 16;
            Modifier headerModifier = o0.b_2.B(headerWidth, padding, 14);
            Alignment.Vertical centerVertically = g1.c_2.T;
            Arrangement.Horizontal start = o0.m_2.a;
            MeasurePolicy headerPolicy = o0.C0_2.a(start, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composerImpl2.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composerImpl2.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = g1.a_2.d(composer, headerModifier);
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(nodeFactory);
            } else {
                composerImpl2.useNode();
            }
            S0.i_2.H(composer, setPolicy, headerPolicy);
            S0.i_2.H(composer, setLocals, headerLocals);
            // Later nodes apply the hash through one call to androidx.media3.common.util.c_2.s
            // with the same setHash and updateHash that the column passed in two steps.
            androidx.media3.common.util.c_2.s(headerHash, composer, setHash, composer, updateHash);
            S0.i_2.H(composer, setModifier, headerMaterialized);
            long titleSize = b4.L3_2.b(17);
            androidx.compose.ui.text.font.FontWeight titleWeight = V1.k.P;
            long titleColor = n1.C_2.d(4280232247L);
            O0.E6.c("选择区号", o0.E0_2.a(1.0F), titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 1597830, 0, 262056);
            long cancelSize = b4.L3_2.b(15);
            long cancelColor = n1.C_2.d(4286331629L);
            // The interaction source lives in its own replace group. It is created only while the
            // slot still holds the S0.n_2.a value, so later recompositions reuse the same
            // instance.
            composerImpl2.startReplaceGroup(-897672767);
            Object cached = composerImpl2.rememberedValue();
            Object empty = S0.n_2.a;
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cached == empty ? androidx.media3.common.util.c_2.q(composerImpl2) : cached);
            composerImpl2.endReplaceGroup();
            // The cancel text's modifier is built by i0.A_2.m from the remembered interaction
            // source and the Function0 in $filteredFilterItems.
            O0.E6.c("取消", i0.A_2.m(modifier, interactionSource, null, false, null, (kotlin.jvm.functions.Function0) this.$filteredFilterItems, 28),
                    cancelColor, cancelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    24966, 0, 262120);
            // Closes the header row before the search row starts, so both rows are siblings inside
            // the column.
            composerImpl2.endNode();
            Modifier searchModifier = o0.b_2.C(i0.A_2.g(k1.h_2.b(o0.H0_2.g(o0.b_2.C(o0.H0_2.e(modifier, 1.0F), padding, 0.0F, 2), 40),
                    x0.e_2.b(10)), n1.C_2.d(4294178038L), rectangle), 12, 0.0F, 2);
            MeasurePolicy searchPolicy = o0.C0_2.a(start, centerVertically, composer, 48);
            int searchHash = Long.hashCode(composerImpl2.getCompoundKeyHash());
            CompositionLocalMap searchLocals = composerImpl2.getCurrentCompositionLocalMap();
            Modifier searchMaterialized = g1.a_2.d(composer, searchModifier);
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(nodeFactory);
            } else {
                composerImpl2.useNode();
            }
            S0.i_2.H(composer, setPolicy, searchPolicy);
            S0.i_2.H(composer, setLocals, searchLocals);
            androidx.media3.common.util.c_2.s(searchHash, composer, setHash, composer, updateHash);
            S0.i_2.H(composer, setModifier, searchMaterialized);
            ImageVector searchIcon = app.icons.X4_2.a();
            long hintColor = n1.C_2.d(4288455599L);
            O0.L2_2.a(searchIcon, null, o0.H0_2.o(modifier, 18), hintColor, composer, 3504, 0);
            float spacing = 8;
            // The same spacing of 8 is applied again after the text field box.
            o0.b_2.h(composer, o0.H0_2.s(modifier, spacing));
            Modifier fieldWeight = o0.E0_2.a(1.0F);
            // The box takes fieldWeight as its modifier, and both the placeholder and the text
            // field are emitted inside it.
            MeasurePolicy boxPolicy = o0.s_2.d(g1.c_2.A, false);
            int boxHash = Long.hashCode(composerImpl2.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composerImpl2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = g1.a_2.d(composer, fieldWeight);
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(nodeFactory);
            } else {
                composerImpl2.useNode();
            }
            S0.i_2.H(composer, setPolicy, boxPolicy);
            S0.i_2.H(composer, setLocals, boxLocals);
            androidx.media3.common.util.c_2.s(boxHash, composer, setHash, composer, updateHash);
            S0.i_2.H(composer, setModifier, boxMaterialized);
            // Because the placeholder is in its own replace group, it can appear or disappear
            // between compositions without shifting the slots that follow.
            composerImpl2.startReplaceGroup(1015949259);
            MutableState queryState = this.$query;
            // Placeholder shown while the search text is empty
            if (((String) queryState.getValue()).length() == 0) {
                O0.E6.c("搜索区号/地区", null, n1.C_2.d(4288455599L), b4.L3_2.b(14),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0,
                        262122);
            }
            composerImpl2.endReplaceGroup();
            // The field shows the current value of $query, the same value the placeholder check
            // reads, so both follow one state.
            String value = (String) queryState.getValue();
            androidx.compose.ui.text.TextStyle textStyle = R1.TextStyleNamesKt.P_2(n1.C_2.d(4280232247L), b4.L3_2.b(14), null, null, 0L, null, 0, 0L, null,
                    16777212);
            Modifier textFieldModifier = o0.H0_2.e(modifier, 1.0F);
            composerImpl2.startReplaceGroup(1015954792);
            // This handler is remembered with no change keys. It is built only while the slot
            // holds the initial S0.n_2.a value, and every later composition reuses it.
            Object setter = composerImpl2.rememberedValue();
            if (setter == empty) {
                setter = new StateSetterFunction(queryState, 25);
                composerImpl2.updateRememberedValue(setter);
            }
            kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) setter;
            composerImpl2.endReplaceGroup();
            y0.j_2.b(value, onValueChange, textFieldModifier, false, false, textStyle, null, null, true, 0, 0, null, null, null, null,
                    null, composer, 100860336, 0, 65240);
            o0.b_2.h(composer, l3.c_2.k(composerImpl2, true, true, modifier, spacing));
            // With the literal 1.0 this check passes, so p0.a_2.a is not called here.
            if (!(1.0F > 0.0)) {
                p0.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight passes through b4.Q3_2.c with Float.MAX_VALUE as the upper argument. It
            // then builds a LayoutWeightElement with fill set to true, so the list gets the column
            // space left after the rows above.
            float weight = b4.Q3_2.c(1.0F, Float.MAX_VALUE);
            LayoutWeightElement listModifier = new LayoutWeightElement(weight, true);
            composerImpl2.startReplaceGroup(961468382);
            List list = (List) this.$callback;
            // changedInstance compares by identity, so changing the same List object in place does
            // not rebuild the item content; a new List does.
            boolean changed = composerImpl2.changedInstance(list);
            int selected = this.$extra;
            // The single | keeps every changed call running even after one returns true, so each
            // key's stored value stays current in the slot table.
            boolean changed2 = changed | composerImpl2.changed(selected);
            kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.$data;
            boolean changed3 = changed2 | composerImpl2.changed(onSelect);
            Object itemContent = composerImpl2.rememberedValue();
            // The item content is rebuilt when the list, selected index or select callback
            // changed, or on first composition; otherwise the stored one is reused.
            if (changed3 || itemContent == empty) {
                itemContent = new S0.x0_2(list, selected, onSelect, 2);
                composerImpl2.updateRememberedValue(itemContent);
            }
            kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) itemContent;
            composerImpl2.endReplaceGroup();
            Z3.A4_2.b(listModifier, null, null, false, null, null, null, false, null, listContent, composer, 0, 510);
            // Closes the outer column opened at the start of the body.
            composerImpl2.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Passes a remembered ChatActions click handler and the removeFriendLabel content to O0.E4.p.
     * The handler is built from the ChatViewModel, the integer, both Function0 values and $query.
     */
    private final kotlin.Unit chatActionButton(Composer composer, int i) {
        Composer composer2 = composer;
        if ((i & 3) == 2) {
            Composer composerImpl = (Composer) composer2;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        Composer composerImpl2 = (Composer) composer2;
        composerImpl2.startReplaceGroup(-78453191);
        // The view model is keyed by identity and the integer and both callbacks by value. $query
        // is not a key, so it is captured only when the handler is rebuilt.
        boolean invalid = composerImpl2.changedInstance((ChatViewModel) this.$callback) | composerImpl2.changed(this.$extra) | composerImpl2.changed((kotlin.jvm.functions.Function0) this.$filteredFilterItems) | composerImpl2.changed((kotlin.jvm.functions.Function0) this.$data);
        Object cached = composerImpl2.rememberedValue();
        if (invalid || cached == S0.n_2.a) {
            cached = new ChatActions(this.$extra, 1, (ChatViewModel) this.$callback, (kotlin.jvm.functions.Function0) this.$data, this.$query, (kotlin.jvm.functions.Function0) this.$filteredFilterItems);
            composerImpl2.updateRememberedValue(cached);
        }
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
        composerImpl2.endReplaceGroup();
        O0.E4.p(onClick, null, false, null, null, null, null, null, null, ActionButtonLambdas.removeFriendLabel, composerImpl2, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }

    private final kotlin.Unit preferenceCard(Composer composer, int i) {
        Composer composer2 = composer;
        // This test is inverted compared with the other bodies: the card is emitted unless the low
        // flag bits are 2 and the composer may skip.
        if ((i & 3) != 2 || !((Composer) composer2).getSkipping()) {
            Shape shape = x0.e_2.b(20);
            androidx.compose.material3.CardColors colors = O0.E4.r(o3.a_2.b(composer2), composer2, 0);
            List list = (List) this.$callback;
            MutableState mutableState = (MutableState) this.$filteredFilterItems;
            SharedPreferences preferences = (SharedPreferences) this.$data;
            int selected = this.$extra;
            MutableState mutableState2 = this.$query;
            O0.E4.d(null, shape, colors, null, null,
                    a1.f_2.d(-1921744300, new PreferenceListContent(list, preferences, selected, mutableState2, mutableState), composer2), composer2, 196608, 25);
        } else {
            ((Composer) composer2).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Follows the same remembered-handler pattern as chatActionButton. It builds a
     * LoadActionLauncher on the captured scope and passes disbandLabel as the content.
     */
    private final kotlin.Unit loadButton(Composer composer, int i) {
        Composer composer2 = composer;
        if ((i & 3) == 2) {
            Composer composerImpl = (Composer) composer2;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        Composer composerImpl2 = (Composer) composer2;
        composerImpl2.startReplaceGroup(-630036230);
        // The keys are the scope by identity, the integer and the Function0. Both states are
        // captured only when the launcher is rebuilt.
        boolean invalid = composerImpl2.changedInstance((kotlinx.coroutines.CoroutineScope) this.$callback) | composerImpl2.changed(this.$extra) | composerImpl2.changed((kotlin.jvm.functions.Function0) this.$filteredFilterItems);
        Object cached = composerImpl2.rememberedValue();
        if (invalid || cached == S0.n_2.a) {
            // The classId 3 constructor stored its second MutableState in $data, which is why it
            // is cast back to MutableState here.
            cached = new LoadActionLauncher((kotlinx.coroutines.CoroutineScope) this.$callback, this.$query, this.$extra, (kotlin.jvm.functions.Function0) this.$filteredFilterItems, (MutableState) this.$data);
            composerImpl2.updateRememberedValue(cached);
        }
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
        composerImpl2.endReplaceGroup();
        O0.E4.p(onClick, null, false, null, null, null, null, null, null, ActionButtonLambdas.disbandLabel, composerImpl2, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Starts ChangeMemberRoleJob through j5.v_2.t on the captured scope and returns Unit without
     * waiting. The job receives $extra, the index i, the unboxed flag, the context, both states
     * and null as its last argument.
     */
    private final kotlin.Unit launchRoleChange(int i, Boolean bool) {
        j5.v_2.t((kotlinx.coroutines.CoroutineScope) this.$callback, null, null, new ChangeMemberRoleJob(this.$extra, i, bool.booleanValue(), (Context) this.$data, this.$query, (MutableState) this.$filteredFilterItems, null), 3);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Default body, using the same remembered pattern. ChatActions is built from the scope,
     * $query, the integer and both Function0 values, with buttonLabel as the content.
     */
    private final kotlin.Unit actionButton(Composer composer, int i) {
        Composer composer2 = composer;
        if ((i & 3) == 2) {
            Composer composerImpl = (Composer) composer2;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        Composer composerImpl2 = (Composer) composer2;
        composerImpl2.startReplaceGroup(19207210);
        boolean invalid = composerImpl2.changedInstance((kotlinx.coroutines.CoroutineScope) this.$callback) | composerImpl2.changed(this.$extra) | composerImpl2.changed((kotlin.jvm.functions.Function0) this.$filteredFilterItems) | composerImpl2.changed((kotlin.jvm.functions.Function0) this.$data);
        Object cached = composerImpl2.rememberedValue();
        if (invalid || cached == S0.n_2.a) {
            // This ChatActions call has the scope first and 5 last, while chatActionButton's call
            // has the integer first and 1 second, so the two calls do not share a parameter order.
            cached = new ChatActions((kotlinx.coroutines.CoroutineScope) this.$callback, this.$query, this.$extra, (kotlin.jvm.functions.Function0) this.$filteredFilterItems, (kotlin.jvm.functions.Function0) this.$data, 5);
            composerImpl2.updateRememberedValue(cached);
        }
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
        composerImpl2.endReplaceGroup();
        O0.E4.p(onClick, null, false, null, null, null, null, null, null, ActionButtonLambdas.buttonLabel, composerImpl2, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }
}
