/*
 * Draws a permission prompt card through invoke, which receives a column scope, a composer object
 * and a changed mask. Kind 0 asks for camera and microphone; any other kind asks for the
 * microphone only. Both branches lay out a padded column holding a title, an explanatory body and
 * a row of two buttons. The left button's action is built from grantedState. The right button gets
 * a PermissionRequestAction carrying both states, onConfirm and a code of 1 or 2 chosen by kind.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import S0.*
import O0.*
import androidx.compose.foundation.layout.ColumnScope

/**
 * kind is fixed at construction and picks the same branch on every call. grantedState, deniedState
 * and onConfirm reach the card only through the click actions built inside.
 */
class PermissionCard(
    private val kind: Int,
    private val grantedState: MutableState<Boolean>,
    private val deniedState: MutableState<Boolean>,
    private val onConfirm: e.i_2
) : Function3<ColumnScope, S0.o_2, Int, Unit> {
    override fun invoke(cardScope: ColumnScope, composer: S0.o_2, changed: Int) {
        when (kind) {
            0 -> {
                // The masked value is 16 only when bit 0x10 is set and bit 0x01 is clear: changed
                // 0x10 or 0x12 gives 16, while 0x11 gives 17. Only then, and if F() also returns
                // true, is W() called and the rest of the branch skipped.
                if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
                    composer.W()
                } else {
                    val modifier = g1.o_2.a
                    val paddedModifier = o0.b_2.A(modifier, 24f)
                    val spacing = 12f
                    // columnPolicy combines the shared 12f spacing with g1.c_2.V; the row below
                    // reuses the same spacing with g1.c_2.S.
                    val columnPolicy = o0.z.a(o0.m_2.i(spacing), g1.c_2.V, composer, 6)
                    val composerImpl = composer as S0.t_2
                    // compoundKey, localMap and materialized are all read before g0(). The setter
                    // calls after the l/q0 choice consume them in this order: policy, map, key,
                    // modifier.
                    val compoundKey = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = g1.a_2.d(composer, paddedModifier)
                    val nodeFactory = G1.g_2.b
                    composerImpl.g0()
                    // S decides between l(nodeFactory) and q0(); the row repeats the same choice
                    // with the same nodeFactory.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    val setMeasurePolicy = G1.g_2.f
                    S0.i_2.H(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = G1.g_2.e
                    S0.i_2.H(composer, setLocalMap, localMap)
                    val setCompoundHash = G1.g_2.g
                    // The column's key goes through x with setCompoundHash and then D with
                    // keyHashUpdater. The row passes the same three values to
                    // androidx.media3.common.util.c_2.s instead.
                    S0.i_2.x(composer, compoundKey, setCompoundHash)
                    val keyHashUpdater = G1.g_2.h
                    S0.i_2.D(composer, keyHashUpdater)
                    val setModifier = G1.g_2.d
                    S0.i_2.H(composer, setModifier, materialized)
                    val typography = O0.d7.a
                    // Title and body styles are the h and k fields of the O0.c7 object read
                    // through k(typography), looked up separately.
                    val titleStyle = (composerImpl.k(typography) as O0.c7).h
                    // Title text means "Camera and microphone needed".
                    O0.E6.c("需要相机和麦克风", null, 0L, 0L, null, V1.k.M, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572870, 0, 131006)
                    val bodyStyle = (composerImpl.k(typography) as O0.c7).k
                    // The body says the camera captures video and the microphone captures sound,
                    // used only during the call and stopped when it ends. Its color is field s of
                    // the object read through k(O0.C0_2.a).
                    O0.E6.c("进行视频通话需要：\n\n• 相机：采集您的视频画面\n• 麦克风：采集您的声音\n\n这两项权限仅在通话期间使用，通话结束后自动停止。",
                        null, (composerImpl.k(O0.C0_2.a) as O0.B0_2).s, 0L, null, null, null, 0L, null, null,
                        b4.L3_2.b(20), 0, false, 0, 0, null, bodyStyle, composer, 6, 48, 129018)
                    val rowModifier = o0.H0_2.e(modifier, 1.0f)
                    val rowPolicy = o0.C0_2.a(o0.m_2.i(spacing), g1.c_2.S, composer, 6)
                    val rowCompoundKey = composerImpl.T.hashCode()
                    val rowLocalMap = composerImpl.m()
                    val rowMaterialized = g1.a_2.d(composer, rowModifier)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    S0.i_2.H(composer, setMeasurePolicy, rowPolicy)
                    S0.i_2.H(composer, setLocalMap, rowLocalMap)
                    androidx.media3.common.util.c_2.s(rowCompoundKey, composer, setCompoundHash, composer, keyHashUpdater)
                    S0.i_2.H(composer, setModifier, rowMaterialized)
                    // c0 with a fixed key and the following q(false) bracket the left action
                    // lookup. Only when Q() returns the S0.n_2.a sentinel itself is a
                    // StateSetterAction2 with code 23 built and passed to n0; otherwise Q()'s
                    // value is used as is.
                    composerImpl.c0(516698004)
                    var leftClick = composerImpl.Q()
                    val empty = S0.n_2.a
                    if (leftClick === empty) {
                        leftClick = StateSetterAction2(grantedState, 23)
                        composerImpl.n0(leftClick)
                    }
                    composerImpl.q(false)
                    // Both buttons receive o0.E0_2.a(1.0f): the left goes through E4.l and the
                    // right through E4.b, with content from ComposeLambdaHolderC.
                    O0.E4.l(leftClick as () -> Unit, o0.E0_2.a(1.0f), false, null, null, null, null, null, null,
                        ComposeLambdaHolderC.leftButtonContent, composer, 805306374, 508)
                    composerImpl.c0(516702271)
                    // The right action is rebuilt when i(onConfirm) reports true or when the
                    // sentinel comes back, so a changed onConfirm gets captured; code 1 marks the
                    // camera-and-microphone request.
                    val launcherChanged = composerImpl.i(onConfirm)
                    var rightClick = composerImpl.Q()
                    if (launcherChanged || rightClick === empty) {
                        rightClick = PermissionRequestAction(1, grantedState, deniedState, onConfirm)
                        composerImpl.n0(rightClick)
                    }
                    composerImpl.q(false)
                    O0.E4.b(rightClick as () -> Unit, o0.E0_2.a(1.0f), false, null, null, null, null, null, null,
                        ComposeLambdaHolderC.rightButtonContent, composer, 805306368, 508)
                    // These two q(true) calls pair with the two g0() calls in reverse: the first
                    // matches the row, the second the column.
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
            }
            else -> {
                // This branch repeats kind 0 step for step. Only the texts, the c0 keys, the left
                // action (ToggleHandler with code 12), request code 2 and the PairLambdaHolder
                // button contents differ.
                if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
                    composer.W()
                } else {
                    val modifier = g1.o_2.a
                    val paddedModifier = o0.b_2.A(modifier, 24f)
                    val spacing = 12f
                    val columnPolicy = o0.z.a(o0.m_2.i(spacing), g1.c_2.V, composer, 6)
                    val composerImpl = composer as S0.t_2
                    val compoundKey = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = g1.a_2.d(composer, paddedModifier)
                    val nodeFactory = G1.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    val setMeasurePolicy = G1.g_2.f
                    S0.i_2.H(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = G1.g_2.e
                    S0.i_2.H(composer, setLocalMap, localMap)
                    val setCompoundHash = G1.g_2.g
                    S0.i_2.x(composer, compoundKey, setCompoundHash)
                    val keyHashUpdater = G1.g_2.h
                    S0.i_2.D(composer, keyHashUpdater)
                    val setModifier = G1.g_2.d
                    S0.i_2.H(composer, setModifier, materialized)
                    val typography = O0.d7.a
                    val titleStyle = (composerImpl.k(typography) as O0.c7).h
                    // Title text means "Microphone permission needed".
                    O0.E6.c("需要麦克风权限", null, 0L, 0L, null, V1.k.M, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572870, 0, 131006)
                    val bodyStyle = (composerImpl.k(typography) as O0.c7).k
                    // The body says the microphone captures the voice for the voice call and
                    // recording stops when the call ends.
                    O0.E6.c("进行语音通话需要使用麦克风采集您的声音。\n\n此权限仅在通话期间使用，通话结束后自动停止录音。",
                        null, (composerImpl.k(O0.C0_2.a) as O0.B0_2).s, 0L, null, null, null, 0L, null, null,
                        b4.L3_2.b(20), 0, false, 0, 0, null, bodyStyle, composer, 6, 48, 129018)
                    val rowModifier = o0.H0_2.e(modifier, 1.0f)
                    val rowPolicy = o0.C0_2.a(o0.m_2.i(spacing), g1.c_2.S, composer, 6)
                    val rowCompoundKey = composerImpl.T.hashCode()
                    val rowLocalMap = composerImpl.m()
                    val rowMaterialized = g1.a_2.d(composer, rowModifier)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    S0.i_2.H(composer, setMeasurePolicy, rowPolicy)
                    S0.i_2.H(composer, setLocalMap, rowLocalMap)
                    androidx.media3.common.util.c_2.s(rowCompoundKey, composer, setCompoundHash, composer, keyHashUpdater)
                    S0.i_2.H(composer, setModifier, rowMaterialized)
                    composerImpl.c0(1707471847)
                    var leftClick = composerImpl.Q()
                    val empty = S0.n_2.a
                    if (leftClick === empty) {
                        leftClick = ToggleHandler(grantedState, 12)
                        composerImpl.n0(leftClick)
                    }
                    composerImpl.q(false)
                    O0.E4.l(leftClick as () -> Unit, o0.E0_2.a(1.0f), false, null, null, null, null, null, null,
                        PairLambdaHolder.leftButtonContent, composer, 805306374, 508)
                    composerImpl.c0(1707475949)
                    val launcherChanged = composerImpl.i(onConfirm)
                    var rightClick = composerImpl.Q()
                    if (launcherChanged || rightClick === empty) {
                        rightClick = PermissionRequestAction(2, grantedState, deniedState, onConfirm)
                        composerImpl.n0(rightClick)
                    }
                    composerImpl.q(false)
                    O0.E4.b(rightClick as () -> Unit, o0.E0_2.a(1.0f), false, null, null, null, null, null, null,
                        PairLambdaHolder.rightButtonContent, composer, 805306368, 508)
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
            }
        }
    }
}
