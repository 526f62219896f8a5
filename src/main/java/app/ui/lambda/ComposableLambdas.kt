// app.ui.lambda.ComposableLambdas stands for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda).
package app.ui.lambda

import androidx.compose.runtime.Composer

object ComposableLambdas {
    /**
     * The Kotlin form of the same call, handing key, block and composer on to a1.f_2.d unchanged.
     */
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): a1.e_2 = a1.f_2.d(key, block, composer)
}
