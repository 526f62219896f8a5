/*
 * Renders a moment's comments followed by an input field in Compose, as a function of a Composer
 * and change flags. It emits a single column. An empty list yields one text from a string
 * resource; otherwise each comment gets a row with the author's name and content. Comments whose
 * user id equals currentUserId also get an icon button at the row's end. Below the list come a
 * thin divider and a full-width text field that reads its value from textState and writes edits
 * back through a remembered setter. Each button's click action is remembered and rebuilt when the
 * scope, moment, comment or either callback changes.
 */
package app.ui4;

import app.icons.ComposeStringsKt;
import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import app.state.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.state.EmptyComposerKey;
import androidx.compose.runtime.MutableState;
import app.ui.compose.ButtonCompose;
import app.ui.compose.ContentColors;
import app.ui.compose.Dimens;
import app.ui.compose.EventActionRunner;
import androidx.compose.material3.TextFieldColors;
import app.ui.compose.TextKt;
import kotlin.Unit;
import checks.Checks;
import com.belleno.app.data.model.Moment;
import com.belleno.app.data.model.MomentComment;
import com.belleno.app.data.model.User;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import shape.DpCompanion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.ColorKt;
import layout.Arrangement;
import layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement.SpacedAligned;
import modifier.Alignments;
import modifier.ComposedModifier;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import node.ColorProvider;
import androidx.compose.ui.node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.NodeAction;
import node.NodeSetter;
import strings.GroupRouteFormatter;
import androidx.compose.ui.text.font.FontWeight;
import theme.ChatTexts;
import units.DimenResolver;
import units.RangeKt;

import java.util.List;

public final class MomentCommentList implements Function2 {
    public final List comments;
    /**
     * May be null; then no comment gets the action button.
     */
    public final Integer currentUserId;
    public final CoroutineScope scope;
    public final Moment moment;
    /**
     * Both callbacks are only handed to the per-comment EventActionRunner; this class never calls
     * them itself.
     */
    public final Function0 onCommentEdit;
    public final Function0 onCommentDelete;
    /**
     * Holds the field's text; read on every composition and written by the remembered ValueSetter.
     */
    public final MutableState textState;

