package common

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The graph's navArgument lambdas that the other argument classes don't hold, selected by [kind]:
 * 25 chat's contactId, 26 and 27 filePreview's fileUrl and fileName, 28 and 29 the hotel routes' hotelId.
 */
class SharedLambdas(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val builder = arg as NavArgumentBuilder
        builder.type = when (kind) {
            25, 28, 29 -> NavType.IntType
            else -> NavType.StringType
        }
        return Unit
    }
}
