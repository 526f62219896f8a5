/*
 * Builds the screens and controls of a password reset flow in Compose, and a set of helpers that
 * work out where text-selection handles land. ResetPasswordScreen keeps the current step, the
 * typed inputs, a countdown, a loading flag and a message in remembered state. It draws
 * StepIndicator, then the input composables for the current step, then a ShowSettingCard button
 * whose click runs that step's action. Server work runs in a coroutine, and the loading flag
 * disables the button and shows a spinner while it runs. The selection helpers stand alone:
 * computeSelectionHandles resolves both ends through resolveSelectionOffset, and
 * resolveHandleOffset places one dragged handle against its previous anchor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("PasswordUiKt")
package app.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.BoundaryFunction
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SingleSelectionLayout
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.AuthViewModel
import app.icons.LockIcon
import app.theme.AppColors
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope
import app.chat.ResetPasswordAction
import app.chat.SendCodeAction

/**
 * Full-width gradient button whose `visible` flag shows a spinner in place of the title. The
 * Button itself is transparent in both states and has zero content padding, so the inner Box's
 * gradient fills the whole button.
 */
@Composable
fun ShowSettingCard(
    title: String, enabled: Boolean, visible: Boolean, onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(52.dp),
        enabled = enabled,
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        // The gradient is drawn at half alpha while disabled, because the transparent disabled
        // container colour leaves all of the dimming to this Box.
        Box(
            modifier = Modifier.fillMaxSize()
                .background(AppColors.primaryGradient, alpha = if (enabled) 1f else 0.5f),
            contentAlignment = Alignment.Center
        ) {
            // The spinner replaces the title instead of sitting beside it, so the button keeps its
            // size while loading.
            if (visible) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                Text(text = title, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * Single-line rounded input with a leading icon and a placeholder. The `maxLines` parameter is
 * only passed on as the keyboard type.
 */
@Composable
@JvmName("ShowLabeledField") // KeyboardType is a value class: the plain name lets the Java restart lambda (ComposeDelegate) call it
fun ShowLabeledField(
    text: String, onValueChange: (String) -> Unit, label: String, icon: ImageVector,
    maxLines: KeyboardType, modifier: Modifier = Modifier.fillMaxWidth()
) {
    // The modifier passed in is extended rather than replaced, so callers only choose width and
    // placement. The 48dp height, clip, fill and border are always added.
    Row(
        modifier = modifier.height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.fieldBackground, RectangleShape)
            .border(1.dp, AppColors.primary.copy(alpha = 0.15f), RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = AppColors.primary)
        Box(modifier = Modifier.weight(1f)) {
            // The label is drawn in the same Box underneath the text field, so it acts as a
            // placeholder and goes away as soon as text is not empty.
            if (text.isEmpty()) {
                Text(text = label, color = AppColors.placeholder, fontSize = 15.sp)
            }
            // Draws no decoration of its own. The background, border and placeholder all come from
            // the surrounding Row and Box.
            BasicTextField(
                value = text,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(color = AppColors.textPrimary, fontSize = 15.sp),
                keyboardOptions = KeyboardOptions(keyboardType = maxLines),
                singleLine = true,
                cursorBrush = SolidColor(AppColors.primary)
            )
        }
    }
}

/**
 * Password input laid out like ShowLabeledField, with a fixed lock icon and a trailing button that
 * calls `onConfirmForUtil`. `enabled` decides both whether the text is masked and which word the
 * button shows. The caller owns that flag and flips it in the callback.
 */
@Composable
fun ShowActionItem(text: String, onValueChange: (String) -> Unit, label: String, enabled: Boolean, onConfirmForUtil: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.fieldBackground, RectangleShape)
            .border(1.dp, AppColors.primary.copy(alpha = 0.15f), RoundedCornerShape(12.dp))
            .padding(start = 16.dp, end = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(imageVector = LockIcon, contentDescription = null, modifier = Modifier.size(18.dp), tint = AppColors.primary)
        Box(modifier = Modifier.weight(1f)) {
            if (text.isEmpty()) {
                Text(text = label, color = AppColors.placeholder, fontSize = 15.sp)
            }
            // The password is only shown in clear text while the toggle is on
            val transformation = if (enabled) VisualTransformation.None else PasswordVisualTransformation()
            BasicTextField(
                value = text,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(color = AppColors.textPrimary, fontSize = 15.sp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
                visualTransformation = transformation,
                cursorBrush = SolidColor(AppColors.primary)
            )
        }
        // The button only reports the click. The masking changes only when the caller flips the
        // `enabled` value it passes back in.
        IconButton(onClick = onConfirmForUtil, modifier = Modifier.size(36.dp)) {
            Text(text = if (enabled) "隐藏" else "显示", color = AppColors.primary, fontSize = 12.sp)
        }
    }
}

/**
 * Four-step reset flow driven by the `phone` state, which holds a ResetStep and not a phone
 * number. Each click of the bottom button either validates and advances the step, starts a server
 * action, or leaves the screen through `onBack`.
 */
@Composable
fun ResetPasswordScreen(viewModel: AuthViewModel, onBack: () -> Unit) {
    var phone by remember { mutableStateOf(ResetStep.PHONE) }
    var inputPhone by remember { mutableStateOf("") }
    var inputCode by remember { mutableStateOf("") }
    var inputPassword by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }
    var inputPasswordError by remember { mutableStateOf(false) }
    // Kept as a state object as well as a delegated var, because the ticker below is given the
    // state object itself while the click handler writes through `countdown`.
    val countdownState = remember { mutableIntStateOf(0) }
    var countdown by countdownState
    var loading by remember { mutableStateOf(false) }
    var base by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    // Keyed on `countdown`, so the effect is cancelled and restarted every time the value changes,
    // including a reset to 60 after the code is sent.
    LaunchedEffect(countdown) {
        app.ui4.CountdownTicker2(countdownState).tick()
    }
    val message = viewModel.message.value
    // Only non-empty view-model messages are copied into `base`. `base` is only ever overwritten,
    // so a shown message stays until a newer non-empty one or the local validation text replaces
    // it.
    LaunchedEffect(message) {
        val current = viewModel.message.value
        if (current.isNotEmpty()) base = current
    }
    Box(
        modifier = Modifier.fillMaxSize().background(
            Brush.verticalGradient(
                listOf(
                    Color(0xFF9333EA),
                    Color(0xFFA855F7),
                    Color(0xFFC084FC),
                    Color(0xFFE9D5FF),
                    Color(0xFFFAF5FF)
                )
            )
        )
    ) {
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState())) {
            Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp)) {
                IconButton(
                    onClick = onBack,
                    modifier = Modifier.align(Alignment.CenterStart).size(36.dp)
                        .background(Color.White.copy(alpha = 0.2f), CircleShape)
                ) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }
                Text(
                    text = "重置密码",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // Uses the enum ordinal as the step index, so StepIndicator's labels line up with the
            // ResetStep order.
            StepIndicator(
                currentStep = phone.ordinal,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp).padding(bottom = 32.dp)
            )
            Card(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                shape = RoundedCornerShape(24.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White.copy(alpha = 0.92f)),
                elevation = CardDefaults.cardElevation(defaultElevation = 24.dp)
            ) {
                Column(
                    modifier = Modifier.padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Chooses the fields by ordinal. Any other ordinal, such as the finished step,
                    // shows no input field, only the message and the button.
                    when (phone.ordinal) {
                        0 -> ShowLabeledField(inputPhone, { inputPhone = it }, "手机号", Icons.Default.Phone, KeyboardType.Phone)
                        1 -> {
                            ShowLabeledField(inputCode, { inputCode = it }, "验证码", Icons.Default.Lock, KeyboardType.Number)
                            PinDots(count = inputCode.length)
                        }
                        2 -> {
                            // Both password fields read and flip the same `inputPasswordError`
                            // flag, so pressing either toggle reveals or masks both fields
                            // together.
                            ShowActionItem(inputPassword, { inputPassword = it }, "新密码", inputPasswordError) {
                                inputPasswordError = !inputPasswordError
                            }
                            PasswordStrengthBar(inputPassword)
                            ShowActionItem(confirmPassword, { confirmPassword = it }, "确认密码", inputPasswordError) {
                                inputPasswordError = !inputPasswordError
                            }
                        }
                    }
                    // Shows both server messages and the local validation text from the password
                    // step in the error colour.
                    base?.let { Text(text = it, color = AppColors.weakColor, fontSize = 12.sp) }
                    val lastStep = ResetStep.entries.lastIndex
                    // The title is the next-step text while the ordinal is below the last entry's
                    // index, and the go-back text on the last one. `enabled` and `visible` are
                    // both driven by `loading`.
                    ShowSettingCard(
                        title = if (phone.ordinal < lastStep) "下一步" else "返回",
                        enabled = !loading,
                        visible = loading
                    ) {
                        // Each step does its server call before moving on: the phone gets its SMS
                        // code, the password is reset with the code, and the last step goes back.
                        when (phone) {
                            // Sets loading before the send. On success the callback starts a
                            // 60-second countdown and moves to the code step. The second callback
                            // clears loading, and this branch has no finally of its own.
                            ResetStep.PHONE -> scope.launch { loading = true; SendCodeAction(viewModel, inputPhone.trim(), { countdown = 60; phone = ResetStep.CODE }, { loading = false }).run() }
                            // No server check here. A non-blank code is enough to move on, and the
                            // code is only sent later with the new password.
                            ResetStep.CODE -> if (inputCode.isNotBlank()) phone = ResetStep.PASSWORD
                            // Needs at least 6 characters and an exact match. For example "abc12"
                            // fails on length, and "abcdef" against "abcdeg" fails on mismatch,
                            // and both just set the message. Otherwise the reset runs, and
                            // `finally` clears loading whether the action succeeds or throws.
                            ResetStep.PASSWORD -> if (inputPassword.length < 6 || inputPassword != confirmPassword) base = "两次输入的密码不一致或少于6位"
                                else scope.launch { loading = true; try { ResetPasswordAction(viewModel, inputPhone.trim(), inputCode, inputPassword) { phone = ResetStep.DONE }.run() } finally { loading = false } }
                            ResetStep.DONE -> onBack()
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(40.dp))
        }
    }
}

