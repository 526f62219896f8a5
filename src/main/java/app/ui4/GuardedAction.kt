/*
 * Wraps a click handler so that a click cancels the call instead when the call state is "calling"
 * or "waiting".
 */
package app.ui4

import app.chat.CallViewModel

/**
 * <p>通话状态守卫点击: 正在呼叫或等待时取消通话, 否则执行原点击处理</p>
 */
internal class GuardedAction(
    val state: String,            // 当前通话状态
    private val callViewModel: CallViewModel,
    private val onClick: () -> Unit,  // 包装的原 click handler
    val variant: Int
) : () -> Unit {
    override operator fun invoke() {
        // 两种用法行为相同
        when (this.variant) {
            0 -> {
                // state is fixed at construction, so the wrapper only reflects the state at the
                // time it was built. Any other state runs onClick.
                if (this.state == "calling" || this.state == "waiting") {
                    this.callViewModel.cancelCall()
                } else {
                    this.onClick()
                }
            }
            else -> {
                if (this.state == "calling" || this.state == "waiting") {
                    this.callViewModel.cancelCall()
                } else {
                    this.onClick()
                }
            }
        }
    }
}
