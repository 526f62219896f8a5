/*
 * Renders one of two card bodies inside a column, chosen by the mode field that each constructor
 * fixes. Mode 0 draws a title and then one of three blocks from the shared states: a loading block
 * while loadingState is true, a ZXing-built QR bitmap with the code text and optional expiry when
 * the invite code has a URL, or placeholder text otherwise. It then draws a button for managers
 * and a second button for everyone. Mode 1 draws a row with an avatar, a weighted column holding
 * nickname and role label, and a trailing icon or button chosen by role and canManage. Click
 * handlers receive the same scope, groupId and state holders, so their effects on loadingState and
 * inviteCodeState show up in the next invoke of any card built with those holders.
 */
package app.ui4

import android.content.Context
import android.graphics.Bitmap
import app.network.SessionManager
import coilnames.AsyncImages as SingletonAsyncImageKt
import com.belleno.app.data.model.GroupInviteCode
import com.belleno.app.data.model.GroupMember
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import S0.*
import androidx.compose.foundation.layout.ColumnScope

// Card content: the group invite code section (mode 0) or a single member row (mode 1).
class GroupManageLambda : Function3<ColumnScope, S0.o_2, Int, Unit> {
    /**
     * 0 selects the invite-code branch of invoke, and every other value takes the else branch that
     * draws the member row; only the two constructors set it, to 0 and 1.
     */
    @JvmField val mode: Int
    /**
     * Holds a GroupMember in mode 1 and the code-text state holder in mode 0; invoke casts it by
     * mode, so a value of the other kind would throw ClassCastException.
     */
    @JvmField val subject: Any?
    @JvmField val canManage: Boolean
    /**
     * Passed to GroupScopeAction and GroupMemberActionHandler, and t.i(scope) takes part in
     * deciding whether those handlers are rebuilt.
     */
    @JvmField val scope: kotlinx.coroutines.CoroutineScope
    /**
     * Forwarded to both handler types; t.e(groupId) is part of their rebuild check, so a different
     * group id produces a fresh handler.
     */
    @JvmField val groupId: Int
    /**
     * Holds the Android Context in mode 1 and the Boolean action state in mode 0, cast accordingly
     * in each branch of invoke.
     */
    @JvmField val extra: Any?
    @JvmField val loadingState: S0.d0_2<Boolean>
    /**
     * Read in mode 0 for inviteUrl and expiresAt, and handed to both handler types, so mode-0 and
     * mode-1 cards built with the same holder share it.
     */
    @JvmField val inviteCodeState: S0.d0_2<GroupInviteCode?>

    /**
     * Member-row constructor: the member goes into subject and the context into extra, which the
     * mode 1 branch later casts back to GroupMember and Context.
     */
    constructor(
        member: GroupMember,
        canManage: Boolean,
        scope: kotlinx.coroutines.CoroutineScope,
        groupId: Int,
        context: Context,
        loadingState: S0.d0_2<Boolean>,
        inviteCodeState: S0.d0_2<GroupInviteCode?>
    ) {
        mode = 1
        subject = member
        this.canManage = canManage
        this.scope = scope
        this.groupId = groupId
        extra = context
        this.loadingState = loadingState
        this.inviteCodeState = inviteCodeState
    }

    /**
     * Invite-section constructor: codeTextState is stored as subject and actionState as extra, and
     * no member or context is kept.
     */
    constructor(
        canManage: Boolean,
        scope: kotlinx.coroutines.CoroutineScope,
        groupId: Int,
        loadingState: S0.d0_2<Boolean>,
        inviteCodeState: S0.d0_2<GroupInviteCode?>,
        codeTextState: S0.d0_2<String>,
        actionState: S0.d0_2<Boolean>
    ) {
        mode = 0
        this.canManage = canManage
        this.scope = scope
        this.groupId = groupId
        this.loadingState = loadingState
        this.inviteCodeState = inviteCodeState
        subject = codeTextState
        extra = actionState
    }

