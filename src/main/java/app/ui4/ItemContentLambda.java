/*
 * Draws one cell of a Compose lazy list, lazy grid or staggered grid on each call, and caseId
 * picks the scope type, the item type, the card and how clicks are wired. Every invoke gets the
 * item scope, the boxed index, the composer and a changed bitmask. It works out which arguments
 * changed, reads the element at that index from items and casts it to the type for its case. It
 * then either emits the cell or skips the group. In most cases the handler and item are bound into
 * a click callback held in composition memory, which is rebuilt only when one of them changes. All
 * three fields are final, so an instance always renders the same list with the same handler.
 */
package app.ui4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import app.state.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import app.state.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.ui.FriendComponents;
import app.ui.FriendListComponents;
import app.ui.GroupListScreen;
import app.ui.JobScreensKt;
import app.ui.compose.TextKt;

import com.belleno.app.data.model.Friend;
import com.belleno.app.data.model.Group;
import com.belleno.app.data.model.Hotel;
import com.belleno.app.data.model.Job;
import com.belleno.app.data.model.ShopCategory;
import com.belleno.app.data.model.ShopProduct;
import com.belleno.app.data.model.VideoItem;

import java.util.List;

// ════════════════════════════════════════════════════════════
//  Item 4-param content lambdas
// ════════════════════════════════════════════════════════════

public final class ItemContentLambda implements Function4 {
    // Selects which kind of list item this instance renders.
    public final int caseId;
    /**
     * Every call reads only the element at the given index and casts it to the type its case
     * expects (String, Friend, Group, Hotel, Job, ShopProduct, ShopCategory or VideoItem). A list
     * whose elements don't match caseId fails with ClassCastException, and an index outside the
     * list fails inside get.
     */
    public final List items;
    /**
     * Most cases bind this with the item into a remembered Function0, so the card gets a
     * no-argument action. Cases 2 and 11 pass it to the card directly.
     */
    public final Function1 handler;

