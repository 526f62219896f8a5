/*
 * Renders one of seven Compose UI blocks, chosen by caseIndex and driven by three untyped
 * MutableState slots given at construction. invoke wraps a when over caseIndex in a composable
 * lambda and runs it with the supplied scope, composer and changed flags, so the object can stand
 * where a three-argument content function is expected. Each block casts the states to the types it
 * needs (numbers, strings, a list, booleans) and writes user edits straight back into them, so the
 * caller owns the state and sees every change. The tag editor in case 5 reuses the custom-tag
 * input of case 4 with its states in a different order.
 */
package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import components.StatItem
import theme.AppColors

/**
 * Composable card content blocks; [caseIndex] selects the block and the three
 * states are read according to that block.
 */
@OptIn(ExperimentalLayoutApi::class)
class TagCardContent(
        val caseIndex: Int,
        val primaryState: MutableState<Any?>,
        val secondaryState: MutableState<Any?>,
        val tertiaryState: MutableState<Any?>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The unchecked-cast suppression covers the List casts in the tag blocks. composer must be a
     * Composer and changed a Number, or the casts throw ClassCastException before anything is
     * drawn. The content lambda is built anew on each call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The lambda ignores its own argument; every block takes its input from the constructor
        // fields instead.
        val content: @Composable (Any?) -> Unit = {
            when (caseIndex) {
                // Case 0 expects all three states to hold Numbers; a null or non-numeric value
                // throws when cast.
                0 -> statsRow(primaryState, secondaryState, tertiaryState)
                // Cases 1 and 2 expect String values for name, phone and request text; case 2 only
                // puts a Card around the case 1 form.
                1 -> guestInfoContent(primaryState, secondaryState, tertiaryState)
                2 -> guestInfoCard(primaryState, secondaryState, tertiaryState)
                // Case 3 expects three Strings in the order avatar path, nickname, account id.
                3 -> profileHeader(primaryState, secondaryState, tertiaryState)
                // Case 4 takes the states as draft text, tag List and Boolean visibility flag, in
                // that order.
                4 -> customTagInput(primaryState, secondaryState, tertiaryState)
                // Case 5 reads the fields directly: primary is the tag list, secondary the
                // show-input flag and tertiary the draft text. Any caseIndex other than 0 to 5,
                // negative ones included, falls through to the consent list.
                5 -> renderCard()
                else -> deletionConfirmList(primaryState, secondaryState, tertiaryState)
            }
        }
        // A composable lambda runs as a function of (scope, composer, changed).
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer as Composer, (changed as Number).toInt())
        // The block's output is drawn through the composer, so callers always receive Unit
        // whatever case ran.
        return Unit
    }

    /**
     * Shows three counters spaced evenly across the width. Each value is truncated through
     * Number.toInt before display, so 3.9 shows as 3. Labels come from string resources looked up
     * by id. The first two counters share one green, and the third uses the shared highlight
     * color.
     */
    @Composable
    private fun statsRow(first: MutableState<Any?>, second: MutableState<Any?>, third: MutableState<Any?>) {
        Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            StatItem((first.value as Number).toInt().toString(), stringResource(2131820860), Color(0xFF22C55E))
            StatItem((second.value as Number).toInt().toString(), stringResource(2131821227), Color(0xFF22C55E))
            StatItem((third.value as Number).toInt().toString(), stringResource(2131820858), AppColors.highlight)
        }
    }

    /**
     * Guest form with two single-line fields and a multi-line request box. Each one reads its text
     * from a state and writes every keystroke back, so the caller's state alone controls what is
     * shown. Clearing a state from outside empties the matching field on the next recomposition.
     */
    @Composable
    private fun guestInfoContent(
            guestName: MutableState<Any?>,
            phone: MutableState<Any?>,
            specialRequests: MutableState<Any?>
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Default.Person, null, Modifier.size(14.dp), tint = GuestInfoAccent)
                Spacer(Modifier.width(6.dp))
                Text("入住人信息", color = AppColors.textPrimary(), fontSize = 15.sp, fontWeight = FontWeight.Bold)
                // The weighted spacer takes all free width and pushes the trailing note to the
                // right edge of the row.
                Spacer(Modifier.weight(1f))
                Text("* 为必填", color = AppColors.textSubtitle(), fontSize = 11.sp)
            }
            Spacer(Modifier.height(14.dp))
            // Name and phone go through the same field helper. They differ in the boolean flag,
            // the hint and the keyboard type, and the phone field asks for a phone keypad.
            GuestInfoField(
                    Icons.Default.Person,
                    "入住人姓名",
                    true,
                    guestName.value as String,
                    { guestName.value = it },
                    "请输入真实姓名",
                    KeyboardType.Text
            )
            HorizontalDivider(Modifier.padding(vertical = 2.dp), color = AppColors.divider())
            GuestInfoField(
                    Icons.Default.Phone,
                    "手机号码",
                    false,
                    phone.value as String,
                    { phone.value = it },
                    "选填，方便酒店联系",
                    KeyboardType.Phone
            )
            HorizontalDivider(Modifier.padding(vertical = 2.dp), color = AppColors.divider())
            Column(modifier = Modifier.padding(top = 10.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Default.Edit, null, Modifier.size(13.dp), tint = GuestInfoAccent)
                    Spacer(Modifier.width(6.dp))
                    Text("特殊要求", color = AppColors.textSubtitle(), fontSize = 13.sp, fontWeight = FontWeight.Medium)
                    Spacer(Modifier.weight(1f))
                    Text(
                            "选填",
                            Modifier.clip(RoundedCornerShape(10.dp))
                                    .background(GuestInfoAccent.copy(alpha = 0.1f))
                                    .padding(horizontal = 7.dp, vertical = 2.dp),
                            color = GuestInfoAccent,
                            fontSize = 11.sp
                    )
                }
                Spacer(Modifier.height(8.dp))
                // Box stacks its children. The placeholder Text is drawn first and the
                // BasicTextField over it, because BasicTextField has no placeholder slot of its
                // own.
                Box(
                        Modifier.fillMaxWidth()
                                .clip(RoundedCornerShape(10.dp))
                                .background(AppColors.inputBackground())
                                .padding(12.dp)
                ) {
                    // Placeholder shown under the field while it is empty.
                    if ((specialRequests.value as String).length == 0) {
                        Text("如大床房/高楼层/婴儿床等需求…", color = AppColors.placeholder(), fontSize = 14.sp)
                    }
                    // minLines 2 and maxLines 4 keep the box between two and four lines tall;
                    // longer text scrolls inside the field. Any text, including an empty string,
                    // is written back unchanged.
                    BasicTextField(
                            value = specialRequests.value as String,
                            onValueChange = { specialRequests.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = TextStyle(color = AppColors.textPrimary(), fontSize = 14.sp),
                            maxLines = 4,
                            minLines = 2,
                            cursorBrush = SolidColor(GuestInfoAccent)
                    )
                }
            }
        }
    }

    /**
     * The same form as case 1, inside a Card with 14dp corners and the card background color. All
     * state handling stays in guestInfoContent.
     */
    @Composable
    private fun guestInfoCard(
            guestName: MutableState<Any?>,
            phone: MutableState<Any?>,
            specialRequests: MutableState<Any?>
    ) {
        Card(
                shape = RoundedCornerShape(14.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground())
        ) {
            guestInfoContent(guestName, phone, specialRequests)
        }
    }

    /**
     * Avatar, nickname and optional account id in one row. A non-blank avatar value is loaded with
     * AsyncImage and cropped into a 44dp circle. A blank or whitespace-only one falls back to a
     * grey circle holding a person icon, so the row keeps the same layout either way.
     */
    @Composable
    private fun profileHeader(avatar: MutableState<Any?>, nickname: MutableState<Any?>, accountId: MutableState<Any?>) {
        Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
            if (!(avatar.value as String).isBlank()) {
                // Relative avatar paths are resolved against the API host.
                val url = if ((avatar.value as String).startsWith("http")) {
                    // Any value that begins with "http", which includes "https", is used as it is.
                    avatar.value as String
                } else {
                    "https://api.app.example/" + (avatar.value as String).removePrefix("/")
                }
                // By here url is absolute. "/img/a.png" and "img/a.png" both end up as "img/a.png"
                // under the base, because removePrefix drops one leading slash and the join never
                // doubles it.
                AsyncImage(
                        model = url,
                        contentDescription = null,
                        modifier = Modifier.size(44.dp).clip(CircleShape),
                        contentScale = ContentScale.Crop
                )
            } else {
                Box(
                        Modifier.size(44.dp).clip(CircleShape).background(Color(0xFFE5E7EB)),
                        contentAlignment = Alignment.Center
                ) {
                    Icon(Icons.Default.Person, null, Modifier.size(24.dp), tint = Color(0xFF9CA3AF))
                }
            }
            Spacer(Modifier.width(12.dp))
            Column {
                // The nickname is always shown, even when it is empty; only the account id line
                // below is conditional.
                Text(
                        nickname.value as String,
                        color = Color(0xFF1F2937),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                )
                // The prefixed account id line appears only when the id is not blank.
                if (!(accountId.value as String).isBlank()) {
                    Text("星港号: " + (accountId.value as String), color = Color(0xFF9CA3AF), fontSize = 12.sp)
                }
            }
        }
    }

    /**
     * Draft field with add and cancel buttons. Add appends the draft to the tag list, clears the
     * draft and sets the visibility state to false. Cancel also hides the row and clears the draft
     * but leaves the list untouched.
     */
    @Composable
    private fun customTagInput(customText: MutableState<Any?>, tags: MutableState<Any?>, visible: MutableState<Any?>) {
        Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
            OutlinedTextField(
                    value = customText.value as String,
                    onValueChange = { customText.value = it },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("输入自定义标签") },
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                            focusedContainerColor = Color(0xFFF9FAFB),
                            unfocusedContainerColor = Color(0xFFF9FAFB),
                            focusedBorderColor = Color(0xFFA855F7),
                            unfocusedBorderColor = Color(0xFFE5E7EB)
                    )
            )
            // A blank or whitespace-only draft gets a two-stop gradient of the same disabled
            // color, which paints as a solid fill and keeps both branches a Brush. The clickable
            // below uses the same blank test, so the button both looks and acts disabled.
            val addBrush = if (!(customText.value as String).isBlank()) {
                Brush.horizontalGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899)))
            } else {
                Brush.linearGradient(listOf(AppColors.disabled, AppColors.disabled))
            }
            Box(
                    Modifier.clip(RoundedCornerShape(12.dp))
                            .background(addBrush)
                            .clickable(enabled = !(customText.value as String).isBlank()) {
                                // List plus builds a new list, and assigning it to the state is
                                // what triggers recomposition. The draft is added exactly as
                                // typed, surrounding spaces included, so "  a " and "a" are
                                // different tags.
                                tags.value = (tags.value as List<*>) + customText.value
                                customText.value = ""
                                // After a successful add, the draft and the visibility flag are
                                // both reset, so the next time the row opens it starts with an
                                // empty field.
                                visible.value = false
                            }
                            .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Text("添加", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            }
            Box(
                    Modifier.clip(RoundedCornerShape(12.dp))
                            .background(Color(0xFFF3F4F6))
                            .clickable {
                                // Cancel resets the same two states as add but never writes to the
                                // tag list.
                                visible.value = false
                                customText.value = ""
                            }
                            .padding(horizontal = 12.dp, vertical = 12.dp)
            ) {
                Text("取消", color = AppColors.textMuted, fontSize = 14.sp)
            }
        }
    }

    /**
     * Tag editor with a header that shows the count out of five, and the chosen tags as removable
     * chips. Below them comes either the inline custom input or an add button, then recommended
     * tags that toggle. Every part reads the same list state, so any change redraws the count, the
     * chips and the recommendation colors together.
     */
    @Composable
    private fun renderCard() {
        val tags = primaryState
        val showCustomInput = secondaryState
        val customText = tertiaryState
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(
                            Modifier.width(3.dp)
                                    .height(20.dp)
                                    .clip(CircleShape)
                                    .background(Brush.verticalGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899))))
                    )
                    Spacer(Modifier.width(8.dp))
                    Text("标签", color = AppColors.textTitle, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                }
                // Shows the list size over 5; three tags give "3/5", and duplicates count toward
                // the total.
                Text("${(tags.value as List<*>).size}/5", color = AppColors.textSecondary, fontSize = 12.sp)
            }
            Spacer(Modifier.height(12.dp))
            // An empty list shows a hint line in place of the chip row.
            if ((tags.value as List<*>).isEmpty()) {
                Text(
                        "请选择或添加标签",
                        Modifier.padding(vertical = 4.dp),
                        color = AppColors.textSecondary,
                        fontSize = 14.sp
                )
            } else {
                // Chips wrap onto new lines. Tapping a chip removes it with List minus, which
                // drops only the first equal element, so a tag that appears twice needs two taps
                // to clear.
                FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    (tags.value as List<*>).forEach { tag ->
                        Text(
                                tag.toString(),
                                Modifier.clip(RoundedCornerShape(16.dp))
                                        .background(Color(0xFFA855F7))
                                        .clickable { tags.value = (tags.value as List<*>) - tag }
                                        .padding(horizontal = 12.dp, vertical = 6.dp),
                                color = Color.White,
                                fontSize = 13.sp
                        )
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            // AnimatedVisibility animates the input row in and out. The add button below is drawn
            // only while the flag is false, so once the animation ends only one of the two is on
            // screen.
            AnimatedVisibility(visible = showCustomInput.value as Boolean) {
                customTagInput(customText, tags, showCustomInput)
            }
            if (!(showCustomInput.value as Boolean)) {
                // canAddMore gates the tap. The border, icon and text colors repeat the same size
                // < 5 test: four tags give an enabled purple button, five give disabled colors and
                // a button that ignores taps. Opening the input is possible only below the cap.
                val canAddMore = (tags.value as List<*>).size < 5
                Box(
                        Modifier.fillMaxWidth()
                                .clip(RoundedCornerShape(12.dp))
                                .border(
                                        2.dp,
                                        if ((tags.value as List<*>).size < 5) Color(0xFFD8B4FE) else AppColors.disabled,
                                        RoundedCornerShape(12.dp)
                                )
                                .clickable(enabled = canAddMore) { showCustomInput.value = true }
                                .padding(vertical = 10.dp),
                        contentAlignment = Alignment.Center
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                                Icons.Default.Add,
                                null,
                                Modifier.size(16.dp),
                                tint = if ((tags.value as List<*>).size < 5) Color(0xFFA855F7) else AppColors.textSecondary
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                                "添加自定义标签",
                                color = if ((tags.value as List<*>).size < 5) Color(0xFFA855F7) else AppColors.textSecondary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            Text("推荐标签", Modifier.padding(bottom = 12.dp), color = AppColors.textBody, fontSize = 14.sp)
            FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Selection is recomputed on every recomposition from the tags list, so one tap
                // adds a recommended tag that is missing while fewer than five are chosen, and
                // removes one that is present.
                recommendedTags.forEach { tag ->
                    val selected = (tags.value as List<*>).contains(tag)
                    Text(
                            tag,
                            Modifier.clip(RoundedCornerShape(16.dp))
                                    .background(if (selected) Color(0xFFA855F7) else Color(0xFFF3F4F6))
                                    .clickable {
                                        // selected is fixed at composition, but the handler reads
                                        // the current list. A selected tag is removed. An
                                        // unselected one is appended only while fewer than five
                                        // are chosen. With five chosen, the same list is assigned
                                        // back, so nothing changes.
                                        tags.value = if (selected) (tags.value as List<*>) - tag else if ((tags.value as List<*>).size < 5) (tags.value as List<*>) + tag else tags.value
                                    }
                                    .padding(horizontal = 12.dp, vertical = 6.dp),
                            color = if (selected) Color.White else AppColors.textBody,
                            fontSize = 13.sp
                    )
                }
            }
        }
    }

    /**
     * Three consent checkboxes bound in order to the first, second and third Boolean states. Each
     * pair holds the value read at composition and its label. forEachIndexed maps index 0, 1 and 2
     * back to the matching state, so a tap writes to the right one.
     */
    @Composable
    private fun deletionConfirmList(first: MutableState<Any?>, second: MutableState<Any?>, third: MutableState<Any?>) {
        Column(modifier = Modifier.padding(14.dp)) {
            Text("请确认以下内容", color = AppColors.textBody, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(10.dp))
            listOf(
                    Pair(first.value as Boolean, "我了解注销后所有数据将被永久删除，无法恢复"),
                    Pair(second.value as Boolean, "我了解 7 天冷静期内可取消，到期自动注销"),
                    Pair(third.value as Boolean, "我确认账号内无余额，已完成资金处理")
            ).forEachIndexed { index, (checked, text) ->
                val consent = when (index) {
                    0 -> first
                    1 -> second
                    else -> third
                }
                // Tapping anywhere on the row negates the state's current value as read at tap
                // time. The Checkbox sets the value it is handed instead, so both routes end at
                // the same state.
                Row(
                        modifier = Modifier.fillMaxWidth()
                                .clickable { consent.value = !(consent.value as Boolean) }
                                .padding(vertical = 8.dp),
                        verticalAlignment = Alignment.Top
                ) {
                    Checkbox(
                            checked = checked,
                            onCheckedChange = { consent.value = it },
                            colors = CheckboxDefaults.colors(checkedColor = Color(0xFF7C3AED))
                    )
                    Spacer(Modifier.width(8.dp))
                    // Text turns black once its item is checked, following the checked value
                    // captured for this composition.
                    Text(
                            text,
                            Modifier.padding(top = 12.dp),
                            color = if (checked) Color.Black else AppColors.textBody,
                            fontSize = 13.sp
                    )
                }
            }
        }
    }
}
