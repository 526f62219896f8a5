/*
 * Supplies the content of each item in a lazy list or pager, in two modes set by the constructor
 * used: post cards and full video pages. Each call reads the item at the index given as the second
 * argument and builds the callbacks that item needs. It caches those callbacks in composer slots,
 * so recomposition reuses them until their inputs change. The modes share fields, so state,
 * stateB, callback and stateC hold different objects depending on which constructor ran.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui4

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.common.ActionDispatcher
import app.ui4.ActionLambda
import app.ui.MusicShareUi
import app.ui3.ComposeGroupUtils
import com.belleno.app.data.model.MusicPost
import com.belleno.app.data.model.VideoItem
import kotlinx.coroutines.CoroutineScope

internal class FeedContentLambda : Function4<Any, Int, Composer, Int, Unit> {
	private val kind: Int
	private val state: MutableState<*>
	private val stateB: MutableState<*>

	constructor(
		posts: List<*>,
		scope: CoroutineScope,
		pagerState: MutableState<*>,
		videoList: MutableState<*>,
		currentPage: MutableState<*>,
		mainTab: MutableState<*>
	) {
		this.kind = 0
		this.data = posts
		this.scope = scope
		this.state = pagerState
		this.stateB = videoList
		this.callback = currentPage
		this.stateC = mainTab
	}

	private val callback: Any?
	private val data: Any?
	private val scope: CoroutineScope
	private val stateC: Any?

	constructor(
		player: PagerState,
		scope: CoroutineScope,
		onNavigateToProfile: Function1<*, *>,
		videoList: MutableState<*>,
		scrollState: MutableIntState,
		pagerState: MutableState<*>,
	) {
		this.kind = 1
		this.data = player
		this.scope = scope
		this.callback = onNavigateToProfile
		this.state = videoList
		this.stateC = scrollState
		this.stateB = pagerState
	}

	override fun invoke(p1: Any, p2: Int, p3: Composer, p4: Int) {
		when (kind) {
			0 -> {
				// 帖子 item
				var dirty = if ((p4 and 6) == 0) {
					(if (p3.changed(p1)) 4 else 2) or p4
				} else {
					p4
				}
				// Bits 0x30 do the same for the index: 32 means changed and 16 means unchanged.
				if ((p4 and 0x30) == 0) {
					dirty = dirty or (if (p3.changed(p2)) 32 else 16)
				}
				// Skipping is possible only when the masked bits equal 146: both arguments
				// unchanged, bit 0x80 set and bit 1 clear. With p4 = 0 and nothing changed, dirty
				// is 18, so the body still runs.
				if (p3.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
					val post = (data as List<*>)[p2] as MusicPost
					p3.startReplaceGroup(1370416940)
					p3.startReplaceGroup(1152587967)
					val clickChanged = p3.changedInstance(scope) or p3.changed(post)
					// Remembered values are read in a fixed slot order. Moving or removing any of
					// these reads shifts every later cached callback.
					var view = p3.rememberedValue()
					if (clickChanged || view === Composer.Empty) {
						view = ClickAction(scope, post, state, stateB, callback as MutableState<*>)
						p3.updateRememberedValue(view)
					}
					val commentChanged = ComposeGroupUtils.switchGroupChangedInstance(p3, false, 1152599794, scope)
					var onComment = p3.rememberedValue()
					if (commentChanged || onComment === Composer.Empty) {
						onComment = ActionDispatcher(3, scope)
						p3.updateRememberedValue(onComment)
					}
					p3.endReplaceGroup()
					p3.startReplaceGroup(1152610154)
					val shareChanged = p3.changed(post)
					var onShare = p3.rememberedValue()
					if (shareChanged || onShare === Composer.Empty) {
						onShare = ActionLambda(post, 11, stateC as MutableState<*>)
						p3.updateRememberedValue(onShare)
					}
					p3.endReplaceGroup()
					MusicShareUi.renderPostCard(
						post,
						view as () -> Unit,
						onComment as (Any?) -> Unit,
						onShare as () -> Unit,
						p3,
						0
					)
					// Closes the outer replace group; each start call here must stay paired with
					// an end call.
					p3.endReplaceGroup()
				} else {
					p3.skipToGroupEnd()
				}
			}
			else -> {
				// 视频 item
				val item = (state.value as List<*>)[p2] as VideoItem
				// True only for the page the pager shows now, which tells the player item whether
				// it is the active one.
				val p = (data as PagerState).currentPage == p2
				p3.startReplaceGroup(790528991)
				// The index counts as changed when the caller's bits say so (32), or when those
				// bits are unknown and the composer reports a change. For example, p4 & 0x70 = 0
				// gives 0 xor 0x30 = 48 > 32, so changed(p2) is asked; 0x10 gives 32, so it is
				// not.
				val pageChanged = p3.changedInstance(scope) or p3.changedInstance(item) or
					(((p4 and 0x70) xor 0x30) > 32 && p3.changed(p2) || (p4 and 0x30) == 32)
				var onPage = p3.rememberedValue()
				if (pageChanged || onPage === Composer.Empty) {
					onPage = VideoPageLambda(scope, item, state, p2)
					p3.updateRememberedValue(onPage)
				}
				p3.endReplaceGroup()
				p3.startReplaceGroup(790556262)
				val shopChanged = p3.changedInstance(item)
				var onShop = p3.rememberedValue()
				if (shopChanged || onShop === Composer.Empty) {
					onShop = ShopActionHandler(item, stateC as MutableIntState, stateB, 3)
					p3.updateRememberedValue(onShop)
				}
				val likeChanged = ComposeGroupUtils.switchGroupChangedInstance(p3, false, 790558935, scope) or
					p3.changedInstance(item)
				var onLike = p3.rememberedValue()
				if (likeChanged || onLike === Composer.Empty) {
					onLike = VideoAction(scope, 13, item)
					p3.updateRememberedValue(onLike)
				}
				p3.endReplaceGroup()
				p3.startReplaceGroup(790563036)
				val itemChanged = p3.changedInstance(item)
				val onNavigate = callback as Function1<*, *>
				val navigateChanged = itemChanged or p3.changed(onNavigate)
				var onComment = p3.rememberedValue()
				if (navigateChanged || onComment === Composer.Empty) {
					onComment = VideoAction(item, 14, onNavigate)
					p3.updateRememberedValue(onComment)
				}
				p3.endReplaceGroup()
				VideoPlayerItem(
					item,
					p,
					onPage as () -> Unit,
					onShop as () -> Unit,
					onLike as () -> Unit,
					onComment as () -> Unit,
					p3,
					0
				)
			}
		}
	}
}
