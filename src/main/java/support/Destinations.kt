// support.Destinations stands for navigation-compose's NavGraphBuilderKt (composable and dialog with
// their defaults masks; the content, a ComposableLambda, is called with the composer), support.Arguments for NamedNavArgumentKt.navArgument.
package support

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument

private typealias Enter = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?
private typealias Exit = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?

object Destinations {
    /**
     * composable(route, arguments, enter, exit, popEnter, popExit, content); a bit of [mask] set
     * means that parameter takes its default (2 arguments, 8 enter, 16 exit, 32 popEnter, 64 popExit).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun addRoute(
        builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?,
        enter: Any?, exit: Any?, popEnter: Any?, popExit: Any?, content: Any, mask: Int,
    ) {
        builder.composable(
            route,
            if (mask and 2 != 0) emptyList() else arguments.orEmpty(),
            emptyList(),
            if (mask and 8 != 0) null else enter as Enter?,
            if (mask and 16 != 0) null else exit as Exit?,
            if (mask and 32 != 0) null else popEnter as Enter?,
            if (mask and 64 != 0) null else popExit as Exit?,
            null,
        ) { entry -> (content as ComposableLambda).invoke(this, entry, currentComposer, 0) }
    }

    /** dialog(route, dialogProperties = properties, content). */
    @JvmStatic
    fun addDialog(builder: NavGraphBuilder, route: String, properties: DialogProperties, content: Any) {
        builder.dialog(route, emptyList(), emptyList(), properties) { entry -> (content as ComposableLambda).invoke(entry, currentComposer, 0) }
    }
}

object Arguments {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun create(name: String, builder: Any): NamedNavArgument =
        navArgument(name, builder as NavArgumentBuilder.() -> Unit)
}
