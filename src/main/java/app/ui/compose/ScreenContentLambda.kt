/*
 * Selects one of nine bodies by tag and runs it with the two arguments. Tags 0, 1 and 2 emit one
 * node with a measure policy and modifier, then call children taken from captured inside it. Tags
 * 3, 5, 6, 7 and the default emit a button, a gradient tile, two kinds of icon, or a text, caching
 * click actions keyed on the captured object. Tag 4 takes an index and a URL and starts or stops
 * MediaPlayer playback held by a ChatViewModel.
 */
package app.ui.compose

import android.media.AudioAttributes
import android.media.MediaPlayer
import app.chat.AuthViewModel
import app.chat.ChatViewModel
import app.chat.CompletionListener
import app.chat.ErrorListener
import app.icons.MemberRoleIcon
import app.navigation2.ClickAction
import app.navigation2.NotificationComposables
import app.notification.PlayerPreparedListener
import app.ui.CloseIconProvider
import ui.FileIcons
import app.navigation2.screens.JobDetailScreens
import app.ui3.LauncherAction
import app.ui4.ActionTiles
import app.ui4.Ce
import com.belleno.app.data.model.GroupMember
import com.belleno.app.data.model.ShopAddress
import S0.*

/**
 * Composable content and callbacks selected by [tag]; [captured] holds the value each one works on.
 */
