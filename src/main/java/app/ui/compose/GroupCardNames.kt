/*
 * Converts Color and Int arguments to the long and float forms that O0.E4 and O0.L2_2 take, and
 * routes card, card-colour, card-elevation and icon calls to them. It also draws the content of a
 * group list card. CardContentLambda runs inside drawWith with the caller's composer and lays out
 * one row: the group's avatar image, or a gradient tile showing the first character of its name,
 * followed by the name and the member count. Cards and IconKt hold no state.
 */
package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import app.network.SessionManager
import coil.compose.AsyncImage
import com.belleno.app.data.model.Group

/** app.ui.compose.Cards stands for material3's CardKt and CardDefaults (O0.E4 holds the real calls). */
object Cards {
    /**
     * Every argument passes to O0.E4.d unchanged, including the content slot and both masks.
     */
    @JvmStatic fun card(
        modifier: Modifier, shape: Shape, colors: CardColors, elevation: CardElevation, border: BorderStroke?,
        content: a1.e_2, composer: Composer, changed: Int, mask: Int,
    ) = O0.E4.d(modifier, shape, colors, elevation, border, content, composer, changed, mask)

    /**
     * The container colour reaches O0.E4.r as its packed value bits (Color.value reinterpreted as
     * Long), not as a Color.
     */
    @JvmStatic fun cardColors(containerColor: Color, composer: Composer, changed: Int): CardColors =
        O0.E4.r(containerColor.value.toLong(), composer, changed)

    /** cardElevation(defaultElevation) with its `$default` mask; the elevation in dp. */
    @JvmStatic fun cardElevation(defaultElevation: Int, mask: Int): CardElevation = O0.E4.s(defaultElevation.toFloat(), mask)
}

/** app.ui.compose.IconKt stands for material3's IconKt: Icon(ImageVector) with its tint as a colour or its value bits. */
object IconKt {
    /**
     * The tint bits pass as given, and this overload ends in the same O0.L2_2.a call as the Color
     * overload.
     */
    @JvmStatic fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) =
        O0.L2_2.a(icon, contentDescription, modifier, tint, composer, changed, mask)

    /**
     * The Color is turned into its raw value bits, so both overloads give O0.L2_2.a the same long
     * tint.
     */
    @JvmStatic fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, mask: Int) =
        O0.L2_2.a(icon, contentDescription, modifier, tint.value.toLong(), composer, changed, mask)

    /** The same call as the compiled code names it (app/ui4 InviteScreenLambda). */
    @JvmStatic fun Icon(icon: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) =
        O0.L2_2.a(icon, contentDescription, modifier, tint, composer, changed, mask)
}

/** The group card's content (GroupListScreen.GroupCard, kind 6): the group's avatar, name and member count. */
class CardContentLambda(
    private val onClick: (Group) -> Unit, private val kind: Int, private val group: Group,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only the composer is read, and it must be a Composer or the cast throws. Scope and changed
     * are ignored.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        drawWith(composer as Composer) {
            Row(Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                val avatar = group.avatar
                // A null, empty or whitespace-only avatar falls through to the letter tile, so a
                // blank URL never reaches AsyncImage.
                if (!avatar.isNullOrBlank()) {
                    // The avatar string goes through SessionManager.resolveImageUrl before
                    // loading. Crop fills the 46dp rounded square without letterboxing.
                    AsyncImage(SessionManager.resolveImageUrl(avatar), group.name, Modifier.size(46.dp).clip(RoundedCornerShape(10.dp)), contentScale = ContentScale.Crop)
                } else {
                    // take(1) yields the first character, so an empty group name gives an empty
                    // tile. The tile keeps the same 46dp size and 10dp corner clip as the image,
                    // so rows line up either way.
                    Text(
                        group.name.take(1), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold,
                        modifier = Modifier.size(46.dp).clip(RoundedCornerShape(10.dp))
                            .background(Brush.linearGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899)))).padding(top = 10.dp),
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                    )
                }
                Spacer(Modifier.width(12.dp))
                // weight(1f) gives the text column all the width left after the avatar and the
                // 12dp spacer. maxLines = 1 keeps a long name on one line.
                Column(Modifier.weight(1f)) {
                    Text(group.name, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = Color(0xFF1F2937), maxLines = 1)
                    // The member count is followed by a fixed label, so a count of 12 shows as "12
                    // 位成员".
                    Text("${group.memberCount} 位成员", fontSize = 12.sp, color = Color(0xFF9CA3AF))
                }
            }
        }
        // Function3 returns Any?, so Unit is returned explicitly after drawing.
        return Unit
    }
}
