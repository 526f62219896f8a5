/*
 * Serves two roles picked by kind: kind 0 turns an id, name and avatar into a FriendDetailRoute
 * URL and passes it to onSelect. Any other kind composes a column of four SettingsRow entries with
 * dividers between them. In that composing role the second argument is the composer and the third
 * the flags, whatever the parameter names say. Each row's click callback wraps onSelect through
 * O0.H1_2 with its own tag and stays cached in the composer until onSelect changes.
 */
package app.ui4

import components.AgreementIcon
import components.ContactIcon
import components.GrowthIcon
import components.SettingsRow
import icons.SecurityIcon
import app.navigation2.FriendDetailRoute
import theme.AppColors
import S0.*

class SettingsCardContent(
    val kind: Int,
    val onSelect: (kotlin.String) -> kotlin.Unit
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        imageUri: Any?,
        onAddFriend: Any?,
        onFriend: Any?
    ): Any? {
        when (kind) {
            0 -> {
                // The first argument must be a Number and the other two Strings, or the casts
                // throw.
                val cardId = (imageUri as Number).toInt()
                val cardName = onAddFriend as String
                val cardAvatar = onFriend as String
                val route = FriendDetailRoute.buildUrl(cardId, cardName, cardAvatar)
                // The route goes straight to onSelect, and nothing is composed for kind 0.
                onSelect(route)
                return Unit
            }

            else -> {
                val composer = onAddFriend as S0.o_2
                val flags = (onFriend as Number).toInt()
                // With flags 16, 16 and 0x11 is 16, so the column is skipped only if F() also
                // returns true; flags 17 give 17 and always compose.
                if ((flags and 0x11) == 16 && (composer as S0.t_2).F()) {
                    (composer as S0.t_2).W()
                } else {
                    val modifier = g1.o_2.a
                    val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
                    val composerImpl = composer as S0.t_2
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val nodeModifier = g1.a_2.d(composer, modifier)
                    val factory = G1.g_2.b
                    // The column node opens with g0, then l(factory) or q0 depending on S,
                    // followed by measure policy, locals, key hash, update and modifier; it stays
                    // open until the final q(true).
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.q0()
                    }
                    S0.i_2.H(composer, G1.g_2.f, columnPolicy)
                    S0.i_2.H(composer, G1.g_2.e, locals)
                    S0.i_2.x(composer, keyHash, G1.g_2.g)
                    S0.i_2.D(composer, G1.g_2.h)
                    S0.i_2.H(composer, G1.g_2.d, nodeModifier)

                    val securityIcon = SecurityIcon.vector()
                    val securityTint = AppColors.securityTint
                    composerImpl.c0(1282998940)
                    val select = onSelect
                    // Each row compares only onSelect, so its callback is rebuilt when onSelect
                    // changes or when the slot holds the sentinel.
                    val changed = composerImpl.g(select)
                    var onSecurityClick = composerImpl.Q()
                    val empty = S0.n_2.a
                    if (changed || onSecurityClick === empty) {
                        // The four rows use tags 20, 21, 22 and 23 to tell their callbacks apart
                        // around the same onSelect.
                        onSecurityClick = O0.H1_2(20, select)
                        composerImpl.n0(onSecurityClick)
                    }
                    composerImpl.q(false)
                    // Takes the number 3504, tint, composer, click callback, title, subtitle and
                    // icon, in that order.
                    SettingsRow.render(
                        3504, securityTint, composer, onSecurityClick as () -> Unit,
                        "\u8d26\u6237\u5b89\u5168",
                        "\u652f\u4ed8\u5bc6\u7801\u3001\u8bbe\u5907\u7ba1\u7406",
                        securityIcon
                    )
                    // All three dividers use this value, so the lines between rows stay aligned.
                    val dividerIndent = 46f
                    // A divider follows every row except the last, giving three dividers for four
                    // rows.
                    O0.E4.g(
                        o0.b_2.E(modifier, dividerIndent, 0.0f, 0.0f, 0.0f, 14),
                        0.0f,
                        AppColors.dividerColor(composer).value.toLong(),
                        composer,
                        6,
                        2
                    )

                    val growthIcon = GrowthIcon.vector()
                    val growthTint = AppColors.growthTint
                    composerImpl.c0(1283010299)
                    val changed2 = composerImpl.g(select)
                    var onGrowthClick = composerImpl.Q()
                    if (changed2 || onGrowthClick === empty) {
                        onGrowthClick = O0.H1_2(21, select)
                        composerImpl.n0(onGrowthClick)
                    }
                    composerImpl.q(false)
                    SettingsRow.render(
                        3504, growthTint, composer, onGrowthClick as () -> Unit,
                        "\u6210\u957f\u4e4b\u8def",
                        "\u7b49\u7ea7\u3001\u7ecf\u9a8c\u3001\u6bcf\u65e5\u4efb\u52a1",
                        growthIcon
                    )
                    O0.E4.g(
                        o0.b_2.E(modifier, dividerIndent, 0.0f, 0.0f, 0.0f, 14),
                        0.0f,
                        AppColors.dividerColor(composer).value.toLong(),
                        composer,
                        6,
                        2
                    )

                    val contactIcon = ContactIcon.vector()
                    val contactTint = AppColors.contactTint
                    composerImpl.c0(1283021829)
                    val changed3 = composerImpl.g(select)
                    var onContactClick = composerImpl.Q()
                    if (changed3 || onContactClick === empty) {
                        onContactClick = O0.H1_2(22, select)
                        composerImpl.n0(onContactClick)
                    }
                    composerImpl.q(false)
                    SettingsRow.render(
                        3504, contactTint, composer, onContactClick as () -> Unit,
                        "\u8054\u7cfb\u6211\u4eec",
                        "support@company.example",
                        contactIcon
                    )
                    O0.E4.g(
                        o0.b_2.E(modifier, dividerIndent, 0.0f, 0.0f, 0.0f, 14),
                        0.0f,
                        AppColors.dividerColor(composer).value.toLong(),
                        composer,
                        6,
                        2
                    )

                    val agreementIcon = AgreementIcon.vector()
                    val agreementTint = AppColors.agreementTint
                    composerImpl.c0(1283033406)
                    val changed4 = composerImpl.g(select)
                    var onAgreementClick = composerImpl.Q()
                    if (changed4 || onAgreementClick === empty) {
                        onAgreementClick = O0.H1_2(23, select)
                        composerImpl.n0(onAgreementClick)
                    }
                    composerImpl.q(false)
                    SettingsRow.render(
                        3504, agreementTint, composer, onAgreementClick as () -> Unit,
                        "\u7528\u6237\u534f\u8bae",
                        "\u4e86\u89e3\u670d\u52a1\u6761\u6b3e",
                        agreementIcon
                    )
                    // Closes the column node after the last row.
                    composerImpl.q(true)
                }
                // Both branches return Unit to satisfy Function3.
                return Unit
            }
        }
    }
}
