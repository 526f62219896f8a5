/*
 * Acts as a single two-argument function whose integer kind, fixed at construction, picks one
 * composable to call again with three stored arguments, or, for kind 16, a coroutine task to
 * launch. For composable kinds, p1 is the Composer, p2 is ignored, and the stored changedFlags are
 * passed through ComposeRuntime.updateChangedFlags after the low bit is set. The secondary
 * constructors reorder their parameters into arg0, arg1 and arg2 so that the casts in each branch
 * line up. The casts are unchecked, so an argument of the wrong type for its kind fails with
 * ClassCastException when invoked. Every branch returns Unit.
 */
package app.chat.ui

import android.net.Uri
import androidx.lifecycle.y_2
import app.composable.ComposableLambda
import app.container.ContainerLayouts
import app.container.ContainerState
import app.contextmenu.ContextMenuState
import app.data.IncomingCallInfo
import app.data.TabBadges
import app.effects.LifecycleEffects
import app.main.MainTab
import app.material.BarLayoutState
import app.material.MaterialComponents
import app.material.SlotLayoutState
import app.menudata.ContextMenuDataProvider
import app.modifier.Modifier
import app.modifier.Placement
import app.saveable.SaveableStateHolder
import app.navigation2.screens.HotelScreensKt
import app.screens.MomentDetailKt
import app.navigation2.screens.MomentsScreenKt
import app.ui4.RealNameScreens
import app.screens.RemarkSaveTask
import app.state.ComposeRuntime
import app.state.Composer
import app.state.MutableState
import app.state.StateHolder
import app.text.TextFieldController
import app.ui.CallScreens
import app.ui.CardComponents
import app.ui.CarScreensKt
import app.ui.ContentFrame
import app.navigation2.screens.FriendProfileKt
import app.ui.JobScreensKt
import app.navigation2.screens.MiniappSplashKt
import app.ui.MusicShareUi
import app.navigation2.screens.NearbyUiKt
import app.ui.TabScreens
import app.ui.TagListKt
import app.ui.UriConfirmDialog
import app.update.UpdateDialog
import com.belleno.app.data.model.AppVersionInfo
import com.belleno.app.data.model.Car
import com.belleno.app.data.model.FavoriteItem
import com.belleno.app.data.model.FriendPermissions
import com.belleno.app.data.model.HotelOrder
import com.belleno.app.data.model.Job
import com.belleno.app.data.model.MiniappItem
import com.belleno.app.data.model.Moment
import com.belleno.app.data.model.MusicPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.state.*

