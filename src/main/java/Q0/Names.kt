@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package Q0

import androidx.compose.material3.pulltorefresh.PullToRefreshState

// Q0.l_2 stands for material3's PullToRefreshState.
typealias l_2 = PullToRefreshState

/** The state's progress as the compiled code reads it (its anim, whose d() is the value): the distance pulled, 1 at the threshold. */
val PullToRefreshState.a: PullProgress get() = PullProgress(this)

class PullProgress(private val state: PullToRefreshState) {
    fun d(): Float = state.distanceFraction
}
