/*
 * ActionRunner is one no-argument function object whose behaviour is picked by the integer kind,
 * with up to three captured values that each branch casts to the types it needs. Most branches are
 * UI handlers: they update Compose state holders, start launchers or callbacks, and launch
 * coroutine tasks. Others restore composer state, build a stack trace from slot-table groups,
 * release a tagged counter, drop socket listeners and settle scroll-into-view requests. Kind 0
 * returns true and kind 2 returns a StackTraceInfo. Every other branch that returns ends with
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.changes.ChangeBuffer
import app.changes.OperationTrace
import app.chat.CallViewModel
import app.chat.ChatViewModel
import app.chat.ClearChatHistoryJob
import app.chat.PendingChatClear
import app.concurrent.Releasable
import app.diagnostics.StackTraceInfo
import app.diagnostics.TraceFrame
import app.navigation.RouteController
import app.navigation2.DelayedNavigation
import app.navigation2.VideoCallRoute
import app.navigation2.VoiceCallRoute
import app.network.SocketManager
import app.notification.PaymentAlertHelper
import app.scheduler.CounterHolder
import app.scroll.ScrollAnimationState
import app.scroll.ScrollIntoViewNode
import app.scroll.ScrollSpec
import app.scroll.ViewRequest
import app.state.ComposerCore
import app.state.GroupAnchor
import app.state.MovableContentReference
import app.state.SlotTableReader
import app.state.SlotTableWriter
import app.trace.GroupTrace
import app.ui.MusicShareUi
import app.ui4.ActionDispatcher3
import app.ui4.DeleteMessageTask
import app.ui4.MessageIdPredicate
import app.ui4.updateFlag
import app.ui4.MomentCacheSaver
import app.ui4.SaveImageAction
import com.belleno.app.R
import com.belleno.app.data.model.AppVersionInfo
import com.belleno.app.data.model.Job
import com.belleno.app.data.model.Message
import com.belleno.app.data.model.MiniappItem
import com.belleno.app.data.model.Moment
import com.belleno.app.data.model.MusicPost
import com.belleno.app.data.model.MusicPublisher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import app.state.*
import app.scroll.*

class ActionRunner : () -> Any? {
    // Selects the branch in invoke. Kinds 0 to 28 have their own branches, and any other value
    // runs the language-change branch.
    val kind: Int
    // The meaning of each captured slot depends on kind. The two constructors that take a
    // CoroutineScope both put it in captured3, so branches that launch work read the scope from
    // there.
    val captured1: Any?
    val captured2: Any?
    val captured3: Any?

    constructor(composer: ComposerCore, changes: ChangeBuffer, reader: SlotTableReader, reference: MovableContentReference) {
        // This constructor always sets kind 1, the composer-swap branch. It stores the composer,
        // change buffer and reader in that branch's slot order and does not store the reference.
        this.kind = 1
        this.captured1 = composer
        this.captured2 = changes
        this.captured3 = reader
    }

    // The scope comes before the other captures here, but it still goes to captured3. Callers
    // therefore get the same slot layout whichever argument order they use.
    constructor(scope: CoroutineScope, captured1: Any?, captured2: Any?, kind: Int) {
        this.kind = kind
        this.captured3 = scope
        this.captured1 = captured1
        this.captured2 = captured2
    }

    // Same layout as the previous constructor, with the scope taken as the second argument.
    constructor(captured1: Any?, scope: CoroutineScope, captured2: Any?, kind: Int) {
        this.kind = kind
        this.captured1 = captured1
        this.captured3 = scope
        this.captured2 = captured2
    }

    // General form: the three values are stored in argument order for branches that don't capture
    // a scope, or that capture it in the third position.
    constructor(captured1: Any?, captured2: Any?, captured3: Any?, kind: Int) {
        this.kind = kind
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val sheetState = captured1 as androidx.compose.material3.SheetState
                val scope = captured3 as CoroutineScope
                // The sheet's confirmValueChange veto is checked before expanding. If it refuses,
                // no animation is launched, but the handler still returns true.
                if (sheetState.dragState.confirmValueChange(SheetAnchor.Expanded)) {
                    scope.launch(block = SheetExpandTask(sheetState, null))
                }
                return true
            }
            1 -> {
                val changes = captured2 as ChangeBuffer
                val reader = captured3 as SlotTableReader
                val composer = captured1 as ComposerCore
                val writer = composer.changeWriter
                // Each value swapped below is saved first and restored in a finally block,
                // innermost first. The writer and composer get back their earlier changes, reader,
                // node-count overrides, provider updates and implicitRootStart on every exit path,
                // including exceptions.
                val savedChanges = writer.changes
                try {
                    writer.changes = changes
                    val savedReader = composer.reader
                    val savedNodeCounts = composer.nodeCountOverrides
                    val savedProviderUpdates = composer.providerUpdates
                    // Overrides and provider updates are cleared for the duration so the
                    // swapped-in reader is not combined with state left over from the outer
                    // composition.
                    composer.nodeCountOverrides = null
                    composer.providerUpdates = null
                    try {
                        composer.reader = reader
                        val savedImplicitRootStart = writer.implicitRootStart
                        try {
                            writer.implicitRootStart = false
                            throw NullPointerException()
                        } finally {
                            writer.implicitRootStart = savedImplicitRootStart
                        }
                    } finally {
                        composer.reader = savedReader
                        composer.nodeCountOverrides = savedNodeCounts
                        composer.providerUpdates = savedProviderUpdates
                    }
                } finally {
                    writer.changes = savedChanges
                }
            }
            2 -> {
                val writer = captured2 as SlotTableWriter
                val anchor = captured1 as GroupAnchor?
                if (anchor != null) {
                    // The writer is moved forward by the distance from its current group to the
                    // anchor's group. For example, at group 10 with the anchor at index 14 it
                    // advances by 4, so the group trace starts at the anchored group.
                    writer.advanceBy(writer.anchorIndex(anchor) - writer.currentGroup)
                }
                val frames = GroupTrace.collect(writer, null, writer.currentGroup, null)
                // The first group frame's offset selects the recorded operation frames. A null
                // offset is passed through to framesFor and leaves the operation frames unchanged.
                val offset = frames.firstOrNull()?.offset
                var operationFrames = (captured3 as OperationTrace).framesFor(offset)
                if (offset != null && operationFrames.isNotEmpty()) {
                    val head = operationFrames.first()
                    val rest = operationFrames.drop(1)
                    // The first operation frame takes over the offset of the group frame.
                    operationFrames = listOf(TraceFrame(head.group, null, offset)) + rest
                }
                // Group frames come first, followed by the operation frames, in one trace.
                return StackTraceInfo(frames + operationFrames)
            }
            3 -> {
                (captured1 as Releasable).release()
                val counter: AtomicInteger = (captured2 as CounterHolder).counter
                // Worked example: with tag 2 and a counter of (2 shl 27) + 5, the compare-and-set
                // writes (2 shl 27) + 4. If bits 27..30 hold any other value, the same value is
                // written back, so the loop ends with no change.
                val tag = (captured3 as Ref.IntRef).element
                var current: Int
                // Decrement only while bits 27..30 still hold the captured tag.
                do {
                    current = counter.get()
                } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == tag) current - 1 else current))
            }
            4 -> {
                val listeners = captured1 as MutableList<Any?>
                listeners.remove(captured2 as Function1<*, *>)
                // When the last listener is removed, the whole entry for this key is dropped from
                // the socket listener map rather than leaving an empty list behind.
                if (listeners.isEmpty()) {
                    SocketManager.listeners.remove(captured3 as String)
                }
            }
            5 -> {
                val node = captured1 as ScrollIntoViewNode
                val queue = node.requests
                // Requests are settled from the end of the queue. Each one whose bounds are null
                // or fully visible has its continuation resumed and is removed, and the loop stops
                // at the first request still partly off screen.
                while (true) {
                    val pending = queue.items
                    val size = pending.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val bounds = (pending.content[size - 1] as ViewRequest).currentBounds()
                    if (bounds != null && !node.isFullyVisible(bounds)) {
                        break
                    }
                    val items = queue.items
                    (items.removeAt(items.size - 1) as ViewRequest).continuation.resume(Unit)
                }
                // Focus tracking stops only when the focused child's bounds exist and are fully
                // visible. Otherwise it stays on for later passes.
                if (node.trackingFocusedChild) {
                    val focused = node.focusedChildBounds()
                    if (focused != null && node.isFullyVisible(focused)) {
                        node.trackingFocusedChild = false
                    }
                }
                // The delta is computed with a zero time argument and written to the animation
                // state, which then drives the scroll toward the remaining requests.
                val delta = node.scrollDelta(captured3 as ScrollSpec, 0L)
                (captured2 as ScrollAnimationState).value = delta
            }
            6 -> {
                val context = captured1 as Context
                val appInfo = captured2 as AppVersionInfo
                // A null or blank download URL falls back to a fixed default page, so an intent is
                // always built.
                val downloadUrl = appInfo.downloadUrl?.takeUnless { it.isBlank() }
                    ?: "https://www.app-download.example/"
                // runCatching absorbs a failure to start the activity, for example when no app
                // handles the URL, so the dialog logic below still runs.
                runCatching {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
                // A forced update keeps the dialog open even after the download page has been
                // opened, and only an optional update clears it.
                if (!appInfo.force) {
                    (captured3 as MutableState<Any?>).value = null
                }
            }
            7 -> {
                // Dismissing is ignored for forced updates. For optional ones the flag is set and
                // the dialog state cleared together.
                if (!(captured1 as AppVersionInfo).force) {
                    (captured2 as MutableState<Boolean>).value = true
                    (captured3 as MutableState<Any?>).value = null
                }
            }
            8 -> {
                val callViewModel = captured1 as CallViewModel
                val scope = captured3 as CoroutineScope
                val navigator = captured2 as RouteController
                // The ringtone stops before the call lookup, so it ends even if the lookup or
                // navigation throws.
                PaymentAlertHelper.stopCallRingtone()
                try {
                    val call = callViewModel.getCall()
                    if (call != null) {
                        val avatarUrl = call.avatarUrl
                        val name = call.name
                        val peerId = call.peerId
                        SocketManager.connect(true)
                        // Only the exact string "video" picks the video route. Any other call type
                        // goes to the voice route.
                        val route = if (call.callType == "video") {
                            VideoCallRoute.build(peerId, name, avatarUrl, true)
                        } else {
                            VoiceCallRoute.build(peerId, name, avatarUrl, true)
                        }
                        // Navigation runs in a launched task on the given scope instead of
                        // directly in this click handler. Any exception thrown before this point
                        // is caught below and leaves the screen where it is.
                        scope.launch(block = DelayedNavigation(navigator, route, null))
                    }
                } catch (e: Exception) {
                }
            }
            9 -> {
                val onToggle = captured1 as () -> Any?
                val selected = captured2 as MutableState<Boolean>
                val selectedCount = captured3 as MutableIntState
                val wasSelected = selected.value
                selected.value = !selected.value
                // The count moves with the flag. For example, with a count of 3 and the item not
                // selected, the flag becomes true and the count 4. Deselecting brings it back to
                // 3.
                selectedCount.intValue = selectedCount.intValue + if (!wasSelected) 1 else -1
                onToggle()
            }
            10 -> {
                val action = captured1 as String
                val imagePickerLauncher = captured2 as () -> Any?
                val filePickerLauncher = captured3 as () -> Any?
                if (action == "group") {
                    imagePickerLauncher()
                } else {
                    filePickerLauncher()
                }
            }
            11 -> {
                val dialogState = captured1 as MutableState<Any?>
                val source = captured2 as NavigationHost
                val scope = captured3 as CoroutineScope
                // The dialog is closed first, and saving continues in a coroutine on the captured
                // scope.
                dialogState.value = null
                scope.launch(block = SaveImageAction(source, null))
            }
            12 -> {
                val selectedMessage = captured2 as MutableState<Message?>
                val menuTarget = captured3 as MutableState<Any?>
                // The tapped message becomes the selection and the context menu target is cleared
                // in the same step.
                selectedMessage.value = captured1 as Message
                menuTarget.value = null
            }
            13 -> {
                val message = captured1 as Message
                val menuTarget = captured2 as MutableState<Any?>
                val coroutineScope = captured3 as CoroutineScope
                // Deletion is launched and the menu closed right away, without waiting for the
                // delete task to finish.
                coroutineScope.launch(block = DeleteMessageTask(message, null))
                menuTarget.value = null
            }
            14 -> {
                val chatViewModel = captured1 as ChatViewModel
                val message = captured2 as Message
                val menuTarget = captured3 as MutableState<Any?>
                // Messages matching the predicate built from this message are removed from the
                // local list only. Nothing is launched.
                chatViewModel.messages.removeAll(MessageIdPredicate(message, 0))
                menuTarget.value = null
            }
            15 -> {
                val selection = captured1 as SnapshotStateList<*>
                val menuTarget = captured2 as MutableState<Any?>
                val confirmVisible = captured3 as MutableState<Boolean>
                // With an empty selection the menu stays open and no confirmation appears.
                if (!selection.isEmpty()) {
                    menuTarget.value = null
                    confirmVisible.value = true
                }
            }
            16 -> {
                val selection = captured1 as SnapshotStateList<Any?>
                val chatViewModel = captured2 as ChatViewModel
                val confirmVisible = captured3 as MutableState<Boolean>
                // The ids are copied into a set before the selection is cleared, so the removal
                // predicate keeps its own membership data.
                val ids = selection.toSet()
                chatViewModel.messages.removeAll(ActionDispatcher3(0, ids))
                confirmVisible.value = false
                selection.clear()
            }
            17 -> {
                val context = captured1 as Context
                val cameraLauncher = captured2 as ActivityResultLauncher<Uri>
                val cameraImageUri = captured3 as MutableState<Uri?>
                // The timestamp in the file name gives each capture its own cache file.
                val photoFile = File(context.cacheDir, "photo_" + System.currentTimeMillis() + ".jpg")
                // The authority must match a FileProvider declared for this package, and the file
                // must lie under one of its configured paths. Otherwise FileProvider throws
                // IllegalArgumentException.
                val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", photoFile)
                // The URI is stored before launching so that the camera result handler can read
                // where the photo was written.
                cameraImageUri.value = uri
                cameraLauncher.launch(cameraImageUri.value!!)
            }
            18 -> {
                val onResult = captured1 as (Int, Int) -> Any?
                val first = captured2 as MutableIntState
                val second = captured3 as MutableIntState
                // The callback receives the two values in capture order, read at click time.
                onResult(first.intValue, second.intValue)
            }
            19 -> {
                val onOpenConversation = captured1 as (String, List<String>) -> Any?
                val userIdsInput = captured2 as MutableState<String>
                val groupName = captured3 as MutableState<String>
                // Both the ASCII comma and the full-width comma separate ids, and blank parts are
                // dropped. For example, "a, b，,c" gives [a, b, c], and empty input gives an empty
                // list.
                val userIds = userIdsInput.value.split(",", "，")
                    .map { it.trim() }
                    .filter { !it.isBlank() }
                onOpenConversation(groupName.value, userIds)
            }
            20 -> {
                val date = captured1 as DateSource
                val formattedDate = captured2 as MutableState<String>
                val journeyDate = captured3 as MutableState<Boolean>
                val millis = date.selectedDateMillis
                // With no date picked, the text keeps its previous value, but the picker is still
                // closed below.
                if (millis != null) {
                    // Formatting uses the default locale and time zone. For example, millis 0
                    // gives 1970-01-01 when the zone is UTC.
                    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    formattedDate.value = format.format(Date(millis))
                }
                journeyDate.value = false
            }
            21 -> {
                val job = captured1 as Job
                val context = captured2 as Context
                val booleanArrayInit = captured3 as MutableState<Boolean>
                // A job without a publisher shows a toast instead of setting the flag.
                if (job.publisher == null) {
                    Toast.makeText(context, context.getString(R.string.robot_designer_load_failed), Toast.LENGTH_SHORT).show()
                } else {
                    booleanArrayInit.value = true
                }
            }
            22 -> {
                val pendingClear = captured1 as MutableState<PendingChatClear?>
                val chatViewModel = captured2 as ChatViewModel
                val confirmVisible = captured3 as MutableState<Boolean>
                // The clear job runs only when a request is pending. Launching it in
                // viewModelScope lets it outlive this composable until the ViewModel is cleared.
                val request = pendingClear.value
                if (request != null) {
                    val id = request.id
                    chatViewModel.viewModelScope.launch(
                        block = ClearChatHistoryJob(request.conversationId, chatViewModel, id, request.peerId, null)
                    )
                }
                // The confirmation is hidden whether or not a request existed, and pendingClear
                // itself is left as it is.
                confirmVisible.value = false
            }
            23 -> {
                val config = captured1 as MiniappItem
                val selectedItem = captured2 as MutableState<MiniappItem?>
                val visibility = captured3 as MutableState<Boolean>
                // The item is stored before the visibility flag changes, so the shown content has
                // its item in place when it appears.
                selectedItem.value = config
                updateFlag(visibility, true)
            }
            24 -> {
                val text = captured1 as String
                val onSelect = captured2 as (String) -> Any?
                val dialogState = captured3 as MutableState<Any?>
                // The dialog is closed before the callback runs, so the callback can open another
                // dialog without it being cleared afterwards.
                dialogState.value = null
                onSelect(text)
            }
            25 -> {
                val onResult = captured1 as (String, String) -> Any?
                val path = captured2 as String
                val showOptions = captured3 as MutableState<Boolean>
                // The options are hidden and the path is passed on with the fixed type "video".
                showOptions.value = false
                onResult(path, "video")
            }
            26 -> {
                val likeStates = captured1 as SnapshotStateMap<Int, Pair<Boolean, Int>>
                val moment = captured2 as Moment
                val coroutineScope = captured3 as CoroutineScope
                // The current state comes from the map override when one exists, and otherwise
                // from the moment's own fields.
                val liked = likeStates[moment.id]?.first ?: moment.isLiked
                val likeCount = likeStates[moment.id]?.second ?: moment.likeCount
                // Worked example: a moment that is not liked, with 5 likes and no map entry,
                // becomes (true, 6). A second tap turns it into (false, 5).
                likeStates[moment.id] = Pair(!liked, (if (!liked) 1 else -1) + likeCount)
                // The saver receives the state from before the toggle alongside the map that now
                // holds the new state.
                coroutineScope.launch(block = MomentCacheSaver(moment, likeStates, liked, likeCount, null))
            }
            27 -> {
                val host = captured1 as MusicPost
                val onToggle = captured2 as (Any?) -> Any?
                val toggled = captured3 as MutableState<Boolean>
                val publisher: MusicPublisher? = host.publisher
                val publisherId = publisher?.id
                // Without a publisher id, the tap does nothing: neither the toggle nor the
                // callback runs.
                if (publisherId != null) {
                    toggled.value = !MusicShareUi.readToggle(toggled)
                    onToggle(publisherId)
                }
            }
            28 -> {
                val selectedIndex = captured2 as MutableState<Int?>
                val expanded = captured3 as MutableState<Boolean>
                // The chosen index, which may be null, is stored and the dropdown collapses.
                selectedIndex.value = captured1 as Int?
                expanded.value = false
            }
            else -> {
                val lang = captured1 as String
                val context = captured2 as Context
                val currentLang = captured3 as MutableState<String>
                // Picking the language already in use does nothing, which also avoids needless
                // activity restarts.
                if (currentLang.value != lang) {
                    currentLang.value = lang
                    // apply writes asynchronously, and the new value is already visible to readers
                    // of these preferences in this process.
                    context.getSharedPreferences("belleno_prefs", Context.MODE_PRIVATE).edit().putString("app_lang", lang).apply()
                    // The UI is recreated only when the context is an Activity. Otherwise only the
                    // state and preference change.
                    val activity = context as? Activity
                    activity?.recreate()
                }
            }
        }

        // Reached by every branch that does not return earlier, meaning all but kinds 0 and 2.
        return Unit
    }
}
