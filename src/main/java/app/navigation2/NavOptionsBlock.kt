package app.navigation2

import androidx.navigation.NavOptionsBuilder

/** The NavOptionsBuilder blocks of [NavigationActions] under the name the Java callers use. */
class NavOptionsBlock(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(p0: NavOptionsBuilder) {
        NavigationActions(kind).invoke(p0)
    }
}