    public MomentCommentList(List list, Integer integer, CoroutineScope coroutineScope, Moment moment, Function0 function0, Function0 function01, MutableState mutableState) {
        comments = list;
        currentUserId = integer;
        scope = coroutineScope;
        this.moment = moment;
        onCommentEdit = function0;
        onCommentDelete = function01;
        textState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl skipComposer;
        // Skips all output only when the two low flag bits equal 2 and the composer is skipping;
        // the && means the skipping check runs only in that case. Example: flags 2 may skip, flags
        // 3 never does.
        if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            // Children of the column are spaced 10 apart and aligned to the start.
            SpacedAligned spacing = Arrangement.spacedBy(10);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignments.Start, composer, 6);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The key hash, locals and materialized modifier are gathered before the node opens,
            // because the setters below write them into it.
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localsContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifier.materialize(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            ColorProvider constructor = ComposeUiNodeSetters.Constructor;
            // Node protocol used three times here: startReusableNode, then createNode while
            // inserting or useNode otherwise. After that come the five setters in a fixed order,
            // the children, and finally endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerKt.update(composer, ComposeUiNodeSetters.SetMeasurePolicy, columnPolicy);
            ComposerKt.update(composer, ComposeUiNodeSetters.SetResolvedCompositionLocals, localsContext);
            ComposerKt.updateKeyHash(composer, keyHash, ComposeUiNodeSetters.SetCompositeKeyHash);
            ComposerKt.runAction(composer, ComposeUiNodeSetters.ApplyPending);
            ComposerKt.update(composer, ComposeUiNodeSetters.SetModifier, nodeModifier);
            List list = comments;
            // The empty and non-empty branches use different replaceable group keys, so switching
            // between them replaces the whole group instead of mixing their slots.
            boolean empty = list.isEmpty();
            Object emptyValue = EmptyComposerKey.VALUE;
            if (empty) {
                composerImpl.startReplaceableGroup(-1750964993);
                // The placeholder is drawn at size 14 in the secondary colour.
                String stringResource = ComposeStringsKt.getStringResource(2131821122, composer);
                long fontSize = DimenResolver.resolve(14);
                TextKt.Text(stringResource, null, ChatTexts.secondaryColor(composer), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        24576, 0, 262122);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1750785782);
                // Rows are emitted in list order, all inside the one replaceable group opened just
                // above and closed after the loop.
                for (MomentComment comment : (List<MomentComment>) list) {
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                    // The outer row pushes its children to opposite ends and centres them
                    // vertically: the text row goes first, then the button when one is shown.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignments.CenterVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap rowContext = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowNodeModifier = ComposedModifier.materialize(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    ColorProvider rowConstructor = ComposeUiNodeSetters.Constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(rowConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setter objects are kept in locals so the nested text row below reuses
                    // the same ones.
                    NodeSetter setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
                    ComposerKt.update(composer, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals;
                    ComposerKt.update(composer, setLocals, rowContext);
                    Integer rowKeyHashValue = rowKeyHash;
                    NodeSetter setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
                    ComposerKt.updateKeyHash(composer, rowKeyHashValue, setKeyHash);
                    NodeAction applyPending = ComposeUiNodeSetters.ApplyPending;
                    ComposerKt.runAction(composer, applyPending);
                    NodeSetter setModifier = ComposeUiNodeSetters.SetModifier;
                    ComposerKt.update(composer, setModifier, rowNodeModifier);
                    if (!(1.0F > 0.0)) {
                        Checks.requireFailed("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set lets the text row take the width left over after the
                    // button.
                    LayoutWeightElement weightModifier = new LayoutWeightElement(RangeKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    RowMeasurePolicy textRowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignments.Top, composer, 0);
                    int textRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap textRowContext = composerImpl.getCurrentCompositionLocalMap();
                    Modifier textRowNodeModifier = ComposedModifier.materialize(composer, weightModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(rowConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerKt.update(composer, setMeasurePolicy, textRowPolicy);
                    ComposerKt.update(composer, setLocals, textRowContext);
                    androidx.media3.common.util.c_2.s(textRowKeyHash, composer, setKeyHash, composer, applyPending);
                    ComposerKt.update(composer, setModifier, textRowNodeModifier);
                    User commentUser = comment.getCommentUser();
                    String nickname;
                    // Falls back to the default name when either the comment's user or that user's
                    // nickname is null.
                    if (commentUser == null || (nickname = commentUser.getNickname()) == null) {
                        nickname = "用户";
                    }
                    long nameSize = DimenResolver.resolve(13);
                    FontWeight nameWeight = FontWeight.Companion.getMedium();
                    // The name is drawn at size 13 in medium weight with CoverPreview.defaultTint.
                    TextKt.Text(nickname, null, CoverPreview.defaultTint, nameSize, null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597824, 0, 262058);
                    // GroupRouteFormatter.format combines the separator string with the comment's
                    // content, and the result is drawn at size 13 in the tertiary colour.
                    String content = GroupRouteFormatter.format("\uff1a", comment.getContent());
                    long contentSize = DimenResolver.resolve(13);
                    TextKt.Text(content, null, ChatTexts.tertiaryColor(composer), contentSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 24576, 0, 262122);
                    // Closes the nested text row before the button is emitted, so the button
                    // becomes the outer row's second child.
                    composerImpl.endNode();
                    // This group wraps the ownership check, so the slot layout stays the same
                    // whether or not the button appears.
                    composerImpl.startReplaceableGroup(-823686074);
                    int userId = comment.getUserId();
                    Integer ownUserId = currentUserId;
                    // Only the comment's author gets the delete button.
                    if (ownUserId != null && ownUserId.intValue() == userId) {
                        composerImpl.startReplaceableGroup(-823683499);
                        CoroutineScope scope = this.scope;
                        boolean scopeChanged = composerImpl.changedInstance(scope);
                        Moment moment = this.moment;
                        // All five dependencies are combined with non-short-circuit ORs, so every
                        // changed call runs on each composition, and a change to any one of them
                        // rebuilds the EventActionRunner.
                        boolean momentChanged = scopeChanged | composerImpl.changedInstance(moment) | composerImpl.changed(comment);
                        Function0 onCommentEdit = this.onCommentEdit;
                        boolean editChanged = momentChanged | composerImpl.changed(onCommentEdit);
                        Function0 onCommentDelete = this.onCommentDelete;
                        boolean anyChanged = editChanged | composerImpl.changed(onCommentDelete);
                        Object rememberedAction = composerImpl.rememberedValue();
                        if (anyChanged || rememberedAction == emptyValue) {
                            rememberedAction = new EventActionRunner(scope, moment, comment, onCommentEdit, onCommentDelete, 10);
                            composerImpl.updateRememberedValue(rememberedAction);
                        }
                        Function0 onClick = (Function0) rememberedAction;
                        composerImpl.endReplaceGroup();
                        ButtonCompose.iconButton(onClick, null, false, null, null, null, null, null, null, CommentSlots.keyIcon, composer, 805306368, 510);
                    }
                    composerImpl.endReplaceGroup();
                    // Closes this comment's outer row.
                    composerImpl.endNode();
                }
                composerImpl.endReplaceGroup();
            }
            // A 0.5-thick divider in the hint colour separates the list from the input field.
            ButtonCompose.divider(null, (float) 0.5, ChatTexts.hintColor(composer), composer, 48, 1);
            MutableState textState = this.textState;
            String value = (String) textState.getValue();
            Modifier fieldModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            RoundedCornerShape fieldShape = DpCompanion.dp(8);
            ContentColors contentColors = ContentColors.INSTANCE;
            // Field colours come from ContentColors.colors with one fixed colour value and the
            // hint colour; the other colour arguments are passed as 0.
            TextFieldColors fieldStyle = ContentColors.colors(0L, 0L, 0L, 0L, 0L, ColorKt.colorOf(4278698336L), ChatTexts.hintColor(composer), 0L, composer, 2147477503);
            composerImpl.startReplaceableGroup(774851082);
            Object rememberedSetter = composerImpl.rememberedValue();
            // The setter is created on the first composition and reused afterwards, since this
            // remember checks no keys.
            if (rememberedSetter == emptyValue) {
                rememberedSetter = new ValueSetter(textState, 24);
                composerImpl.updateRememberedValue(rememberedSetter);
            }
            Function1 onValueChange = (Function1) rememberedSetter;
            composerImpl.endReplaceGroup();
            // The field shows the current text, sends each edit to onValueChange, and uses the 8
            // rounded shape and the colours built above.
            Dimens.TextField(value, onValueChange, fieldModifier, false, false, null, null, CommentSlots.keyBody, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, fieldShape, fieldStyle, composer, 12583344, 12582912, 0, 1965944);
            // Closes the column opened at the top; the skip branch never opens it, so it never
            // reaches this call.
            composerImpl.endNode();
        }
        return Unit.INSTANCE;
    }
}
