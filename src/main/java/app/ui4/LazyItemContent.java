/*
 * Draws one item of a Compose lazy list or grid, where the kind value fixed at construction picks
 * the branch that renders items.get(index). invoke receives the item scope, the Integer index, the
 * Composer and the changed bitmask. Every branch first folds the scope and index stability into
 * the changed flags, then either emits its content inside a replace group or calls skipToGroupEnd.
 * Some branches pass the cast element to another composable, such as ChatScreenKt.MessageBubble,
 * FriendRequestUi.SentRequestHeader or ContactsKt.FriendDetailSheet. The others build row, column
 * and box layout nodes by hand and fill them with images and text. The kind and the list are
 * shared by every call, so the list's element type has to match the kind.
 */
package app.ui4;

import android.net.Uri;

import app.chat.ui.ComposeBlocks;
import app.network.SessionManager;
import app.text.TextFormat;
import app.theme.AvatarShapes;
import app.theme.ChatTexts;
import app.ui.ChatScreenKt;
import app.ui.FriendRequestUi;

import coilnames.SingletonAsyncImageKt;

import com.belleno.app.data.model.Friend;
import com.belleno.app.data.model.FriendRequest;
import com.belleno.app.data.model.HotelReview;
import com.belleno.app.data.model.MusicComment;
import com.belleno.app.data.model.MusicPublisher;
import com.belleno.app.data.model.RedPacketGrab;
import com.belleno.app.data.model.ShopCartItem;
import com.belleno.app.data.model.ShopOrder;
import com.belleno.app.data.model.User;
import com.belleno.app.data.model.VideoComment;
import com.belleno.app.data.model.VideoItem;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Item content for the app's lazy lists and grids; {@code kind} selects which kind of row is rendered.
 */
public final class LazyItemContent implements kotlin.jvm.functions.Function4 {

    /**
     * Chooses the branch in invoke. Kinds 0 to 8 and 10 are inline cases, and 9 goes to
     * renderComment. Any other value, negative ones included, falls into the default branch, which
     * casts elements to Friend.
     */
    public final int kind;
    /**
     * Each kind casts its elements without a check: 0 ChatMessage, 1 Uri, 2 HotelReview, 3
     * MusicComment, 4 FriendRequest, 5 RedPacketGrab, 6 ShopCartItem, 7 ShopOrder, 8 and 9
     * VideoComment, 10 VideoItem, and any other kind Friend. A mismatched element throws
     * ClassCastException during composition. The index from the layout goes straight to get, so a
     * list shorter than the layout's item count throws IndexOutOfBoundsException.
     */
    public final List items;