class ComposableInvoker2(
    arg0: Any?,
    arg1: Any?,
    arg2: Any?,
    changedFlags: Int,
    kind: Int
) : (Any?, Any?) -> Any? {
    // Selects the branch in invoke. Kinds 0 to 28 have their own branches, and any other value,
    // including negatives, falls through to the else branch.
    @JvmField val kind: Int = kind
    // arg0, arg1 and arg2 are cast per kind inside invoke. The same slot can hold a state object,
    // a lambda, a model or a CoroutineScope depending on kind.
    @JvmField val arg0: Any? = arg0
    // For composable kinds this is the changed bitmask handed back to the composable. For kind 16
    // it holds the friend id and is never passed to updateChangedFlags.
    @JvmField val changedFlags: Int = changedFlags
    @JvmField val arg1: Any? = arg1
    @JvmField val arg2: Any? = arg2

    // Builds the remark-save case. The scope goes into arg0, the two states into arg1 and arg2,
    // and friendId is stored in the changedFlags slot. The kind is always 16.
    constructor(friendId: Int, remarkState: MutableState<*>, tagsState: MutableState<*>, scope: CoroutineScope) :
        this(scope, remarkState, tagsState, friendId, 16)

    // Reorders its parameters so that callback becomes arg0, onChange becomes arg1 and onAction
    // becomes arg2.
    constructor(onAction: Function0<*>, callback: Function<*>, onChange: Function1<*, *>, changedFlags: Int, kind: Int) :
        this(callback, onChange, onAction, changedFlags, kind)

    // Keeps value as arg0 but stores callback as arg1 and onAction as arg2. Branches that pass
    // arg2 before arg1 therefore receive onAction ahead of callback.
    constructor(value: Any?, onAction: Function0<*>, callback: Function<*>, changedFlags: Int, kind: Int) :
        this(value, callback, onAction, changedFlags, kind)

    // p1 must be a Composer for every kind except 16, where p1 and p2 carry the remark text and
    // the tag list. The result is always Unit.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Each composable branch sets bit 1 before updating the flags. For example, stored
                // flags of 6 become 7 and are then passed to updateChangedFlags.
                TextContextMenu.render(
                    arg0 as ContextMenuState,
                    arg1 as ContextMenuDataProvider,
                    arg2 as () -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            1 -> {
                ContentFrame.Content(
                    arg0 as Modifier,
                    arg1 as StateHolder,
                    arg2 as ComposableLambda,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            2 -> {
                CardComponents.FieldFrame(
                    arg0 as TextFieldController,
                    arg1 as Placement,
                    arg2 as ComposableLambda,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            3 -> {
                MaterialComponents.SlotLayout(
                    arg0 as SlotLayoutState,
                    arg1 as Modifier,
                    arg2 as (Any?, Any?, Any?) -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            4 -> {
                MaterialComponents.BarLayout(
                    arg0 as BarLayoutState,
                    arg1 as Modifier,
                    arg2 as (Any?, Any?, Any?) -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            5 -> {
                LifecycleEffects.LifecycleEffect(
                    arg0 as y_2,
                    arg1 as (Any?) -> Unit,
                    arg2 as () -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                // Flags are updated first and the low bit is set afterwards here
                val flags = ComposeRuntime.updateChangedFlags(changedFlags) or 1
                (arg0 as ComposableLambda).call(arg1, arg2, composer, flags)
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                val flags = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                val content = arg2 as ComposableLambda
                (arg0 as SaveableStateHolder).SaveableStateProvider(arg1, content, composer, flags)
                return Unit
            }
            8 -> {
                ContainerLayouts.Container(
                    arg0 as ContainerState,
                    arg1 as Modifier,
                    arg2 as ComposableLambda,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            9 -> {
                // arg2 is passed ahead of arg1 here, so the second stored lambda fills the first
                // lambda parameter of Show.
                UpdateDialog.Show(
                    arg0 as AppVersionInfo,
                    arg2 as () -> Unit,
                    arg1 as () -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            10 -> {
                UriConfirmDialog.UriConfirmDialog(
                    arg0 as Uri,
                    arg1 as (Any?) -> Unit,
                    arg2 as () -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            11 -> {
                TabScreens.TabBar(
                    arg0 as MainTab,
                    arg1 as (Any?) -> Unit,
                    arg2 as TabBadges,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            12 -> {
                // Like kind 9, this branch swaps arg1 and arg2 when passing the two callbacks.
                CarScreensKt.CarItem(
                    arg0 as Car,
                    arg2 as () -> Unit,
                    arg1 as () -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            13 -> {
                TagListKt.TagList(
                    arg0 as List<*>,
                    arg1 as (Any?) -> Unit,
                    arg2 as Modifier,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            14 -> {
                CardComponents.FavoriteItemCard(
                    arg0 as FavoriteItem,
                    arg1 as (Any?) -> Unit,
                    arg2 as () -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            15 -> {
                // This call passes arg2 as the no-argument lambda and arg1 as the one-argument
                // lambda, in the reverse of the stored order.
                FriendProfileKt.PermissionsSection(
                    arg0 as FriendPermissions,
                    arg2 as () -> Unit,
                    arg1 as (Any?) -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            16 -> {
                // Kind 16 is not a composable call. The function is invoked with the new remark
                // and tags, and the saved friend id comes from changedFlags.
                val remark = p1 as String
                val tags = p2 as List<*>
                val remarkState = arg1 as MutableState<*>
                val tagsState = arg2 as MutableState<*>
                val friendId = changedFlags
                // The task receives both MutableState objects so that it can write the saved
                // values back. The last constructor argument is passed as null.
                val task = RemarkSaveTask(friendId, remark, tags, remarkState, tagsState, null)
                (arg0 as CoroutineScope).launch(block = task)
                return Unit
            }
            17 -> {
                MomentDetailKt.CommentItem(
                    arg0 as Moment,
                    arg1 as (Any?) -> Unit,
                    arg2 as (Any?) -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            18 -> {
                // The lambdas are passed as arg2 then arg1. Only arg1 is cast to a two-parameter
                // function.
                HotelScreensKt.PrimaryButton(
                    arg0 as String,
                    arg2 as () -> Unit,
                    arg1 as (Any?, Any?) -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            19 -> {
                HotelScreensKt.OrderStatusBadge(
                    arg0 as HotelOrder,
                    arg2 as () -> Unit,
                    arg1 as () -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            20 -> {
                // Unlike most branches, no model object is passed first. arg2 leads, followed by
                // arg0 and arg1 as one-argument callbacks.
                HotelScreensKt.OrderListScreen(
                    arg2 as () -> Unit,
                    arg0 as (Any?) -> Unit,
                    arg1 as (Any?) -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            21 -> {
                HotelScreensKt.OrderDetailScreen(
                    arg0 as String,
                    arg2 as () -> Unit,
                    arg1 as () -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            22 -> {
                CallScreens.IncomingCallPulse(
                    arg0 as IncomingCallInfo,
                    arg2 as () -> Unit,
                    arg1 as () -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            23 -> {
                JobScreensKt.JobCard(
                    arg0 as Job,
                    arg2 as () -> Unit,
                    arg1 as () -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            24 -> {
                MiniappSplashKt.SplashScreen(
                    arg0 as MiniappItem,
                    arg2 as () -> Unit,
                    arg1 as (Any?) -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            25 -> {
                MomentsScreenKt.MomentItem(
                    arg0 as Moment,
                    arg2 as () -> Unit,
                    arg1 as () -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            26 -> {
                // arg0 here is the CoroutineScope itself, which is handed to renderCover together
                // with two callbacks.
                MomentsScreenKt.renderCover(
                    arg0 as CoroutineScope,
                    arg1 as (Any?) -> Unit,
                    arg2 as (Any?) -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            27 -> {
                MusicShareUi.renderPostCard(
                    arg0 as MusicPost,
                    arg2 as () -> Unit,
                    arg1 as () -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            28 -> {
                // arg2 leads as a no-argument lambda, and arg0 must be a three-parameter function.
                NearbyUiKt.NearbyUserCard(
                    arg2 as () -> Unit,
                    arg0 as (Any?, Any?, Any?) -> Unit,
                    arg1 as (Any?) -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            else -> {
                // Reached for every kind not matched above. Here arg0 and arg1 are both Strings
                // and arg2 is the change callback.
                RealNameScreens.InputField(
                    arg0 as String,
                    arg1 as String,
                    arg2 as (Any?) -> Unit,
                    p1 as Composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
        }
    }
}