/**
 * Draws one circle and label per step, joined by connector bars. For currentStep 2, steps 0 and 1
 * show a check, step 2 shows "3" in bold, and step 3 is faded.
 */
@Composable
fun StepIndicator(currentStep: Int, modifier: Modifier) {
    val steps = listOf("验证手机", "验证码", "设置密码", "完成")
    Row(modifier = modifier) {
        steps.forEachIndexed { index, label ->
            val isDone = index < currentStep
            // "Done" means strictly before the current step and "reached" includes it, so the
            // current step has a filled circle with its number and no check.
            val isReached = index <= currentStep
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val circleBrush = if (isReached) {
                    AppColors.primaryGradient
                } else {
                    Brush.linearGradient(listOf(Color.White.copy(alpha = 0.4f), Color.White.copy(alpha = 0.4f)))
                }
                Box(
                    modifier = Modifier.size(28.dp).background(circleBrush, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // Finished steps swap their number for a check icon, and other steps show
                    // their 1-based index.
                    if (isDone) {
                        Icon(imageVector = CheckIcon, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color.White)
                    } else {
                        Text(
                            text = (index + 1).toString(),
                            color = if (isReached) Color.White else Color.White.copy(alpha = 0.6f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
                Text(
                    text = label,
                    color = if (isReached) Color.White else Color.White.copy(alpha = 0.55f),
                    fontSize = 10.sp,
                    fontWeight = if (index == currentStep) FontWeight.Bold else FontWeight.Normal
                )
            }
            // A connector follows every step except the last. Its top padding of 13dp puts the 2dp
            // bar at the middle of the 28dp circle, and it is solid white only after a finished
            // step.
            if (index < steps.size - 1) {
                Box(
                    modifier = Modifier.weight(1f).padding(top = 13.dp).height(2.dp)
                        .background(if (isDone) Color.White else Color.White.copy(alpha = 0.3f), RectangleShape)
                )
            }
        }
    }
}

/**
 * Always draws six dots and fills the first `count` of them. A count of 0 leaves all six empty,
 * and any count of 6 or more fills them all.
 */
@Composable
fun PinDots(count: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
    ) {
        for (i in 0 until 6) {
            val filled = i < count
            // Each dot animates its own size between 10dp and 12dp. The label includes the index
            // so every dot has a distinct animation label.
            val dotSize by animateDpAsState(if (filled) 12.dp else 10.dp, label = "dot_$i")
            val dotBrush = if (filled) {
                AppColors.primaryGradient
            } else {
                Brush.linearGradient(listOf(AppColors.inactive, AppColors.inactive))
            }
            Box(modifier = Modifier.size(dotSize).background(dotBrush, CircleShape))
        }
    }
}

/**
 * Scores the password from 0 to 5 and caps it at 3 for the bar. For example "Abc123" gets points
 * for length ≥6, an uppercase letter and a digit, so its level is 3 and all three bars use the
 * strong colour.
 */
@Composable
fun PasswordStrengthBar(password: String) {
    // One point each for length ≥6, length ≥10, an uppercase letter, a digit, and one of the eight
    // listed symbols.
    var score = 0
    if (password.length >= 6) score++
    if (password.length >= 10) score++
    if (password.any { it.isUpperCase() }) score++
    if (password.any { it.isDigit() }) score++
    if (password.any { "!@#$%^&*".contains(it) }) score++
    val level = minOf(score, 3)
    val labels = listOf("弱", "中", "强")
    val colors = listOf(AppColors.weakColor, Color(0xFFF59E0B), AppColors.strongColor)
    // Levels 0 and 1 both map to index 0, so an empty password still shows the weak label and
    // colour, but with no bar filled because the bars below compare against `level`.
    val label = labels[maxOf(0, level - 1)]
    val color = colors[maxOf(0, level - 1)]
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Bar i is coloured only when i < level. For "abcdef" the level is 1, so only the
            // first bar is filled.
            for (i in 0 until 3) {
                Box(
                    modifier = Modifier.weight(1f).height(4.dp).clip(RoundedCornerShape(2.dp))
                        .background(if (i < level) color else AppColors.inactive, RectangleShape)
                )
            }
        }
        Text("密码强度：$label", color = color, fontSize = 11.sp)
    }
}

// ── 文字选择 ──────────────────────────────────────────────────────────────────

fun selectionAtOffset(anchor: Selection.AnchorInfo, info: SelectableInfo, offset: Int): Selection.AnchorInfo {
    // Builds an anchor at `offset` with the text direction at that offset, but keeps the
    // selectableId of the given anchor rather than the one in `info`.
    return Selection.AnchorInfo(info.textLayoutResult.getBidiRunDirection(offset), offset, anchor.selectableId)
}

/**
 * Finds the anchor for one end of the selection by widening that handle's raw offset to the unit
 * returned by `boundaryFunction`.
 */
fun resolveSelectionOffset(
    info: SelectableInfo, crossed: Boolean, isStart: Boolean, boundaryFunction: BoundaryFunction
): Selection.AnchorInfo {
    val rawOffset = if (isStart) info.rawStartHandleOffset else info.rawEndHandleOffset
    val boundary = with(boundaryFunction) { info.getBoundary(rawOffset) }
    // Picks whichever side of the unit widens the selection outward. With the unit at 4..9 and no
    // crossing, a start handle at 6 goes to 4 and an end handle at 6 goes to 9. When crossed, the
    // sides swap.
    val offset = if (crossed xor isStart) boundary.start else boundary.end
    return info.anchorForOffset(offset)
}

/**
 * Decides the anchor for the handle being dragged. It either snaps to a word boundary, keeps the
 * previous anchor, or uses the raw offset, depending on the selectable, the line and the direction
 * of the move.
 */
fun resolveHandleOffset(
    layout: SingleSelectionLayout, info: SelectableInfo, previousAnchor: Selection.AnchorInfo
): Selection.AnchorInfo {
    val isStartHandle = layout.isStartHandle
    val endOffset = info.rawEndHandleOffset
    val startOffset = info.rawStartHandleOffset
    val currentRawOffset = if (isStartHandle) startOffset else endOffset
    // Computed lazily, with no locking because it is used on a single thread, so the line lookup
    // runs only on paths that need it.
    val currentRawLine by lazy(LazyThreadSafetyMode.NONE) {
        info.textLayoutResult.getLineForOffset(currentRawOffset)
    }
    val otherRawOffset = if (isStartHandle) endOffset else startOffset
    // Also lazy, so the word lookup happens only when a path actually returns the snapped anchor.
    val snappedAnchor by lazy(LazyThreadSafetyMode.NONE) {
        val wordBoundary = info.textLayoutResult.getWordBoundary(currentRawOffset)
        // Takes the word start when this handle is at or before the other handle, and the word end
        // otherwise. For a word at 10..15, a handle at 12 with the other at 30 goes to 10.
        val wordOffset = if (currentRawOffset <= otherRawOffset) wordBoundary.start else wordBoundary.end
        // Only snap to the word boundary while it stays on the handle's line
        val snapped = if (info.textLayoutResult.getLineForOffset(wordOffset) == currentRawLine) wordOffset else currentRawOffset
        info.anchorForOffset(snapped)
    }
    // Any previous anchor whose selectableId differs from the current one gets the snapped anchor
    // straight away, with no regard to how the handle moved.
    if (previousAnchor.selectableId != info.selectableId) {
        return snappedAnchor
    }
    val previousRawOffset = info.rawPreviousHandleOffset
    // An unmoved handle returns the previous anchor unchanged, so no new anchor is created.
    if (currentRawOffset == previousRawOffset) {
        return previousAnchor
    }
    val layoutResult = info.textLayoutResult
    // Moving onto another line always snaps to the word boundary, without looking at which way the
    // handle moved.
    if (currentRawLine != layoutResult.getLineForOffset(previousRawOffset)) {
        return snappedAnchor
    }
    val previousOffset = previousAnchor.offset
    val previousWordBoundary = layoutResult.getWordBoundary(previousOffset)
    // An equal start and end counts as collapsed, which the flag below treats like not crossed.
    val crossStatus = when {
        startOffset < endOffset -> CrossStatus.NOT_CROSSED
        startOffset > endOffset -> CrossStatus.CROSSED
        else -> CrossStatus.COLLAPSED
    }
    // For a start handle with no crossing, or an end handle with a crossing, the flag is set when
    // the offset went down. In the other two cases it is set when the offset went up.
    val shrinking = if (isStartHandle xor (crossStatus == CrossStatus.CROSSED)) {
        currentRawOffset < previousRawOffset
    } else {
        currentRawOffset > previousRawOffset
    }
    // -1 as the previous raw offset is treated like a flagged move. Any other move that does not
    // set the flag keeps the exact raw offset.
    return if (previousRawOffset == -1 || currentRawOffset != previousRawOffset && shrinking) {
        // If the previous anchor sat inside a word rather than on one of its edges, the raw offset
        // is used. Snapping happens only when it was already on a boundary.
        if (previousOffset != previousWordBoundary.start && previousOffset != previousWordBoundary.end) {
            info.anchorForOffset(currentRawOffset)
        } else {
            snappedAnchor
        }
    } else {
        info.anchorForOffset(currentRawOffset)
    }
}

/**
 * Resolves both ends of the selection from one layout with the same boundary function and records
 * whether the handles are crossed.
 */
fun computeSelectionHandles(layout: SingleSelectionLayout, boundaryFunction: BoundaryFunction): Selection {
    // A collapsed selection counts as not crossed here, so its start widens to the unit's start
    // and its end widens to the unit's end.
    val crossed = layout.crossStatus == CrossStatus.CROSSED
    val info = layout.info
    return Selection(
        resolveSelectionOffset(info, crossed, true, boundaryFunction),
        resolveSelectionOffset(info, crossed, false, boundaryFunction),
        crossed
    )
}
