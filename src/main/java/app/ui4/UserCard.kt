/*
 * Draws a user profile card as a column: avatar image, display name, id line, and a row of
 * buttons. The first button always calls onClick. The second appears only when hideActions is
 * false, and it checks isFollowed first, then isPending, then falls back to the follow state.
 * Every group opened with c0 or g0 is closed by a matching q call at the end of its branch or of
 * invoke.
 */
package app.ui4

import app.network.SessionManager
import app.theme.AppColors
import coilnames.AsyncImages as SingletonAsyncImageKt
import com.belleno.app.data.model.User
import S0.*
import androidx.compose.foundation.layout.ColumnScope

/**
 * isBusy affects only the follow button, which is shown when both isFollowed and isPending are
 * false. onUnfollow is wired to the pending-state button.
 */
class UserCard(val user: User, val onClick: () -> Unit, val hideActions: Boolean, val isFollowed: Boolean, val isPending: Boolean, val onUnfollow: () -> Unit, val onFollow: () -> Unit, val isBusy: Boolean) : (ColumnScope, S0.o_2, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: S0.o_2, changed: Int) {
        // Returns early only when changed masked by 0x11 equals 16 and F() returns true.
        if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
            composer.W()
            return
        }
        val modifier = g1.o_2.a
        val columnModifier = o0.b_2.B(modifier, 24f, 26f)
        val alignment = g1.c_2.W
        val columnPolicy = o0.z.a(o0.m_2.c, alignment, composer, 48)
        val impl = composer as S0.t_2
        val compositeHash = impl.T.hashCode()
        val localMap = impl.m()
        val materialized = g1.a_2.d(composer, columnModifier)
        val nodeFactory = G1.g_2.b
        impl.g0()
        if (impl.S) {
            impl.l(nodeFactory)
        } else {
            impl.q0()
        }
        // The setters are kept in locals so the nested button row can reuse them, with
        // nodeFactory, after the column's node setup.
        val setMeasurePolicy = G1.g_2.f
        S0.i_2.H(composer, setMeasurePolicy, columnPolicy)
        val setLocalMap = G1.g_2.e
        S0.i_2.H(composer, setLocalMap, localMap)
        val setCompositeHash = G1.g_2.g
        S0.i_2.x(composer, compositeHash, setCompositeHash)
        val afterHashUpdate = G1.g_2.h
        S0.i_2.D(composer, afterHashUpdate)
        val setModifier = G1.g_2.d
        S0.i_2.H(composer, setModifier, materialized)
        // The resolved URL feeds the image. The content description is the raw nickname, or empty
        // when it is null, even if the nickname is blank.
        val avatarUrl = SessionManager.resolveImageUrl(user.avatar)
        val nickname = user.nickname
        val description = nickname ?: ""
        val avatarModifier = k1.h_2.b(o0.H0_2.o(modifier, 80f), x0.e_2.b(22f))
        SingletonAsyncImageKt.`AsyncImage-gl8XCv8`(avatarUrl, description, avatarModifier, null, null, null, null, 0.0f, null, 0, false, null,
                composer, 0, 0, 4088)
        // Spacers of 16, 6 and 20 separate the avatar, name, id line and button row.
        o0.b_2.h(composer, o0.H0_2.g(modifier, 16f))
        // A blank nickname falls back to username. For example, a nickname of two spaces with
        // username user01 shows user01, and if username is also null the name is empty.
        var displayName = user.nickname ?: ""
        if (displayName.isBlank()) {
            displayName = user.username ?: ""
        }
        val titleSize = b4.L3_2.b(20)
        val titleWeight = V1.k.P
        O0.E6.c(displayName, null, AppColors.textPrimary.value.toLong(), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                1597824, 0, 262058)
        o0.b_2.h(composer, o0.H0_2.g(modifier, 6f))
        // Falls back to username only when bellenoId is null; a blank bellenoId is shown as is.
        val bellenoId = user.bellenoId ?: user.username ?: ""
        // The prefix is fixed, so when both bellenoId and username are null the line shows only
        // the prefix.
        val idText = "\u661f\u6e2f\u53f7\uff1a" + bellenoId
        val idSize = b4.L3_2.b(13)
        O0.E6.c(idText, null, AppColors.textSecondary.value.toLong(), idSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                24960, 0, 262122)
        o0.b_2.h(composer, o0.H0_2.g(modifier, 20f))
        // The row uses spacing 12 and repeats the node setup with its own hash and local map.
        val rowPolicy = o0.C0_2.a(o0.m_2.i(12f), g1.c_2.S, composer, 6)
        val rowHash = impl.T.hashCode()
        val rowLocalMap = impl.m()
        val rowModifier = g1.a_2.d(composer, modifier)
        impl.g0()
        if (impl.S) {
            impl.l(nodeFactory)
        } else {
            impl.q0()
        }
        S0.i_2.H(composer, setMeasurePolicy, rowPolicy)
        S0.i_2.H(composer, setLocalMap, rowLocalMap)
        S0.i_2.x(composer, rowHash, setCompositeHash)
        S0.i_2.D(composer, afterHashUpdate)
        S0.i_2.H(composer, setModifier, rowModifier)
        val primary = AppColors.primary.value.toLong()
        // The profile button gets a border of width 1 brushed from primary to secondary, and its
        // colors are built from primary.
        val gradient = androidx.lifecycle.b0_2.f(listOf(n1.t_2(primary), n1.t_2(AppColors.secondary.value.toLong())))
        val border = i0.H_2(androidx.compose.ui.unit.Dp(1f), gradient)
        val outlinedColors = O0.M_2.e(0L, primary, composer, 13)
        O0.E4.l(onClick, null, false, null, outlinedColors, null, border, null, null, UserCardSingletons.profileButtonContent, composer, 806879232, 430)
        // The c0(1657109703) group wraps the whole action area and is closed by the q(false) after
        // it, even when hideActions is true.
        impl.c0(1657109703)
        if (!hideActions) {
            // Followed takes priority over pending, and the follow button appears only when both
            // are false.
            if (isFollowed) {
                impl.c0(-169166643)
                val container = AppColors.primaryContainer.value.toLong()
                val content = n1.t_2.d
                val followingColors = O0.M_2.a(container, content, container, content, composer, 0)
                impl.c0(1657112924)
                // The empty lambda is created only when Q() returns S0.n_2.a, and it is then
                // handed to n0. As a result, the followed-state button's click does nothing. This
                // inner c0 group closes right after.
                var cached = impl.Q()
                if (cached === S0.n_2.a) {
                    cached = {}
                    impl.n0(cached)
                }
                val noAction = cached as () -> Unit
                impl.q(false)
                O0.E4.b(noAction, null, false, null, followingColors, null, null, null, null, UserCardSingletons.followingButtonContent, composer, 805306758, 490)
                impl.q(false)
            } else if (isPending) {
                impl.c0(-168505599)
                val pendingColors = O0.M_2.a(primary, n1.t_2.d, 0L, 0L, composer, 12)
                val pendingContent = UserCardSingletons.pendingButtonContent
                // The pending button calls onUnfollow, not onFollow.
                O0.E4.b(onUnfollow, null, false, null, pendingColors, null, null, null, null, pendingContent, composer, 805306368, 494)
                impl.q(false)
            } else {
                impl.c0(-168006747)
                val busy = isBusy
                val followColors = O0.M_2.a(primary, n1.t_2.d, 0L, 0L, composer, 12)
                // busy feeds both FlagContent and the third button argument as !busy, where the
                // other two action buttons pass false.
                val followContent = a1.f_2.d(1728418756, FlagContent(busy, 5), composer)
                O0.E4.b(onFollow, null, !busy, null, followColors, null, null, null, null, followContent, composer, 805306368, 490)
                impl.q(false)
            }
        }
        // These close, in order, the action-area group, the row node and the column node.
        impl.q(false)
        impl.q(true)
        impl.q(true)
    }
}