    /**
     * Nothing is validated here. A wrong kind or element type only shows up when invoke runs for a
     * row.
     */
    public LazyItemContent(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    /**
     * Body of kind 9. It draws a VideoComment row: a 32 avatar, then a weighted column with
     * nickname and content. As in kind 8, the avatar string goes through
     * SessionManager.resolveImageUrl before it reaches the image loader.
     */
    private final Object renderComment(Object p0, Object p1, Object p2, Object p3) {
        // This kind takes a LazyItemScope, so it works only as list item content. A grid item
        // scope, as used by kind 10, would fail this cast.
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
        int index = ((Number) p1).intValue();
        Composer composerArg = (Composer) p2;
        int changed = ((Number) p3).intValue();
        int flags;
        // Bits 1–2 (mask 6) of changed carry the caller's knowledge about the scope argument. Only
        // when those bits are 0 is composer.changed(scope) asked, which adds 4 when the scope
        // differs and 2 when it is the same.
        if ((changed & 6) == 0) {
            flags = (((Composer) composerArg).changed(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Bits 4–5 (mask 0x30) play the same role for the index. They become 32 when
        // composer.changed reports a new index and 16 when it matches the last one.
        if ((changed & 0x30) == 0) {
            flags |= ((Composer) composerArg).changed(index) ? 32 : 16;
        }
        // 0x93 tests bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7 set with bit 0 clear. Trace:
        // changed 0 with an unchanged scope and index gives 2|16 = 18, and 18 & 0x93 = 18, so
        // shouldRun is true. Changed 128 with the same results gives 146, the only pattern that
        // allows a skip. This method never sets bit 7 itself.
        boolean shouldRun = (flags & 0x93) != 146;
        int forceBit = flags & 1;
        Composer composer = (Composer) composerArg;
        // When shouldRun is false the body still runs unless the composer reports it is skipping.
        // skipToGroupEnd is reached only when both conditions permit it.
        if ((shouldRun || !composer.getSkipping())) {
            // The element is fetched only on the running path, so a skipped row never reads the
            // list.
            VideoComment comment = (VideoComment) items.get(index);
            // One replace group wraps everything this row emits, keeping the composer's slot table
            // aligned between compositions of the same index.
            composer.startReplaceGroup(-1244696601);
            Modifier.Companion modifier = g1.o_2.a;
            Modifier padded = o0.b_2.C(o0.H0_2.e(modifier, 1.0F), 0.0F, 8, 1);
            MeasurePolicy rowPolicy = o0.C0_2.a(o0.m_2.a, g1.c_2.S, composer, 0);
            // The compound key hash, the composition-local map and the materialized modifier are
            // read before the node starts. They are then handed to the node through the setter
            // functions below.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = g1.a_2.d(composer, padded);
            G1.h_2.D.getClass();
            Function0 constructor = G1.g_2.b;
            // startReusableNode followed by createNode only while inserting, or useNode otherwise.
            // The first composition of the row builds the layout node and later ones reuse it. The
            // setters run on both paths, so a reused node still gets the current measure policy,
            // locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setter functions are read once into locals. The nested column node below reuses
            // them, so both nodes are configured with the same calls in the same order.
            Function2 setMeasurePolicy = G1.g_2.f;
            S0.i_2.H(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = G1.g_2.e;
            S0.i_2.H(composer, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = G1.g_2.g;
            S0.i_2.x(composer, boxedKeyHash, setKeyHash);
            Function1 applyNode = G1.g_2.h;
            S0.i_2.D(composer, applyNode);
            Function2 setModifier = G1.g_2.d;
            S0.i_2.H(composer, setModifier, materialized);
            // A null user or a null avatar passes null as the image model, with no placeholder
            // icon in this kind. Only a non-null avatar string is sent through resolveImageUrl.
            User user = comment.getUser();
            SingletonAsyncImageKt.AsyncImage_gl8XCv8(user != null && user.getAvatar() != null
                    ? SessionManager.resolveImageUrl(user.getAvatar()) : null, null,
                    k1.h_2.b(o0.H0_2.o(modifier, 32), x0.e_2.a), null, null, null, E1.h_2.a, 0.0F, null, 0, false,
                    null, composer, 1572912, 0, 4024);
            o0.b_2.h(composer, o0.H0_2.s(modifier, 10));
            // With the constant 1.0 this condition is false, so ArgumentChecks.fail is not
            // reached. Changing the weight to zero or a negative value would reach it with the
            // given message.
            if (!(1.0F > 0.0)) {
                checks.ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement with fill set to true gives the text column a weighted share of
            // the parent's remaining space. The avatar and the element emitted before it keep
            // their own sizes.
            LayoutWeightElement weight = new LayoutWeightElement(b4.Q3_2.c(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = g1.a_2.d(composer, weight);
            // A second reusable node, nested inside the first. It is opened with the same
            // create-or-reuse choice and the same constructor.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            S0.i_2.H(composer, setMeasurePolicy, columnPolicy);
            S0.i_2.H(composer, setLocals, columnLocals);
            androidx.media3.common.util.c_2.t(columnKeyHash, composer, setKeyHash, composer, applyNode);
            S0.i_2.H(composer, setModifier, columnMaterialized);
            // The user is read again instead of reusing the earlier local. A null user or nickname
            // falls back to the fixed literal, so the name text is never null.
            User user2 = comment.getUser();
            String nick;
            if (user2 == null || (nick = user2.getNickname()) == null) {
                nick = "用户";
            }
            long nameSize = b4.L3_2.b(12);
            O0.E6.c(nick, null, n1.t_2.c, nameSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 24960, 0, 262122);
            // Null content is shown as an empty string rather than left out. The column therefore
            // always holds two text children, which keeps its slot layout stable.
            String content = comment.getContent();
            O0.E6.c(content == null ? "" : content, null, 0L, b4.L3_2.b(14), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24576, 0, 262126);
            N2.L_2.t(composer, true, true, false);
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned on both the running and the skipped path, as the Function4 contract
        // needs a value.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * p0 is the item scope, p1 the Integer index, p2 the Composer and p3 the changed bitmask. Each
     * branch casts them itself, and any other types make the casts fail.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // These locals are built once per call before the switch and shared by several branches.
        // rectangleShape goes along with the background colours in kinds 3, 5 and 8, and modifier
        // is the base for most size and padding chains.
        Shape rectangleShape = n1.C_2.b;
        Modifier.Companion modifier = g1.o_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        List list = items;
        // changedBit holds the value 4, which most branches add when composer.changed reports a
        // new scope. Kinds 8 and 10, and renderComment, write the literal 4 instead, with the same
        // result.
        int changedBit = 4;
        switch (kind) {
            // Kind 0 hands the ChatMessage to ChatScreenKt.MessageBubble with changed 0, so the
            // callee runs its own stability checks.
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                Composer composerArg = (Composer) p2;
                int changed = ((Number) p3).intValue();
                int flags;
                // The same prelude as in renderComment: scope bits from mask 6 and index bits from
                // mask 0x30. The body is skipped only when the result is 146 and the composer is
                // skipping.
                if ((6 & changed) == 0) {
                    flags = changed | (!((Composer) composerArg).changed(lazyItemScope) ? 2 : changedBit);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= ((Composer) composerArg).changed(index) ? 32 : 16;
                }
                boolean shouldRun = (flags & 0x93) != 146;
                Composer composer = (Composer) composerArg;
                if ((shouldRun || !composer.getSkipping())) {
                    ChatMessage item = (ChatMessage) list.get(index);
                    composer.startReplaceGroup(1970203771);
                    ChatScreenKt.MessageBubble(item, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1 shows one Uri as an image inside a single box node. The box's modifier is
            // built from the base modifier with the values 64 and 10, a fixed colour and
            // rectangleShape.
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                Composer composerArg = (Composer) p2;
                int changed = ((Number) p3).intValue();
                int mask;
                if ((6 & changed) == 0) {
                    mask = changed | (!((Composer) composerArg).changed(scope) ? 2 : changedBit);
                } else {
                    mask = changed;
                }
                if ((changed & 0x30) == 0) {
                    mask |= ((Composer) composerArg).changed(index) ? 32 : 16;
                }
                boolean shouldRun = (mask & 0x93) != 146;
                Composer composer = (Composer) composerArg;
                if ((shouldRun || !composer.getSkipping())) {
                    Uri uri = (Uri) list.get(index);
                    composer.startReplaceGroup(-2088161044);
                    Modifier boxed = i0.A_2.g(k1.h_2.b(o0.H0_2.o(modifier, 64), x0.e_2.b(10)),
                            n1.C_2.d(4294178038L), rectangleShape);
                    // The box policy comes from g1.c_2.A with false. The image is the box's only
                    // child.
                    MeasurePolicy boxPolicy = o0.s_2.d(g1.c_2.A, false);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = g1.a_2.d(composer, boxed);
                    G1.h_2.D.getClass();
                    Function0 constructor = G1.g_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    S0.i_2.H(composer, G1.g_2.f, boxPolicy);
                    S0.i_2.H(composer, G1.g_2.e, locals);
                    // The key hash int is passed straight in here and autoboxed to Integer. Other
                    // branches box it into a local first, with the same effect.
                    S0.i_2.x(composer, keyHash, G1.g_2.g);
                    S0.i_2.D(composer, G1.g_2.h);
                    S0.i_2.H(composer, G1.g_2.d, materialized);
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(uri, null, o0.H0_2.c, null, null, null, E1.h_2.a, 0.0F,
                            null, 0, false, null, composer, 1573296, 0, 4024);
                    // endNode closes the box before endReplaceGroup, matching the one
                    // startReusableNode above. The node has to end inside the group that opened
                    // it, or the composer's group stack goes out of balance.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2 passes the HotelReview to HotelScreensKt.ReviewItem with changed 0, using the
            // same stability prelude as the other kinds.
            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                int num = ((Number) p1).intValue();
                Composer composerArg = (Composer) p2;
                int changed = ((Number) p3).intValue();
                int bitmask;
                if ((6 & changed) == 0) {
                    bitmask = changed | (!((Composer) composerArg).changed(lazyItemScope) ? 2 : changedBit);
                } else {
                    bitmask = changed;
                }
                if ((changed & 0x30) == 0) {
                    bitmask |= ((Composer) composerArg).changed(num) ? 32 : 16;
                }
                boolean shouldRun = (bitmask & 0x93) != 146;
                Composer composer = (Composer) composerArg;
                if ((shouldRun || !composer.getSkipping())) {
                    HotelReview review = (HotelReview) list.get(num);
                    composer.startReplaceGroup(-975572458);
                    HotelScreensKt.ReviewItem(review, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 3 builds three nodes by hand: an outer node, a 32-sized avatar box inside it,
            // and then, as a sibling of that box, a column with the nickname and the comment text.
            case 3: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                int intValue = ((Number) p1).intValue();
                Composer composerArg = (Composer) p2;
                int changed = ((Number) p3).intValue();
                int lazyFlags;
                if ((6 & changed) == 0) {
                    lazyFlags = changed | (!((Composer) composerArg).changed(lazyItemScope) ? 2 : changedBit);
                } else {
                    lazyFlags = changed;
                }
                if ((changed & 0x30) == 0) {
                    lazyFlags |= ((Composer) composerArg).changed(intValue) ? 32 : 16;
                }
                boolean shouldRun = (lazyFlags & 0x93) != 146;
                Composer composer = (Composer) composerArg;
                if ((shouldRun || !composer.getSkipping())) {
                    MusicComment comment = (MusicComment) list.get(intValue);
                    composer.startReplaceGroup(1240823749);
                    Alignment.Vertical rowAlignment = g1.c_2.S;
                    // The value 48 is passed as the changed argument for this policy call, where
                    // kind 9 passes 0.
                    MeasurePolicy policy = o0.C0_2.a(o0.m_2.a, rowAlignment, composer, 48);
                    int chain = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localsContext = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = g1.a_2.d(composer, modifier);
                    G1.h_2.D.getClass();
                    Function0 nodeReference = G1.g_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeReference);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = G1.g_2.f;
                    S0.i_2.H(composer, setMeasurePolicy, policy);
                    Function2 setLocals = G1.g_2.e;
                    S0.i_2.H(composer, setLocals, localsContext);
                    Integer boxedChain = chain;
                    Function2 setKeyHash = G1.g_2.g;
                    S0.i_2.x(composer, boxedChain, setKeyHash);
                    Function1 applyNode = G1.g_2.h;
                    S0.i_2.D(composer, applyNode);
                    Function2 setModifier = G1.g_2.d;
                    S0.i_2.H(composer, setModifier, materialized);
                    // avatarSize and circleShape are kept in locals because the image branch below
                    // reuses circleShape for its own clip.
                    Modifier avatarSize = o0.H0_2.o(modifier, 32);
                    Shape circleShape = x0.e_2.a;
                    Modifier avatarUi = i0.A_2.g(k1.h_2.b(avatarSize, circleShape), ChatTexts.avatarBackground,
                            rectangleShape);
                    MeasurePolicy boxPolicy = o0.s_2.d(g1.c_2.L, false);
                    int chainBox = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materialBox = g1.a_2.d(composer, avatarUi);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeReference);
                    } else {
                        composer.useNode();
                    }
                    S0.i_2.H(composer, setMeasurePolicy, boxPolicy);
                    S0.i_2.H(composer, setLocals, boxLocals);
                    androidx.media3.common.util.c_2.t(chainBox, composer, setKeyHash, composer, applyNode);
                    S0.i_2.H(composer, setModifier, materialBox);
                    // A null publisher leads to a null avatar, which sends the row to the icon
                    // branch below.
                    MusicPublisher user = comment.getUser();
                    String avatar;
                    if (user != null) {
                        avatar = user.getAvatar();
                    } else {
                        avatar = null;
                    }
                    // The image branch needs a non-null avatar for which g5.m_2.C returns false.
                    // Every other case, a null publisher included, draws the a4.b1_2 vector at 16
                    // with ChatTexts.iconTint. Each branch has its own replace group key, so
                    // Compose treats them as different content when an avatar appears or
                    // disappears.
                    if (avatar != null && !g5.m_2.C(avatar)) {
                        composer.startReplaceGroup(-492298014);
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(SessionManager.resolveImageUrl(avatar), null,
                                k1.h_2.b(o0.H0_2.c, circleShape), null, null, null, E1.h_2.a, 0.0F, null, 0, false,
                                null, composer, 1572912, 0, 4024);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-492018239);
                        O0.L2_2.a(a4.b1_2.a(), null, o0.H0_2.o(modifier, 16), ChatTexts.iconTint(composer), composer, 3504, 0);
                        composer.endReplaceGroup();
                    }
                    // endNode closes the avatar box. The spacer and column that follow therefore
                    // become its siblings inside the outer node, not its children.
                    composer.endNode();
                    o0.b_2.h(composer, o0.H0_2.s(modifier, 8));
                    MeasurePolicy columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0);
                    int chain2 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localsCtx = composer.getCurrentCompositionLocalMap();
                    Modifier mat2 = g1.a_2.d(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeReference);
                    } else {
                        composer.useNode();
                    }
                    S0.i_2.H(composer, setMeasurePolicy, columnPolicy);
                    S0.i_2.H(composer, setLocals, localsCtx);
                    androidx.media3.common.util.c_2.t(chain2, composer, setKeyHash, composer, applyNode);
                    S0.i_2.H(composer, setModifier, mat2);
                    // The nickname falls back to the same fixed literal as the other comment kinds
                    // when the publisher or its nickname is null.
                    MusicPublisher user2 = comment.getUser();
                    String nick;
                    if (user2 == null || (nick = user2.getNickname()) == null) {
                        nick = "用户";
                    }
                    long nameSize = b4.L3_2.b(12);
                    androidx.compose.ui.text.font.FontWeight nameWeight = V1.k.P;
                    // The name uses ChatTexts.nameTextColor at size 12 with weight V1.k.P. The
                    // body below uses ChatTexts.bodyTextColor at 13, and null content becomes an
                    // empty string.
                    O0.E6.c(nick, null, ChatTexts.nameTextColor, nameSize, null, nameWeight, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    String content = comment.getContent();
                    String body = content == null ? "" : content;
                    long bodySize = b4.L3_2.b(13);
                    O0.E6.c(body, null, ChatTexts.bodyTextColor, bodySize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 24960, 0, 262122);
                    N2.L_2.t(composer, true, true, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 4 passes the FriendRequest to FriendRequestUi.SentRequestHeader with changed 0.
            case 4: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                int nv = ((Number) p1).intValue();
                Composer composerArg = (Composer) p2;
                int changed = ((Number) p3).intValue();
                int vr;
                if ((6 & changed) == 0) {
                    vr = changed | (!((Composer) composerArg).changed(scope) ? 2 : changedBit);
                } else {
                    vr = changed;
                }
                if ((changed & 0x30) == 0) {
                    vr |= ((Composer) composerArg).changed(nv) ? 32 : 16;
                }
                boolean shouldRun = (vr & 0x93) != 146;
                Composer composer = (Composer) composerArg;
                if ((shouldRun || !composer.getSkipping())) {
                    FriendRequest request = (FriendRequest) list.get(nv);
                    composer.startReplaceGroup(1725211715);
                    FriendRequestUi.SentRequestHeader(request, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 5 draws one grab inside a tree of nodes. The tree is an outer column, then a
            // padded row, then either the avatar image or a placeholder box with an icon, then a
            // weighted column holding a name row (name and optional chip) followed by the time
            // text. The amount is a child of the row, and a divider is a child of the outer
            // column. The endNode calls at the end close the name row, weighted column, row and
            // outer column, in that order.
            case 5: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                int nv = ((Number) p1).intValue();
                Composer composerArg = (Composer) p2;
                int changed = ((Number) p3).intValue();
                int f;
                if ((changed & 6) == 0) {
                    f = changed | (!((Composer) composerArg).changed(scope) ? 2 : changedBit);
                } else {
                    f = changed;
                }
                if ((changed & 0x30) == 0) {
                    f |= ((Composer) composerArg).changed(nv) ? 32 : 16;
                }
                boolean shouldRun = (f & 0x93) != 146;
                Composer composer = (Composer) composerArg;
                if ((shouldRun || !composer.getSkipping())) {
                    RedPacketGrab grab = (RedPacketGrab) list.get(nv);
                    composer.startReplaceGroup(460918958);
                    // itemModifier is the same Modifier.Companion value as the shared modifier
                    // local, read here under its own name.
                    Modifier.Companion itemModifier = g1.o_2.a;
                    Arrangement.Vertical columnArrangement = o0.m_2.c;
                    Alignment.Horizontal columnAlignment = g1.c_2.V;
                    MeasurePolicy outerPolicy = o0.z.a(columnArrangement, columnAlignment, composer, 0);
                    int chainOuter = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap outerCtx = composer.getCurrentCompositionLocalMap();
                    Modifier matOuter = g1.a_2.d(composer, itemModifier);
                    G1.h_2.D.getClass();
                    Function0 nodeConstructor = G1.g_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = G1.g_2.f;
                    S0.i_2.H(composer, setMeasurePolicy, outerPolicy);
                    Function2 setLocals = G1.g_2.e;
                    S0.i_2.H(composer, setLocals, outerCtx);
                    Integer boxedChain = chainOuter;
                    Function2 setKeyHash = G1.g_2.g;
                    S0.i_2.x(composer, boxedChain, setKeyHash);
                    Function1 applyNode = G1.g_2.h;
                    S0.i_2.D(composer, applyNode);
                    Function2 setModifier = G1.g_2.d;
                    S0.i_2.H(composer, setModifier, matOuter);
                    Modifier fillInset = o0.H0_2.e(itemModifier, 1.0F);
                    // pad12 is used both in the row's modifier and for the element emitted between
                    // the avatar and the weighted column.
                    float pad12 = 12;
                    Modifier paddedInset = o0.b_2.B(fillInset, 20, pad12);
                    Alignment.Vertical rowAlignment = g1.c_2.T;
                    MeasurePolicy rowPolicy = o0.C0_2.a(o0.m_2.a, rowAlignment, composer, 48);
                    int chainRow = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap rowCtx = composer.getCurrentCompositionLocalMap();
                    Modifier matRow = g1.a_2.d(composer, paddedInset);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    S0.i_2.H(composer, setMeasurePolicy, rowPolicy);
                    S0.i_2.H(composer, setLocals, rowCtx);
                    androidx.media3.common.util.c_2.t(chainRow, composer, setKeyHash, composer, applyNode);
                    S0.i_2.H(composer, setModifier, matRow);
                    String avatarStr = grab.getAvatar();
                    // A non-null avatar that passes the g5.m_2.C check is drawn as an image.
                    // Otherwise a placeholder box of size 42 holds the a4.b1_2 vector at 22. Its
                    // background and tint are derived from baseColor with factors 0.1 and 0.5.
                    if (avatarStr != null && !g5.m_2.C(avatarStr)) {
                        composer.startReplaceGroup(-881542394);
                        // Relative avatar paths are served from the API host.
                        if (!g5.t_2.l(avatarStr, "http", false)) {
                            Object sessionDatabase = SessionManager.database;
                            avatarStr = "https://api.example/".concat(avatarStr);
                        }
                        // avSize feeds both the size modifier and AvatarShapes.forSize, so the two
                        // stay in step if the value changes.
                        float avSize = 42;
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(avatarStr, null,
                                i0.A_2.g(k1.h_2.b(o0.H0_2.o(itemModifier, avSize), AvatarShapes.forSize(avSize)),
                                        n1.t_2.c(0.1F, n1.t_2.d), rectangleShape),
                                null, null, null, null, 0.0F, null, 0, false, null, composer, 48, 0, 4088);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-880905065);
                        Modifier placeholderSize = o0.H0_2.o(itemModifier, 42);
                        long baseColor = n1.t_2.d;
                        Modifier placeholderBg = i0.A_2.g(placeholderSize, n1.t_2.c(0.1F, baseColor), x0.e_2.a);
                        // The placeholder box is a real node with its own start and end, while the
                        // image branch emits no node here. The separate replace groups keep the
                        // two shapes apart in the slot table.
                        MeasurePolicy boxPolicy = o0.s_2.d(g1.c_2.L, false);
                        int chainBox = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap boxCtx = composer.getCurrentCompositionLocalMap();
                        Modifier matBox = g1.a_2.d(composer, placeholderBg);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        S0.i_2.H(composer, setMeasurePolicy, boxPolicy);
                        S0.i_2.H(composer, setLocals, boxCtx);
                        androidx.media3.common.util.c_2.t(chainBox, composer, setKeyHash, composer, applyNode);
                        S0.i_2.H(composer, setModifier, matBox);
                        ImageVector person = a4.b1_2.a();
                        long iconTint = n1.t_2.c(0.5F, baseColor);
                        O0.L2_2.a(person, null, o0.H0_2.o(itemModifier, 22), iconTint, composer, 3504, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    o0.b_2.h(composer, o0.H0_2.s(itemModifier, pad12));
                    // This weight guard also compares the constant 1.0 with zero, so it is not
                    // reached unless the weight literal changes.
                    if (!(1.0F > 0.0)) {
                        checks.ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weightMod = new LayoutWeightElement(b4.Q3_2.c(1.0F, Float.MAX_VALUE), true);
                    MeasurePolicy columnPolicy = o0.z.a(columnArrangement, columnAlignment, composer, 0);
                    int chainColumn = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap columnCtx = composer.getCurrentCompositionLocalMap();
                    Modifier matColumn = g1.a_2.d(composer, weightMod);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    S0.i_2.H(composer, setMeasurePolicy, columnPolicy);
                    S0.i_2.H(composer, setLocals, columnCtx);
                    androidx.media3.common.util.c_2.t(chainColumn, composer, setKeyHash, composer, applyNode);
                    S0.i_2.H(composer, setModifier, matColumn);
                    // chipPadding is shared by the name row's arrangement and the best-chip
                    // modifier below, so both change together.
                    float chipPadding = 6;
                    MeasurePolicy nameRowPolicy = o0.C0_2.a(o0.m_2.i(chipPadding), rowAlignment, composer, 54);
                    int chainNameRow = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap nameRowCtx = composer.getCurrentCompositionLocalMap();
                    Modifier matNameRow = g1.a_2.d(composer, itemModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    S0.i_2.H(composer, setMeasurePolicy, nameRowPolicy);
                    S0.i_2.H(composer, setLocals, nameRowCtx);
                    androidx.media3.common.util.c_2.t(chainNameRow, composer, setKeyHash, composer, applyNode);
                    S0.i_2.H(composer, setModifier, matNameRow);
                    String nick2 = grab.getNickname();
                    // A null nickname shows the fixed fallback literal. This branch does not
                    // resolve or prefix anything for the name.
                    String nameText = nick2 == null ? "用户" : nick2;
                    long nameSize = b4.L3_2.b(14);
                    androidx.compose.ui.text.font.FontWeight nameWeight = V1.k.L;
                    long baseColor = n1.t_2.d;
                    O0.E6.c(nameText, null, baseColor, nameSize, null, nameWeight, null, 0L, null, null, 0L, 2, false,
                            1, 0, null, null, composer, 1597824, 24960, 241578);
                    // This replace group opens whether or not isBest is true. The slot table keeps
                    // the same shape and only the group's contents change when the flag flips.
                    composer.startReplaceGroup(-2071933095);
                    if (grab.isBest()) {
                        long bestSize = b4.L3_2.b(10);
                        long highlight = RedPacketScreens.highlightColor;
                        // When isBest is true, a size-10 chip text is drawn in highlightColor. Its
                        // background is derived from the same colour with factor 0.15, using a
                        // shape from x0.e_2.a().
                        O0.E6.c("手气最佳",
                                o0.b_2.B(i0.A_2.g(itemModifier, n1.t_2.c(0.15F, highlight), x0.e_2.a()), chipPadding,
                                        2),
                                highlight, bestSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 24966, 0, 262120);
                    }
                    composer.endReplaceGroup();
                    // This endNode closes the name row, so the time text below lands in the
                    // weighted column under the name.
                    composer.endNode();
                    // A null grabbedAt draws no time text, but the surrounding group is still
                    // opened and closed. A non-null value passes through g5.m_2.W with 16 and then
                    // g5.t_2.j with "T" and " " before it is shown.
                    String grabTime = grab.getGrabbedAt();
                    composer.startReplaceGroup(-699186680);
                    if (grabTime != null) {
                        String retimed = g5.t_2.j(g5.m_2.W(16, grabTime), "T", " ", false);
                        long timeSize = b4.L3_2.b(11);
                        O0.E6.c(retimed, null, n1.t_2.c(0.4F, baseColor), timeSize, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // The amount is wrapped in a one-element array and passed with count 1, the
                    // pattern %.2f and the prefix ¥ followed by a space. In Java format syntax,
                    // %.2f renders two decimal places.
                    String amountStr = TextFormat.formatWithPrefix(new Object[]{grab.getAmount()}, 1, "%.2f", "¥ ");
                    long amountSize = b4.L3_2.b(16);
                    androidx.compose.ui.text.font.FontWeight amountWeight = V1.k.M;
                    O0.E6.c(amountStr, null, RedPacketScreens.highlightColor, amountSize, null, amountWeight, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    // Closes the padded row, so the divider that follows sits under the whole row
                    // inside the outer column.
                    composer.endNode();
                    long dividerColor = n1.t_2.c(0.08F, baseColor);
                    // The divider's modifier is built with the values 74 and 14. Its colour is
                    // derived from baseColor with factor 0.08.
                    O0.E4.g(o0.b_2.E(itemModifier, 74, 0.0F, 0.0F, 0.0F, 14), 0.0F, dividerColor, composer, 390, 2);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 6 wraps a cart item in O0.E4.d with x0.e_2.b(12) and a colour from
            // ChatTexts.defaultTint. The content is a ComposeBlocks built with 8 and the item,
            // passed through a1.f_2.d.
            case 6: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                int intValue = ((Number) p1).intValue();
                Composer composerArg = (Composer) p2;
                int changed = ((Number) p3).intValue();
                int cVar;
                if ((6 & changed) == 0) {
                    cVar = changed | (!((Composer) composerArg).changed(lazyItemScope) ? 2 : changedBit);
                } else {
                    cVar = changed;
                }
                if ((0x30 & changed) == 0) {
                    cVar |= ((Composer) composerArg).changed(intValue) ? 32 : 16;
                }
                boolean shouldRun = (cVar & 0x93) != 146;
                Composer composer = (Composer) composerArg;
                if ((shouldRun || !composer.getSkipping())) {
                    ShopCartItem shopCartItem = (ShopCartItem) list.get(intValue);
                    composer.startReplaceGroup(688799997);
                    O0.E4.d(null, x0.e_2.b(12), O0.E4.r(ChatTexts.defaultTint(composer), composer, 0), null, null,
                            a1.f_2.d(761989621, new ComposeBlocks(8, shopCartItem), composer), composer, 196608, 25);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 7 matches kind 6 except for the element type (ShopOrder), the ComposeBlocks
            // number 9, and the keys passed to startReplaceGroup and a1.f_2.d.
            case 7: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                int intValue = ((Number) p1).intValue();
                Composer composerArg = (Composer) p2;
                int changed = ((Number) p3).intValue();
                int cVar;
                if ((6 & changed) == 0) {
                    cVar = changed | (!((Composer) composerArg).changed(lazyItemScope) ? 2 : changedBit);
                } else {
                    cVar = changed;
                }
                if ((0x30 & changed) == 0) {
                    cVar |= ((Composer) composerArg).changed(intValue) ? 32 : 16;
                }
                boolean shouldRun = (cVar & 0x93) != 146;
                Composer composer = (Composer) composerArg;
                if ((shouldRun || !composer.getSkipping())) {
                    ShopOrder order = (ShopOrder) list.get(intValue);
                    composer.startReplaceGroup(-967900729);
                    O0.E4.d(null, x0.e_2.b(12), O0.E4.r(ChatTexts.defaultTint(composer), composer, 0), null, null,
                            a1.f_2.d(1926509129, new ComposeBlocks(9, order), composer), composer, 196608, 25);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 8 renders a VideoComment like kind 9, but with a 28-sized avatar shaped by
            // AvatarShapes.forSize, a background of ChatTexts.commentAvatarBackground, padding
            // built from 4, and its own name and content colours.
            case 8: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                int nv = ((Number) p1).intValue();
                Composer composerArg = (Composer) p2;
                int changed = ((Number) p3).intValue();
                int fv;
                if ((6 & changed) == 0) {
                    fv = changed | (((Composer) composerArg).changed(scope) ? 4 : 2);
                } else {
                    fv = changed;
                }
                if ((changed & 0x30) == 0) {
                    fv |= ((Composer) composerArg).changed(nv) ? 32 : 16;
                }
                boolean shouldRun = (fv & 0x93) != 146;
                Composer composer = (Composer) composerArg;
                if ((shouldRun || !composer.getSkipping())) {
                    VideoComment comment = (VideoComment) list.get(nv);
                    composer.startReplaceGroup(-1672314818);
                    Modifier paddedVa = o0.b_2.C(o0.H0_2.e(modifier, 1.0F), 0.0F, 4, 1);
                    Alignment.Vertical rowAlignment = g1.c_2.S;
                    MeasurePolicy vaPolicy = o0.C0_2.a(o0.m_2.a, rowAlignment, composer, 48);
                    int chainVa = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap vaCtx = composer.getCurrentCompositionLocalMap();
                    Modifier vaMat = g1.a_2.d(composer, paddedVa);
                    G1.h_2.D.getClass();
                    Function0 nodeVa = G1.g_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeVa);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = G1.g_2.f;
                    S0.i_2.H(composer, setMeasurePolicy, vaPolicy);
                    Function2 setLocals = G1.g_2.e;
                    S0.i_2.H(composer, setLocals, vaCtx);
                    Integer boxedChain = chainVa;
                    Function2 setKeyHash = G1.g_2.g;
                    S0.i_2.x(composer, boxedChain, setKeyHash);
                    Function1 applyNode = G1.g_2.h;
                    S0.i_2.D(composer, applyNode);
                    Function2 setModifier = G1.g_2.d;
                    S0.i_2.H(composer, setModifier, vaMat);
                    User avatarUser = comment.getUser();
                    String rawAvatar;
                    String resolved;
                    // The avatar is resolved only when both the user and the avatar string are
                    // non-null. Otherwise resolved starts as null.
                    if (avatarUser != null && (rawAvatar = avatarUser.getAvatar()) != null) {
                        resolved = SessionManager.resolveImageUrl(rawAvatar);
                    } else {
                        resolved = null;
                    }
                    if (resolved == null) {
                        resolved = "";
                    }
                    // Null and empty both end as a null image model. Trace: no avatar gives
                    // resolved null, then "", then valid null. An avatar that resolveImageUrl maps
                    // to "" also ends as null.
                    String valid = resolved.length() == 0 ? null : resolved;
                    float avr = 28;
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(valid, null,
                            i0.A_2.g(k1.h_2.b(o0.H0_2.o(modifier, avr), AvatarShapes.forSize(avr)),
                                    ChatTexts.commentAvatarBackground, rectangleShape),
                            null, null, null, E1.h_2.a, 0.0F, null, 0, false, null, composer, 1572912, 0, 4024);
                    o0.b_2.h(composer, o0.H0_2.s(modifier, 8));
                    // The same constant-weight guard, which is not reached with 1.0.
                    if (!(1.0F > 0.0)) {
                        checks.ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement w3 = new LayoutWeightElement(b4.Q3_2.c(1.0F, Float.MAX_VALUE), true);
                    MeasurePolicy columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0);
                    int chain33 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap ctx33 = composer.getCurrentCompositionLocalMap();
                    Modifier mat33 = g1.a_2.d(composer, w3);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeVa);
                    } else {
                        composer.useNode();
                    }
                    S0.i_2.H(composer, setMeasurePolicy, columnPolicy);
                    S0.i_2.H(composer, setLocals, ctx33);
                    androidx.media3.common.util.c_2.t(chain33, composer, setKeyHash, composer, applyNode);
                    S0.i_2.H(composer, setModifier, mat33);
                    User user = comment.getUser();
                    String nick3;
                    // A null user or nickname falls back to the fixed literal, matching kinds 3
                    // and 9.
                    if (user == null || (nick3 = user.getNickname()) == null) {
                        nick3 = "用户";
                    }
                    long nameSize = b4.L3_2.b(12);
                    androidx.compose.ui.text.font.FontWeight nameWeight = V1.k.L;
                    O0.E6.c(nick3, null, ChatTexts.timeTextColor, nameSize, null, nameWeight, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    String content = comment.getContent();
                    // Null content becomes an empty string. This call passes 2 and 3 where kind 9
                    // passes 0, and uses ChatTexts.contentTextColor at size 13.
                    String video = content == null ? "" : content;
                    long contentSize = b4.L3_2.b(13);
                    O0.E6.c(video, null, ChatTexts.contentTextColor, contentSize, null, null, null, 0L, null, null,
                            0L, 2, false, 3, 0, null, null, composer, 24960, 24960, 241642);
                    N2.L_2.t(composer, true, true, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 9 lives in its own method. renderComment repeats the stability prelude and
            // casts its arguments itself.
            case 9:
                return renderComment(p0, p1, p2, p3);
            // Kind 10 is the grid variant, because p0 is cast to LazyGridItemScope. Using this
            // kind as list item content would fail that cast.
            case 10: {
                androidx.compose.foundation.lazy.grid.LazyGridItemScope gridItemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) p0;
                int intValue = ((Number) p1).intValue();
                Composer composerArg = (Composer) p2;
                int changed = ((Number) p3).intValue();
                int cVar;
                if ((6 & changed) == 0) {
                    cVar = changed | (((Composer) composerArg).changed(gridItemScope) ? 4 : 2);
                } else {
                    cVar = changed;
                }
                if ((0x30 & changed) == 0) {
                    cVar |= ((Composer) composerArg).changed(intValue) ? 32 : 16;
                }
                boolean shouldRun = (cVar & 0x93) != 146;
                int forceBit = cVar & 1;
                Composer composer = (Composer) composerArg;
                if ((shouldRun || !composer.getSkipping())) {
                    VideoItem item = (VideoItem) list.get(intValue);
                    composer.startReplaceGroup(-850803834);
                    // The card modifier is built from the base modifier with 0.75 and then 1. The
                    // box policy uses g1.c_2.A.
                    Modifier card = o0.b_2.A(o0.b_2.j(modifier, 0.75F), 1);
                    MeasurePolicy boxPolicy = o0.s_2.d(g1.c_2.A, false);
                    int chain = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap ctx = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = g1.a_2.d(composer, card);
                    G1.h_2.D.getClass();
                    Function0 nodeRef = G1.g_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeRef);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = G1.g_2.f;
                    S0.i_2.H(composer, setMeasurePolicy, boxPolicy);
                    Function2 setLocals = G1.g_2.e;
                    S0.i_2.H(composer, setLocals, ctx);
                    Integer boxedChain = chain;
                    Function2 setKeyHash = G1.g_2.g;
                    S0.i_2.x(composer, boxedChain, setKeyHash);
                    Function1 applyNode = G1.g_2.h;
                    S0.i_2.D(composer, applyNode);
                    Function2 setModifier = G1.g_2.d;
                    S0.i_2.H(composer, setModifier, materialized);
                    // boxScope is used only for BoxScope.align, which places the overlay row at
                    // g1.c_2.P inside the card. It is emitted after the image, so it is drawn over
                    // it.
                    BoxScope boxScope = o0.w_2.a;
                    // A null cover URL falls back to the video URL. If both are null the image
                    // model is null.
                    String imageUrl = item.getCoverUrl();
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(imageUrl == null ? item.getVideoUrl() : imageUrl, null,
                            o0.H0_2.c, null, null, null, E1.h_2.a, 0.0F, null, 0, false, null, composer, 1573296, 0,
                            4024);
                    Modifier aligned = o0.b_2.A(boxScope.align(modifier, g1.c_2.P), 4);
                    MeasurePolicy rowPolicy = o0.C0_2.a(o0.m_2.a, g1.c_2.S, composer, 0);
                    int chain2 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap ctx2 = composer.getCurrentCompositionLocalMap();
                    Modifier mat2 = g1.a_2.d(composer, aligned);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeRef);
                    } else {
                        composer.useNode();
                    }
                    S0.i_2.H(composer, setMeasurePolicy, rowPolicy);
                    S0.i_2.H(composer, setLocals, ctx2);
                    androidx.media3.common.util.c_2.t(chain2, composer, setKeyHash, composer, applyNode);
                    S0.i_2.H(composer, setModifier, mat2);
                    // The overlay row holds the app.icons.B4_2 vector at 14 and the
                    // VideoScreens.formatCount text at size 10, both in baseColor.
                    ImageVector visibility = app.icons.B4_2.a();
                    long baseColor = n1.t_2.d;
                    O0.L2_2.a(visibility, null, o0.H0_2.o(modifier, 14), baseColor, composer, 3504, 0);
                    O0.E6.c(VideoScreens.formatCount(item.getViewCount()), null, baseColor, b4.L3_2.b(10), null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                    N2.L_2.t(composer, true, true, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for any kind outside 0 to 10, so an unexpected kind always treats its
            // elements as Friend.
            default: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                int nv = ((Number) p1).intValue();
                Composer composerArg = (Composer) p2;
                int changed = ((Number) p3).intValue();
                int flags;
                if ((6 & changed) == 0) {
                    flags = changed | (!((Composer) composerArg).changed(scope) ? 2 : changedBit);
                } else {
                    flags = changed;
                }
                if ((0x30 & changed) == 0) {
                    flags |= ((Composer) composerArg).changed(nv) ? 32 : 16;
                }
                boolean shouldRun = (flags & 0x93) != 146;
                int forceBit = flags & 1;
                Composer composer = (Composer) composerArg;
                if ((shouldRun || !composer.getSkipping())) {
                    Friend friend = (Friend) list.get(nv);
                    composer.startReplaceGroup(1091175838);
                    // flags & 0x70 keeps only bits 4–6, the index's stability, which line up with
                    // nv as the second argument of FriendDetailSheet. The friend slot (bits 1–3)
                    // is left 0, so the callee checks that argument itself.
                    ContactsKt.FriendDetailSheet(friend, nv, composer, flags & 0x70);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