    /**
     * p2 is cast to S0.t_2 in both branches, and the same object is also passed as the composer
     * argument to every drawing call, so a different implementation of S0.o_2 would fail the cast.
     */
    override fun invoke(
        p1: ColumnScope,
        p2: S0.o_2,
        p3: Int
    ) {
        // Only 0 matches the first branch, so any other mode value falls to the member row.
        when (mode) {
            0 -> {
                // Skip when the inputs are unchanged
                if ((p3 and 17) == 16) {
                    // Only when masking p3 with 17 leaves exactly 16 is t.F() consulted, and only
                    // a true result calls W() and returns before anything is drawn.
                    if ((p2 as S0.t_2).F()) {
                        p2.W()
                        return
                    }
                }
                // The outer node gets its modifier from o0.b_2.A with 24f, while the member row
                // passes 12f to the same call.
                val modifier = o0.b_2.A(
                    g1.o_2.a,
                    24f
                )
                val arrangement = o0.m_2.c
                val alignment = g1.c_2.W
                // Same helper o0.z.a that mode 1 uses for its inner column, here with o0.m_2.c,
                // g1.c_2.W and flag 48, whereas the member row's outer node uses o0.C0_2.a.
                val rowMeasurePolicy = o0.z.a(
                    arrangement,
                    alignment,
                    p2,
                    48
                )
                val t = p2 as S0.t_2
                // The hash of t.T is computed before the node is opened and passed later to
                // S0.i_2.x together with G1.g_2.g.
                val index = java.lang.Long.hashCode(t.T)
                val persistent = t.m()
                val modifier2 = g1.a_2.d(
                    p2,
                    modifier
                )
                val composeNodeLayout = G1.g_2.b
                // t.g0 opens the node and is paired with the final t.q(true); in between, t.S
                // picks t.l with G1.g_2.b or t.q0. Mode 1 repeats this exact sequence for each of
                // its two nodes.
                t.g0()
                if (t.S) {
                    t.l(composeNodeLayout)
                } else {
                    t.q0()
                }
                val materialThemeSpec = G1.g_2.f
                // These five S0.i_2 calls run in a fixed order: H with f and the measure policy, H
                // with e and t.m(), x with the hash, D with h, and H with d and the modifier. Mode
                // 1 uses the same order for both of its nodes.
                S0.i_2.H(p2, materialThemeSpec, rowMeasurePolicy)
                val global = G1.g_2.e
                S0.i_2.H(p2, global, persistent)
                var svgElement = G1.g_2.g
                S0.i_2.x(p2, index, svgElement)
                var modifierInputScopeKt = G1.g_2.h
                S0.i_2.D(p2, modifierInputScopeKt)
                var layoutResourceHandler = G1.g_2.d
                S0.i_2.H(p2, layoutResourceHandler, modifier2)
                val textStyle = V1.k.P
                val textAlign = b4.L3_2.b(
                    18
                )
                // Title text: size comes from b4.L3_2.b(18) and style from V1.k.P, and the
                // trailing integers are passed through exactly as given.
                O0.E6.c(
                    "群聊邀请码",
                    null,
                    n1.C_2.d(4279310375L),
                    textAlign,
                    null,
                    textStyle,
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
                    p2,
                    1597830,
                    0,
                    262058
                )
                // This 16f gap value is reused at the gap drawn after the code/loading block, so
                // both gaps around that block stay equal.
                val lay_height = 16f
                val modifier5 = o0.H0_2.g(
                    g1.o_2.a,
                    lay_height
                )
                o0.b_2.h(
                    p2,
                    modifier5
                )
                // Aliases kept because the same holders are later passed into GroupScopeAction;
                // the loading flag is read only once per pass.
                val mutableStateHolderImpl = loadingState
                val booleanValue = mutableStateHolderImpl.value as Boolean
                val mutableStateHolderImpl2 = inviteCodeState
                // While loading is true the invite code is not inspected at all, so a stale code
                // stays hidden until loadingState turns false.
                if (booleanValue) {
                    val composer = t
                    val memory = 851193811
                    // Each branch is wrapped in t.c0 with its own integer key and closed by
                    // t.q(false), so the loading, code and placeholder branches never share a
                    // group key.
                    t.c0(
                        memory
                    )
                    val divider = o0.H0_2.o(
                        g1.o_2.a,
                        32f
                    )
                    val default = 4279286145L
                    val color2 = n1.C_2.d(
                        default
                    )
                    val memory2 = 54
                    // The loading block passes the 32f modifier and a fixed color to O0.z4_2.a
                    // instead of drawing any code content.
                    O0.z4_2.a(
                        divider,
                        color2,
                        0f,
                        0L,
                        0,
                        0f,
                        p2,
                        memory2,
                        60
                    )
                    composer.q(
                        false
                    )
                } else {
                    val tmp55_53 = mutableStateHolderImpl2.value as GroupInviteCode?
                    val composer2 = t
                    // Needs both a non-null code and a non-null inviteUrl; a code whose inviteUrl
                    // is null but whose expiresAt is set still shows the placeholder, and the
                    // expiry is not drawn.
                    if (tmp55_53?.inviteUrl != null) {
                        composer2.c0(
                            851411028
                        )
                        // The state is read again here, and the !! relies on that second read
                        // returning the value already checked above.
                        val tmp66_61 = mutableStateHolderImpl2.value as GroupInviteCode?
                        val tmp76_73 = tmp66_61!!.inviteUrl!!
                        t.c0(
                            -1912195431
                        )
                        val booleanSaveable = t
                        // t.g(url) is combined with the sentinel check below: the bitmap is
                        // rebuilt only when that call returns true or when t.Q() returns S0.n_2.a.
                        // Otherwise the value from t.Q() is cast to Bitmap? and reused.
                        val tmp87_85 = booleanSaveable.g(
                            tmp76_73
                        )
                        var function = t.Q()
                        if (tmp87_85 || function == S0.n_2.a) {
                            // Render the invite URL as a 512x512 QR bitmap; stays null if encoding fails
                            var bitmap: Bitmap? = null
                            try {
                                val qrcodewriter = QRCodeWriter()
                                // BitMatrix from QRCodeWriter at the requested 512 by 512; a
                                // WriterException lands in the catch below and leaves bitmap null.
                                val bitmap2 = qrcodewriter.encode(
                                    tmp76_73,
                                    BarcodeFormat.QR_CODE,
                                    512,
                                    512
                                )
                                // The loop bounds repeat the 512 passed to encode, so changing one
                                // size without the other makes the loop disagree with the matrix
                                // dimensions.
                                var list = 512
                                var list3 = 512
                                val bitmap3 = Bitmap.createBitmap(
                                    list,
                                    list3,
                                    Bitmap.Config.ARGB_8888
                                )
                                // i5 runs over x and i6 over y, and bitmap2[i5, i6] is
                                // BitMatrix.get(x, y); set modules get one ARGB value and clear
                                // modules get the other.
                                for (i5 in 0 until list) {
                                    for (i6 in 0 until list3) {
                                        bitmap3.setPixel(
                                            i5,
                                            i6,
                                            if (bitmap2[i5, i6]) {
                                                 -16777216
                                            } else {
                                                 -1
                                            }
                                        )
                                    }
                                }
                                // bitmap is assigned only after every pixel has been written, so a
                                // throw part-way through leaves it null and no half-drawn bitmap
                                // is kept.
                                bitmap = bitmap3
                            }catch (e: Exception) {
                            }
                            // The null-or-bitmap result goes to t.n0, and function takes the same
                            // value so this pass uses it without reading t.Q() again.
                            t.n0(
                                bitmap
                            )
                            function = bitmap
                        }
                        val composer4 = t
                        val bitmap4 = function as Bitmap?
                        composer4.q(
                            false
                        )
                        // The image group is opened and closed whether or not a bitmap exists, so
                        // a failed encoding only drops the image and the text below still appears.
                        composer4.c0(
                            -1912171979
                        )
                        if (bitmap4 != null) {
                            // A 200f modifier from o0.H0_2.o wrapped by k1.h_2.b with
                            // x0.e_2.b(12f); the same 12f value is also given to the manager
                            // button.
                            val modifier8 = k1.h_2.b(
                                o0.H0_2.o(
                                    g1.o_2.a,
                                    200f
                                ),
                                x0.e_2.b(12f)
                            )
                            // n1.f_2 wraps the Bitmap for i0.A_2.d, and the string literal is
                            // passed as the image's content description.
                            i0.A_2.d(
                                n1.f_2(
                                    bitmap4
                                ),
                                "群二维码",
                                modifier8,
                                null,
                                p2,
                                48,
                                248
                            )
                        }
                        composer4.q(
                            false
                        )
                        val modifier10 = o0.H0_2.g(
                            g1.o_2.a,
                            8f
                        )
                        o0.b_2.h(
                            p2,
                            modifier10
                        )
                        // The displayed code text comes from the holder given to the constructor,
                        // not from inviteCodeState; it is shown whenever the URL check passes.
                        @Suppress("UNCHECKED_CAST")
                        val textAlign2 = (subject as S0.d0_2<String>).value
                        val textStyle2 = V1.k.L
                        val textAlign3 = b4.L3_2.b(
                            15
                        )
                        O0.E6.c(
                            textAlign2,
                            null,
                            n1.C_2.d(4281811281L),
                            textAlign3,
                            null,
                            textStyle2,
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
                            p2,
                            1597824,
                            0,
                            262058
                        )
                        // expiresAt is appended to the label prefix by string concatenation, so it
                        // appears in whatever form its toString gives; a null expiry skips this
                        // text.
                        val tmp121_116 = mutableStateHolderImpl2.value as GroupInviteCode?
                        val tmp131_128 = tmp121_116?.expiresAt
                        if (tmp131_128 != null) {
                            val textStyle3 = "有效期至: "
                            val string2 = textStyle3 + tmp131_128
                            val textAlign5 = b4.L3_2.b(
                                11
                            )
                            val default2 = 4288455599L
                            val color8 = n1.C_2.d(
                                default2
                            )
                            O0.E6.c(
                                string2,
                                null,
                                color8,
                                textAlign5,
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
                                p2,
                                24960,
                                0,
                                262122
                            )
                        }
                        composer2.q(
                            false
                        )
                    }else {
                        // Placeholder branch, reached when the code is null or has no inviteUrl;
                        // it has its own group key and the same 14-size pattern with a fixed
                        // color.
                        val memory8 = 852930958
                        t.c0(
                            memory8
                        )
                        val textAlign7 = b4.L3_2.b(
                            14
                        )
                        val default3 = 4288455599L
                        val color14 = n1.C_2.d(
                            default3
                        )
                        O0.E6.c(
                            "暂无邀请码",
                            null,
                            color14,
                            textAlign7,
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
                            p2,
                            24966,
                            0,
                            262122
                        )
                        composer2.q(
                            false
                        )
                    }
                }
                // Gap after whichever block was drawn, using the same 16f as the gap before it.
                val modifier14 = o0.H0_2.g(
                    g1.o_2.a,
                    lay_height
                )
                o0.b_2.h(
                    p2,
                    modifier14
                )
                val memory14 = -1912142335
                // This group is opened even when canManage is false, so the same bracket is
                // present whether or not the button is drawn.
                t.c0(
                    memory14
                )
                if (canManage) {
                    val memory15 = -1912139660
                    t.c0(
                        memory15
                    )
                    // Kotlin's Boolean or evaluates both sides, so t.i(scope) and t.e(groupId) are
                    // both called on every pass no matter what the first one returns.
                    val changed2 = t.i(
                        scope
                    )
                    val composer6 = t
                    val changed3 = changed2 or t.e(
                        groupId
                    )
                    var function3Var6 = t.Q()
                    if (changed3 || function3Var6 == S0.n_2.a) {
                        // The handler gets the scope, groupId and both shared state holders plus
                        // the constant 3, and is then cast to Function0<Unit>; it must implement
                        // that interface or the cast throws.
                        function3Var6 = GroupScopeAction(
                            scope,
                            groupId,
                            mutableStateHolderImpl,
                            mutableStateHolderImpl2,
                            3
                        )
                        t.n0(
                            function3Var6
                        )
                    }
                    @Suppress("UNCHECKED_CAST")
                    val function2 = function3Var6 as Function0<Unit>
                    composer6.q(
                        false
                    )
                    // Manager-only button: onClick is the handler built above, the shape comes
                    // from x0.e_2.b(12f), and the content is InviteCardContent.composableLambda27.
                    O0.E4.l(
                        function2,
                        null,
                        false,
                        x0.e_2.b(12f),
                        null,
                        null,
                        null,
                        null,
                        null,
                        InviteCardContent.composableLambda27,
                        p2,
                        0x30000000,
                        502
                    )
                }
                t.q(
                    false
                )
                val modifier16 = o0.H0_2.g(
                    g1.o_2.a,
                    8f
                )
                o0.b_2.h(
                    p2,
                    modifier16
                )
                val memory17 = -1912113850
                t.c0(
                    memory17
                )
                // Unlike the other handlers, this one has no change check: it is built only when
                // t.Q() returns S0.n_2.a, so the action-state holder captured on that pass stays
                // in use.
                var cache3 = t.Q()
                val composer8 = t
                if (cache3 == S0.n_2.a) {
                    @Suppress("UNCHECKED_CAST")
                    val booleanSaveable2 = extra as S0.d0_2<Boolean>
                    // StateCallback receives the Boolean holder taken from extra and the constant
                    // 5.
                    cache3 = StateCallback(
                        booleanSaveable2,
                        5
                    )
                    t.n0(
                        cache3
                    )
                }
                @Suppress("UNCHECKED_CAST")
                val function3Var8 = cache3 as Function0<Unit>
                composer8.q(
                    false
                )
                // Drawn for every viewer, outside the canManage check, with
                // InviteCardContent.composableLambda28 as its content.
                O0.E4.p(
                    function3Var8,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    InviteCardContent.composableLambda28,
                    p2,
                    0x30000006,
                    510
                )
                // The q(true) here pairs with the g0 that opened the node, while every q(false) in
                // this branch pairs with a c0.
                t.q(
                    true
                )
                return
            }
            else -> {
                // Skip when the inputs are unchanged
                if ((p3 and 17) == 16) {
                    if ((p2 as S0.t_2).F()) {
                        p2.W()
                        return
                    }
                }
                // The member row passes 12f to o0.b_2.A, compared with 24f for the invite section.
                val modifier = o0.b_2.A(
                    g1.o_2.a,
                    12f
                )
                val arrangementSpec = o0.m_2.a
                val horizontal = g1.c_2.T
                // The outer row uses o0.C0_2.a with o0.m_2.a and g1.c_2.T, and the inner column
                // uses o0.z.a.
                val rowMeasurePolicy = o0.C0_2.a(
                    arrangementSpec,
                    horizontal,
                    p2,
                    48
                )
                val t = p2 as S0.t_2
                val integer = java.lang.Long.hashCode(t.T)
                val composition = t.m()
                val modifier3 = g1.a_2.d(
                    p2,
                    modifier
                )
                val composeNodeLayout = G1.g_2.b
                t.g0()
                if (t.S) {
                    t.l(composeNodeLayout)
                } else {
                    t.q0()
                }
                val materialThemeSpec = G1.g_2.f
                val composeNodeLayout2 = G1.g_2.e
                val composeNodeLayout4 = G1.g_2.g
                val composeNodeLayout5 = G1.g_2.h
                val modifierInputScopeKt = G1.g_2.d
                val composer = p2
                S0.i_2.H(
                    composer,
                    materialThemeSpec,
                    rowMeasurePolicy
                )
                S0.i_2.H(
                    composer,
                    composeNodeLayout2,
                    composition
                )
                S0.i_2.x(
                    composer,
                    integer,
                    composeNodeLayout4
                )
                S0.i_2.D(
                    composer,
                    composeNodeLayout5
                )
                S0.i_2.H(
                    composer,
                    modifierInputScopeKt,
                    modifier3
                )
                // Valid only for instances built by the member constructor; the avatar is resolved
                // through SessionManager.resolveImageUrl before it is loaded.
                val member = subject as GroupMember
                val str = SessionManager.resolveImageUrl(
                    member.avatar
                )
                // The avatar modifier combines a 40f size from o0.H0_2.o with k1.h_2.b and
                // o3.c_2.b(40f).
                val modifier5 = k1.h_2.b(
                    o0.H0_2.o(
                        g1.o_2.a,
                        40f
                    ),
                    o3.c_2.b(40f)
                )
                val contentScale = E1.h_2.a
                // AsyncImage gets the resolved URL with a null content description and the
                // E1.h_2.a content scale.
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                    str,
                    null,
                    modifier5,
                    null,
                    null,
                    null,
                    contentScale,
                    0f,
                    null,
                    0,
                    false,
                    null,
                    p2,
                    1572912,
                    0,
                    4024
                )
                val lay_height = 12f
                // The horizontal gap uses o0.H0_2.s, where the vertical gaps elsewhere use
                // o0.H0_2.g.
                val modifier10 = o0.H0_2.s(
                    g1.o_2.a,
                    lay_height
                )
                o0.b_2.h(
                    p2,
                    modifier10
                )
                val float = 1f
                // The weight is the constant 1f, so this guard passes as written; it fires only if
                // the constant is changed to zero or a negative value.
                if (!(float > 0f)) {
                    p0.a_2.a("invalid weight; must be greater than zero")
                }
                // The weight goes through b4.Q3_2.c with Float.MAX_VALUE before o0.l0_2 builds the
                // layout modifier with flag true.
                val min2 = b4.Q3_2.c(
                    float,
                    Float.MAX_VALUE
                )
                val layoutModifier = o0.l0_2(
                    min2,
                    true
                )
                val arrangement3 = o0.m_2.c
                val vertical = g1.c_2.V
                // The inner column's measure policy is built with flag 0, where the outer row uses
                // 48.
                val screen = o0.z.a(
                    arrangement3,
                    vertical,
                    p2,
                    0
                )
                // A second node is opened inside the row, repeating the hash, t.m() and g0/l/q0
                // sequence; it is closed by the q(true) after the role label.
                val string = java.lang.Long.hashCode(t.T)
                val global = t.m()
                val modifier15 = g1.a_2.d(
                    p2,
                    layoutModifier
                )
                t.g0()
                if (t.S) {
                    t.l(composeNodeLayout)
                } else {
                    t.q0()
                }
                val composer2 = p2
                S0.i_2.H(
                    composer2,
                    materialThemeSpec,
                    screen
                )
                S0.i_2.H(
                    composer2,
                    composeNodeLayout2,
                    global
                )
                S0.i_2.x(
                    composer2,
                    string,
                    composeNodeLayout4
                )
                S0.i_2.D(
                    composer2,
                    composeNodeLayout5
                )
                S0.i_2.H(
                    composer2,
                    modifierInputScopeKt,
                    modifier15
                )
                // The nickname is drawn with color 0L, where the role label below gets an explicit
                // color.
                val nickname = member.nickname
                val textStyle = V1.k.L
                val textAlign2 = b4.L3_2.b(
                    16
                )
                val default4 = 0L
                O0.E6.c(
                    nickname,
                    null,
                    default4,
                    textAlign2,
                    null,
                    textStyle,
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
                    p2,
                    1597440,
                    0,
                    262062
                )
                val tmp65_61 = member.role
                val composer3: Int
                val composer4: Int
                val str2: String
                // The comparison is exact and case-sensitive: only "owner" picks the first
                // resource id, and "admin", other values or null all take the else branch. Each
                // branch has its own group key, and both are closed by the single q(false) below.
                if (tmp65_61 == "owner") {
                    composer3 = -1964818050
                    t.c0(
                        composer3
                    )
                    composer4 = 2131820990
                    // app.icons.V6.a turns the resource id into the String that the label
                    // displays.
                    str2 = app.icons.V6.a(
                        composer4,
                        p2
                    )
                }else {
                    composer3 = -1964816706
                    t.c0(
                        composer3
                    )
                    composer4 = 2131820868
                    str2 = app.icons.V6.a(
                        composer4,
                        p2
                    )
                }
                val composer5 = t

                composer5.q(
                    false
                )
                val i4 = 4285231744L
                val composeStringUntracked = 12
                val composer6 = t
                O0.E6.c(
                    str2,
                    null,
                    n1.C_2.d(
                        i4
                    ),
                    b4.L3_2.b(
                        composeStringUntracked
                    ),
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
                    p2,
                    24960,
                    0,
                    262122
                )
                // Closes the inner column; the trailing element below is a sibling of that column
                // inside the row.
                composer6.q(
                    true
                )
                val role = member.role
                // Three outcomes: owner gets a tinted icon, a member whose role is exactly "admin"
                // gets a button but only when canManage is true, and every other case opens and
                // closes an empty group.
                if (role == "owner") {
                    t.c0(
                        -2000020577
                    )
                    val adminPanelSettings = a4.v5_2.a()
                    val tint = n1.C_2.d(
                        4292441862L
                    )
                    O0.L2_2.a(
                        adminPanelSettings,
                        null,
                        o0.H0_2.o(
                            g1.o_2.a,
                            24f
                        ),
                        tint,
                        p2,
                        3504,
                        0
                    )
                    t.q(
                        false
                    )
                } else if (role == "admin" && canManage) {
                    t.c0(
                        -1999788263
                    )
                    val memory30 = -203054823
                    t.c0(
                        memory30
                    )
                    // The rebuild check covers scope, groupId, the member and the context, and all
                    // four calls run because or does not short-circuit. A change in any one of
                    // them produces a new handler.
                    val scopeChanged = t.i(
                        scope
                    )
                    val groupId2 = groupId
                    val any25 = extra as Context
                    val inputsChanged = scopeChanged or t.e(
                        groupId2
                    ) or t.g(
                        member
                    )
                    val contextChanged = t.i(
                        any25
                    )
                    val changed = inputsChanged or contextChanged
                    var cached = t.Q()
                    val changed18 = t
                    if (changed || cached == S0.n_2.a) {
                        // The handler receives the same loadingState and inviteCodeState as the
                        // invite section, together with the context, the member and the constant
                        // 2.
                        cached = GroupMemberActionHandler(
                            groupId2,
                            2,
                            loadingState,
                            inviteCodeState,
                            any25,
                            member,
                            scope
                        )
                        t.n0(
                            cached
                        )
                    }
                    @Suppress("UNCHECKED_CAST")
                    val function32 = cached as Function0<Unit>
                    changed18.q(
                        false
                    )

                    // Action button for admin rows, with InviteCardContent.composableLambda29 as
                    // its content.
                    O0.E4.p(
                        function32,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        InviteCardContent.composableLambda29,
                        p2,
                        0x30000000,
                        510
                    )
                    t.q(
                        false
                    )
                }else {
                    // The empty group keeps a group bracket in place for roles that get no
                    // trailing element.
                    t.c0(
                        -1998944505
                    )
                    val composer10 = t
                    composer10.q(
                        false
                    )
                }
                val static3 = t
                // Closes the outer row node opened at the start of this branch.
                static3.q(
                    true
                )
                return
            }
        }
    }
}