    /**
     * The parameter order is caseId, handler, items, which differs from the field order. Each
     * value is stored as given and never reassigned.
     */
    public ItemContentLambda(int caseId, Function1 handler, List items) {
        this.caseId = caseId;
        this.items = items;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // Values 0 to 11 have their own branch. Any other value, negative ones included, falls to
        // default, which treats the cell as a VideoItem in a grid scope.
        switch (caseId) {
            case 0: {
                // Case 0 expects a lazy grid scope, and the cast throws if the lambda is handed
                // any other scope type.
                LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();

                // dirty starts from the caller's mask and gains bits only for arguments whose
                // state the caller left open. Bits 2 and 4 describe the scope, and bits 16 and 32
                // describe the index. When changed has neither bit of a pair set, the composer is
                // asked, and it adds 4 or 32 for a change, or 2 or 16 for no change.
                int dirty = changed;
                if (((changed & 6) == 0)) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if (((changed & 48) == 0)) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The body runs unless dirty & 147 equals 146 while the composer is skipping.
                // Example: changed 0 with neither argument changed gives dirty 2 | 16 = 18, and 18
                // & 147 = 18, so the cell is composed. Changed 128 with no change gives dirty 146,
                // so the group may be skipped. Bit 1 set in changed always forces the body.
                if (((dirty & 147) != 146 || !composer.getSkipping())) {
                    // Case 0 shows the string element itself as the cell's text.
                    String item = (String)items.get(index);
                    // This group is closed just before break, after the node ends. Each start in
                    // this method must meet exactly one end on the same path, or the composer's
                    // group stack becomes unbalanced.
                    composer.startReplaceableGroup(1812275316);
                    // The modifier starts from the empty companion, takes weight 1 inside the
                    // parent, then 8 dp of padding, in that order.
                    androidx.compose.ui.Modifier baseModifier = app.draw.OffsetModifiers.padding(app.layout.ColumnKt.weight(app.uicore.ModifierCompanion.Instance, 1.0f), app.shape.DpCompanion.dp(8));
                    // This inner group wraps only the remembered callback, so its slot stays at a
                    // fixed position whatever the cell emits after it.
                    composer.startReplaceableGroup(1166844966);

                    final Function1 onViewDetail = handler;
                    // This uses | rather than || so both changed calls run on every pass. Each
                    // call compares against and stores into its own slot, and short-circuiting
                    // would shift which slot is read on the next composition. changed compares the
                    // string by equals.
                    boolean invalid = composer.changed(onViewDetail) | composer.changed(item);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt when the handler or the string differs from the last
                    // pass. It is also rebuilt on first composition, when the slot still holds the
                    // empty sentinel. Otherwise the stored object is reused, so clickable receives
                    // the same instance.
                    if (invalid || remembered == ComposerEmpty.Instance) {
                        remembered = new app.callbacks.ClickLambda(onViewDetail, 5, item);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // This closes the callback group opened just above, leaving the cell group
                    // open.
                    composer.endReplaceGroup();

                    // Clickable wraps the weighted and padded modifier, so the padded area
                    // responds to the remembered callback.
                    androidx.compose.ui.Modifier clickableModifier = app.foundation.BackgroundModifier.clickable(baseModifier, false, null, onClick, 15);
                    // The cell node is measured as a column with children aligned to the start.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = app.layout.ColumnLayout.measurePolicy(app.uicore.Alignment.Start, false);
                    // The key hash, the current composition locals and the materialized modifier
                    // are all read from the composer before startReusableNode, then written into
                    // the node below.
                    int cachedHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = app.uicore.ModifierFactory.materialize(composer, clickableModifier);
                    app.node.ColorSchemeHolder.Companion.getClass();
                    Function0 factory = app.node.ComposeNodeKeys.Constructor;
                    // While inserting, as on first composition, a new node is built with the
                    // factory. On later passes the existing node is reused. Either way the node
                    // must be open before its properties and children are written.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Properties are written in a fixed order: measure policy, composition locals,
                    // key hash, init, then the materialized modifier.
                    ComposerKt.set(composer, app.node.ComposeNodeKeys.SetMeasurePolicy, measurePolicy);
                    ComposerKt.set(composer, app.node.ComposeNodeKeys.SetCompositionContext, localMap);
                    ComposerKt.updateCompositeKeyHash(composer, cachedHash, app.node.ComposeNodeKeys.SetCompositeKeyHash);
                    ComposerKt.init(composer, app.node.ComposeNodeKeys.SetInit);
                    ComposerKt.set(composer, app.node.ComposeNodeKeys.SetModifier, materialized);
                    androidx.compose.ui.Modifier modifier = null;
                    long color = 0L;
                    // The string is drawn at 24 sp as the only child of the column node.
                    long fontSize = app.unit.DimenResolver.sp(24);
                    TextKt.Text(item, modifier, color, fontSize, null,
                        null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null,
                        composer, 24576, 0, 262126);

                    // endNode closes the column node and endReplaceGroup closes the cell group, in
                    // reverse order of opening.
                    composer.endNode();
                    composer.endReplaceGroup();
                    break;
                }
                // On the skip path nothing is emitted. The composer jumps to the end of this
                // lambda's group and keeps what the last composition produced.
                composer.skipToGroupEnd();
                break;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                if (((changed & 6) == 0)) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if (((changed & 48) == 0)) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (((dirty & 147) != 146 || !composer.getSkipping())) {
                    // Case 1 renders Friend rows in a plain lazy list.
                    Friend item = (Friend)items.get(index);
                    composer.startReplaceableGroup(-1712846014);
                    composer.startReplaceableGroup(-1856367826);
                    // changedInstance compares the friend by identity rather than equals, so a new
                    // but equal Friend object still rebuilds the callback.
                    boolean invalid = composer.changed(handler) | composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerEmpty.Instance) {
                        // The friend and the handler are bound together with the integer 1 into a
                        // no-argument action.
                        remembered = new FriendActionLambda2(handler, item, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The row receives only the bound action, and the outer group closes right
                    // after it.
                    FriendListComponents.FriendItem(item, onClick, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                if (((changed & 6) == 0)) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if (((changed & 48) == 0)) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (((dirty & 147) != 146 || !composer.getSkipping())) {
                    // Case 2 keeps nothing in composition memory. The Group and the raw handler go
                    // straight to GroupCard inside a single group.
                    Group item = (Group)items.get(index);
                    composer.startReplaceableGroup(476621072);
                    GroupListScreen.GroupCard(item, handler, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 3: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                if (((changed & 6) == 0)) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if (((changed & 48) == 0)) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (((dirty & 147) != 146 || !composer.getSkipping())) {
                    // Case 3 renders Hotel elements in a plain lazy list, following the same
                    // remember pattern as case 1 with its own group keys.
                    Hotel item = (Hotel)items.get(index);
                    composer.startReplaceableGroup(-639650021);
                    composer.startReplaceableGroup(-297727452);
                    boolean invalid = composer.changed(handler) | composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerEmpty.Instance) {
                        // The bound action comes from ClickLambda with handler, 8 and the hotel.
                        // It is rebuilt when either the handler or the hotel instance changes.
                        remembered = new app.callbacks.ClickLambda(handler, 8, item);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    HotelScreensKt.HotelCard(item, onClick, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 4: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                if (((changed & 6) == 0)) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if (((changed & 48) == 0)) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (((dirty & 147) != 146 || !composer.getSkipping())) {
                    // Case 4 renders Job elements and needs two separate actions for the same
                    // card.
                    Job item = (Job)items.get(index);
                    composer.startReplaceableGroup(693077143);
                    // Each action is remembered in its own group with its own key, so the two
                    // slots never share a position. Both bind the same handler and job and differ
                    // only in the trailing 0 or 1.
                    composer.startReplaceableGroup(992189515);
                    boolean invalidPrimary = composer.changed(handler) | composer.changedInstance(item);
                    Object rememberedPrimary = composer.rememberedValue();
                    if (invalidPrimary || rememberedPrimary == ComposerEmpty.Instance) {
                        rememberedPrimary = new JobIdAction(handler, item, 0);
                        composer.updateRememberedValue(rememberedPrimary);
                    }
                    Function0 primaryAction = (Function0) rememberedPrimary;
                    composer.endReplaceGroup();

                    // The second action goes through the same check against the same handler and
                    // job, but it reads and writes its own slot.
                    composer.startReplaceableGroup(992190635);
                    boolean invalidSecondary = composer.changed(handler) | composer.changedInstance(item);
                    Object rememberedSecondary = composer.rememberedValue();
                    if (invalidSecondary || rememberedSecondary == ComposerEmpty.Instance) {
                        rememberedSecondary = new JobIdAction(handler, item, 1);
                        composer.updateRememberedValue(rememberedSecondary);
                    }
                    Function0 secondaryAction = (Function0) rememberedSecondary;
                    composer.endReplaceGroup();

                    // JobCard takes the action built with 0 first and the one built with 1 second,
                    // so swapping them changes which card control runs which action.
                    JobScreensKt.JobCard(item, primaryAction, secondaryAction, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 5: {
                // Case 5 expects a staggered-grid scope, so the cast fails if this instance is
                // used in another kind of lazy layout.
                LazyStaggeredGridItemScope scope = (LazyStaggeredGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                if (((changed & 6) == 0)) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if (((changed & 48) == 0)) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (((dirty & 147) != 146 || !composer.getSkipping())) {
                    // Cases 5, 8, 9 and 10 share this shape: a staggered-grid scope, a ShopProduct
                    // element and ProductThumbnail. They differ in group keys and in the integer
                    // given to ProductIdCallback (0, 2, 3 or 4). Case 7 uses 1 with ProductItem in
                    // a plain list.
                    ShopProduct item = (ShopProduct)items.get(index);
                    composer.startReplaceableGroup(235151482);
                    composer.startReplaceableGroup(1531606959);
                    boolean invalid = composer.changed(handler) | composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerEmpty.Instance) {
                        remembered = new ProductIdCallback(handler, item, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ShopScreensKt.ProductThumbnail(item, onClick, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 6: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();

                int dirty = changed;
                if (((changed & 6) == 0)) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if (((changed & 48) == 0)) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (((dirty & 147) != 146 || !composer.getSkipping())) {
                    // Case 6 builds a ShopCategory tile by hand as two nested nodes: an outer
                    // clickable box, and inside it an icon box, a spacer and a name label.
                    ShopCategory item = (ShopCategory)items.get(index);
                    composer.startReplaceableGroup(956242102);

                    androidx.compose.ui.Alignment.Horizontal contentAlignment = app.uicore.Alignment.CenterHorizontally;
                    // The empty companion modifier is the starting point for both the outer and
                    // the inner modifier chains.
                    androidx.compose.ui.Modifier companion = app.uicore.ModifierCompanion.Instance;

                    composer.startReplaceableGroup(1831966001);
                    final Function1 onViewDetail = handler;
                    // Unlike most cases, the category is checked with changed, which compares by
                    // equals. A new but equal ShopCategory therefore keeps the old callback.
                    boolean invalid = composer.changed(onViewDetail) | composer.changed(item);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerEmpty.Instance) {
                        remembered = new app.callbacks.ClickLambda(onViewDetail, 15, item);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();

                    // Clickable is applied first and the fixed size 56 after it, so the click
                    // target is the sized tile.
                    androidx.compose.ui.Modifier clickableModifier = app.foundation.BackgroundModifier.clickable(companion, false, null, onClick, 15);
                    androidx.compose.ui.Modifier sizedModifier = app.layout.SizeModifiers.size(clickableModifier, 56);

                    // The outer node gets a measure policy built from a Top arrangement and
                    // centered horizontal alignment. Its children are the icon box, the spacer and
                    // the label, in emit order.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = app.layout.BoxLayouts.measurePolicy(app.layout.Arrangement2.Top, contentAlignment, composer, 48);
                    int cachedHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = app.uicore.ModifierFactory.materialize(composer, sizedModifier);
                    app.node.ColorSchemeHolder.Companion.getClass();
                    Function0 factory = app.node.ComposeNodeKeys.Constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    // The node key functions are held in locals so that the inner node below
                    // writes its properties through the same functions as the outer one.
                    kotlin.jvm.functions.Function2 measurePolicyKey = app.node.ComposeNodeKeys.SetMeasurePolicy;
                    ComposerKt.set(composer, measurePolicyKey, measurePolicy);
                    kotlin.jvm.functions.Function2 compositionContext = app.node.ComposeNodeKeys.SetCompositionContext;
                    ComposerKt.set(composer, compositionContext, localMap);
                    kotlin.jvm.functions.Function2 compositeKeyHashKey = app.node.ComposeNodeKeys.SetCompositeKeyHash;
                    ComposerKt.updateCompositeKeyHash(composer, cachedHash, compositeKeyHashKey);

                    Function1 initKey = app.node.ComposeNodeKeys.SetInit;
                    ComposerKt.init(composer, initKey);

                    kotlin.jvm.functions.Function2 modifierKey = app.node.ComposeNodeKeys.SetModifier;
                    ComposerKt.set(composer, modifierKey, materialized);

                    // Inner box holding the category icon
                    androidx.compose.ui.Modifier iconBoxModifier = app.foundation.BackgroundModifier.background(app.draw.OffsetModifiers.padding(app.layout.SizeModifiers.requiredSize(companion, 48), app.shape.DpCompanion.circle), ShopScreensKt.iconBackground, app.graphics.Shapes.rectangle);
                    // The icon box is a second node created with the same factory while the outer
                    // node is still open. Its modifier is a required size of 48, then padding,
                    // then a background in iconBackground with a rectangle shape. The box lays out
                    // its child as a start-aligned column.
                    androidx.compose.ui.layout.MeasurePolicy innerMeasurePolicy = app.layout.ColumnLayout.measurePolicy(app.uicore.Alignment.Start, false);
                    int innerHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier innerMaterialized = app.uicore.ModifierFactory.materialize(composer, iconBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, measurePolicyKey, innerMeasurePolicy);
                    ComposerKt.set(composer, compositionContext, innerLocalMap);
                    // This call takes the inner key hash together with the same key-hash and init
                    // functions used for the outer node.
                    androidx.media3.common.util.c_2.t(innerHash, composer, compositeKeyHashKey, composer, initKey);
                    ComposerKt.set(composer, modifierKey, innerMaterialized);

                    androidx.compose.ui.Modifier modifier = null;
                    long color = 0L;
                    long fontSize = app.unit.DimenResolver.sp(22);
                    // A null icon is replaced by a fixed default string, so a missing icon still
                    // produces text in the box, drawn at 22 sp.
                    String icon = item.getIcon();
                    TextKt.Text(icon == null ? "\uD83D\uDCE6" : icon, modifier, color, fontSize, null,
                        null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null,
                        composer, 24576, 0, 262126);
                    // This closes the icon node, so the spacer and label that follow become
                    // children of the outer node.
                    composer.endNode();
                    // The spacer sits between the icon box and the label, with a width of 4 from
                    // the companion modifier.
                    app.layout.ColumnKt.Spacer(composer, app.layout.SizeModifiers.width(companion, 4));
                    String name = item.getName();
                    long labelColor = 0L;
                    long fontSize2 = app.unit.DimenResolver.sp(11);
                    // The category name is drawn at 11 sp, with trailing arguments that differ
                    // from the icon text's.
                    TextKt.Text(name, modifier, labelColor, fontSize2, null,
                        null, null, 0L, null, null,
                        0L, 2, false, 1, 0, null, null,
                        composer, 24576, 24960, 241646);
                    // This closes the outer node opened before the icon box, then the cell group,
                    // in reverse order of opening.
                    composer.endNode();
                    composer.endReplaceGroup();
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 7: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                if (((changed & 6) == 0)) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if (((changed & 48) == 0)) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (((dirty & 147) != 146 || !composer.getSkipping())) {
                    // Case 7 reads a ShopProduct in a plain list and binds it with 1, then hands
                    // the action to ProductItem rather than ProductThumbnail.
                    ShopProduct item = (ShopProduct)items.get(index);
                    composer.startReplaceableGroup(480081847);
                    composer.startReplaceableGroup(985318765);
                    boolean invalid = composer.changed(handler) | composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerEmpty.Instance) {
                        remembered = new ProductIdCallback(handler, item, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ShopScreensKt.ProductItem(item, onClick, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 8: {
                LazyStaggeredGridItemScope scope = (LazyStaggeredGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                if (((changed & 6) == 0)) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if (((changed & 48) == 0)) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (((dirty & 147) != 146 || !composer.getSkipping())) {
                    // Case 8 matches case 5 except for its group keys and the integer 2 given to
                    // ProductIdCallback.
                    ShopProduct item = (ShopProduct)items.get(index);
                    composer.startReplaceableGroup(1939844878);
                    composer.startReplaceableGroup(-75970607);
                    boolean invalid = composer.changed(handler) | composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerEmpty.Instance) {
                        remembered = new ProductIdCallback(handler, item, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ShopScreensKt.ProductThumbnail(item, onClick, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 9: {
                LazyStaggeredGridItemScope scope = (LazyStaggeredGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                if (((changed & 6) == 0)) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if (((changed & 48) == 0)) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (((dirty & 147) != 146 || !composer.getSkipping())) {
                    // Case 9 matches case 5 except for its group keys and the integer 3.
                    ShopProduct item = (ShopProduct)items.get(index);
                    composer.startReplaceableGroup(588132399);
                    composer.startReplaceableGroup(-812311206);
                    boolean invalid = composer.changed(handler) | composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerEmpty.Instance) {
                        remembered = new ProductIdCallback(handler, item, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ShopScreensKt.ProductThumbnail(item, onClick, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 10: {
                LazyStaggeredGridItemScope scope = (LazyStaggeredGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                if (((changed & 6) == 0)) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if (((changed & 48) == 0)) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (((dirty & 147) != 146 || !composer.getSkipping())) {
                    // Case 10 matches case 5 except for its group keys and the integer 4.
                    ShopProduct item = (ShopProduct)items.get(index);
                    composer.startReplaceableGroup(1735115922);
                    composer.startReplaceableGroup(-221122409);
                    boolean invalid = composer.changed(handler) | composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerEmpty.Instance) {
                        remembered = new ProductIdCallback(handler, item, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ShopScreensKt.ProductThumbnail(item, onClick, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 11: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                if (((changed & 6) == 0)) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if (((changed & 48) == 0)) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (((dirty & 147) != 146 || !composer.getSkipping())) {
                    // Case 11 also renders Friend rows, but it hands the raw handler to
                    // FriendComponents.FriendItem with no remembered wrapper, unlike case 1.
                    Friend item = (Friend)items.get(index);
                    composer.startReplaceableGroup(1101243118);
                    FriendComponents.FriendItem(item, handler, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            default: {
                // Default expects a lazy grid scope and VideoItem elements. It is reached for
                // every caseId outside 0 to 11.
                LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty = changed;
                if (((changed & 6) == 0)) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if (((changed & 48) == 0)) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (((dirty & 147) != 146 || !composer.getSkipping())) {
                    VideoItem item = (VideoItem)items.get(index);
                    composer.startReplaceableGroup(1088376391);

                    composer.startReplaceableGroup(312204416);
                    // Here the item is checked before the handler. ClickLambda receives the item
                    // first, 17 second and the handler last, which is the reverse of the argument
                    // order used in cases 0, 3 and 6.
                    boolean invalid = composer.changedInstance(item) | composer.changed(handler);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerEmpty.Instance) {
                        remembered = new app.callbacks.ClickLambda(item, 17, handler);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();

                    // VideoBadge gets the video and its bound action inside the cell group, which
                    // closes right after.
                    VideoScreens.VideoBadge(item, onClick, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
        }
        // Every branch ends with break, so each call that doesn't throw reaches this return with
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