class ScreenContentLambda(
    @JvmField val tag: Int,
    @JvmField val captured: Any?
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch casts p1, p2 and captured to the types it needs, so a tag paired with the
        // wrong captured value throws ClassCastException.
        when (tag) {
            0 -> {
                val composer = p1 as S0.o_2
                val changed = (p2 as Number).toInt()
                val impl = composer as S0.t_2
                // T gets bit 0 of changed and whether its low two bits differ from 2. A false
                // result skips the body and calls W.
                if (impl.T(changed and 1, (changed and 3) != 2)) {
                    val modifier = g1.o_2.a
                    val measurePolicy = o0.z.a(o0.m_2.c, g1.c_2.V, impl, 0)
                    val compositeKeyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val materialized = g1.a_2.d(impl, modifier)
                    val constructor = G1.g_2.b
                    impl.g0()
                    // The node steps must stay in this order between g0 and q(true). S picks
                    // l(constructor) over q0, then the measure policy, local map, key hash and
                    // modifier are written, and only then are the children invoked.
                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.q0()
                    }
                    S0.i_2.H(impl, G1.g_2.f, measurePolicy)
                    S0.i_2.H(impl, G1.g_2.e, localMap)
                    val setCompositeKeyHash = G1.g_2.g
                    // The key hash is written only when S is true or the value Q returns differs
                    // from it.
                    if (impl.S || impl.Q() != compositeKeyHash) {
                        N2.L_2.q(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    S0.i_2.H(impl, G1.g_2.d, materialized)
                    (captured as a1.e_2).invoke(o0.B_2.a, impl, 6)
                    impl.q(true)
                } else {
                    impl.W()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as S0.o_2
                val changed = (p2 as Number).toInt()
                val impl = composer as S0.t_2
                if (impl.T(changed and 1, (changed and 3) != 2)) {
                    val label = P0.k.n(2131821077, impl)
                    // The padding comes from holder.B and the children from holder.H, so both must
                    // hold the expected types.
                    val holder = captured as A1.H_2
                    val startPadding = O0.m_2.a
                    val endPadding = O0.m_2.b
                    val padded = o0.H0_2.r(holder.B as g1.r_2, startPadding, 0.0f, endPadding, 10)
                    val modifier = g1.o_2.a
                    val labelChanged = impl.g(label)
                    var semantics = impl.Q()
                    // The O0.G_2 object is stored with n0 and rebuilt only when g reports a
                    // changed label or Q returns S0.n_2.a, so an unchanged label keeps the same
                    // instance.
                    if (labelChanged || semantics === S0.n_2.a) {
                        semantics = O0.G_2(label, 6)
                        impl.n0(semantics)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val combined = padded.then(O1.p_2.b(modifier, false, semantics as Function1<Any?, Unit>))
                    val measurePolicy = o0.s_2.d(g1.c_2.A, true)
                    val compositeKeyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val materialized = g1.a_2.d(impl, combined)
                    val constructor = G1.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.q0()
                    }
                    S0.i_2.H(impl, G1.g_2.f, measurePolicy)
                    S0.i_2.H(impl, G1.g_2.e, localMap)
                    val setCompositeKeyHash = G1.g_2.g
                    if (impl.S || impl.Q() != compositeKeyHash) {
                        N2.L_2.q(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    S0.i_2.H(impl, G1.g_2.d, materialized)
                    (holder.H as a1.e_2).invoke(impl, 0)
                    impl.q(true)
                } else {
                    impl.W()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as S0.o_2
                val changed = (p2 as Number).toInt()
                val impl = composer as S0.t_2
                if (impl.T(changed and 1, (changed and 3) != 2)) {
                    val arrangement = o0.m_2.b
                    val verticalAlignment = g1.c_2.T
                    val slot = captured as O0.g5_2
                    val modifier = g1.o_2.a
                    // Unlike tags 0 and 1, the policy comes from o0.C0_2.a with o0.m_2.b and
                    // g1.c_2.T, and slot.f later runs with o0.F0_2.a.
                    val measurePolicy = o0.C0_2.a(arrangement, verticalAlignment, impl, 54)
                    val compositeKeyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val materialized = g1.a_2.d(impl, modifier)
                    val constructor = G1.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.q0()
                    }
                    S0.i_2.H(impl, G1.g_2.f, measurePolicy)
                    S0.i_2.H(impl, G1.g_2.e, localMap)
                    val setCompositeKeyHash = G1.g_2.g
                    if (impl.S || impl.Q() != compositeKeyHash) {
                        N2.L_2.q(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    S0.i_2.H(impl, G1.g_2.d, materialized)
                    slot.f.invoke(o0.F0_2.a, impl, 6)
                    impl.q(true)
                } else {
                    impl.W()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as S0.o_2
                // Tags 3, 5, 6, 7 and the default skip only when the low two bits of p2 equal 2
                // and F returns true, and W is then the whole body.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as S0.t_2).F()) {
                    (composer as S0.t_2).W()
                } else {
                    val impl = composer as S0.t_2
                    // The c0 group encloses the cache read Q and write n0, and q(false) closes it
                    // before the button is emitted.
                    impl.c0(18028781)
                    val viewModel = captured as AuthViewModel
                    val viewModelChanged = impl.i(viewModel)
                    var result = impl.Q()
                    if (viewModelChanged || result === S0.n_2.a) {
                        // A new ClickAction is built only when i reports a different viewModel or
                        // Q returns S0.n_2.a. Otherwise the cached one is reused.
                        result = ClickAction(viewModel, 1)
                        impl.n0(result)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = result as Function0<Unit>
                    impl.q(false)
                    O0.E4.p(
                        onClick, null, false, null, null,
                        null, null, null, null, NotificationComposables.buttonContent, impl, 805306368, 510
                    )
                }
                return Unit
            }
            4 -> {
                val index = (p1 as Number).toInt()
                val url = p2 as String
                val viewModel = captured as ChatViewModel
                // When g5.m_2.C(url) returns true the call does nothing.
                if (!g5.m_2.C(url)) {
                    val playingIndex = viewModel.playingIndex
                    val current = playingIndex.value as Int?
                    if (current == null || current != index) {
                        viewModel.stopPlayback()
                        var created: MediaPlayer? = null
                        try {
                            val player = MediaPlayer()
                            created = player
                            player.setAudioAttributes(
                                AudioAttributes.Builder()
                                    .setUsage(1)
                                    .setContentType(1)
                                    .build()
                            )
                            player.setDataSource(url)
                            player.setOnPreparedListener(PlayerPreparedListener(1, player))
                            player.setOnCompletionListener(CompletionListener(viewModel))
                            player.setOnErrorListener(ErrorListener(viewModel))
                            // prepareAsync returns without waiting for preparation. The player is
                            // stored and the index set only after every call before them succeeds.
                            player.prepareAsync()
                            viewModel.mediaPlayer = player
                            playingIndex.value = index
                        } catch (e: Exception) {
                            // created is null when the MediaPlayer constructor threw. It is
                            // released only if it was not yet stored in viewModel.mediaPlayer, so
                            // a stored player is not released here.
                            if (viewModel.mediaPlayer !== created) {
                                created?.release()
                            }
                            // Any failure leaves no index marked as playing.
                            playingIndex.value = null
                        }
                    } else {
                        viewModel.stopPlayback()
                    }
                }
                return Unit
            }
            5 -> {
                val composer = p1 as S0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as S0.t_2).F()) {
                    (composer as S0.t_2).W()
                } else {
                    val icon = FileIcons.file()
                    // Two colors from n1.C_2.d, each wrapped by n1.t_2.a, form the tile's swatch
                    // list.
                    val swatch = listOf(
                        n1.t_2.a(n1.C_2.d(4290807036L)),
                        n1.t_2.a(n1.C_2.d(4287323382L))
                    )
                    val impl = composer as S0.t_2
                    impl.c0(-228198096)
                    val launcher = captured as e.i_2
                    val launcherChanged = impl.i(launcher)
                    var result = impl.Q()
                    if (launcherChanged || result === S0.n_2.a) {
                        // LauncherAction(launcher, 3) is cached as in tag 3, rebuilt only when i
                        // reports a different launcher.
                        result = LauncherAction(launcher, 3)
                        impl.n0(result)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = result as Function0<Unit>
                    impl.q(false)
                    ActionTiles.gradientTile(
                        432,
                        impl,
                        onClick,
                        "文件",
                        swatch,
                        icon
                    )
                }
                return Unit
            }
            6 -> {
                val composer = p1 as S0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as S0.t_2).F()) {
                    (composer as S0.t_2).W()
                } else {
                    val painter = MemberRoleIcon.icon()
                    // Only a role exactly equal to "admin" gets the first color, and every other
                    // value gets the second.
                    val tint = n1.C_2.d(
                        if ((captured as GroupMember).role == "admin")
                            4282090230L
                        else
                            4288455599L
                    )
                    // The icon gets an 18f size modifier from o0.H0_2.o and the chosen tint.
                    O0.L2_2.a(painter, null, o0.H0_2.o(g1.o_2.a, 18f), tint, composer, 432, 0)
                }
                return Unit
            }
            7 -> {
                val composer = p1 as S0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as S0.t_2).F()) {
                    (composer as S0.t_2).W()
                } else {
                    // The comparison is by identity: only Ce.Phone gets CloseIconProvider's icon,
                    // and every other value gets the back icon from JobDetailScreens.
                    val icon = if ((captured as Ce) === Ce.Phone) {
                        CloseIconProvider.icon()
                    } else {
                        JobDetailScreens.backIcon()
                    }
                    O0.L2_2.a(icon, "返回", null, n1.t_2.d, composer, 3120, 4)
                }
                return Unit
            }
            else -> {
                val composer = p1 as S0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as S0.t_2).F()) {
                    (composer as S0.t_2).W()
                } else {
                    // A null shop name is shown as an empty string, at text size
                    // DimenResolver.textSize(11).
                    val name = (captured as ShopAddress).name
                    O0.E6.c(
                        name ?: "", null, 0L, DimenResolver.textSize(11), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24576, 0, 262126
                    )
                }
                return Unit
            }
        }
    }
}
