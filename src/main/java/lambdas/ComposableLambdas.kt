// lambdas.ComposableBlock stands for androidx.compose.runtime.internal.ComposableLambdaImpl (a1.e_2), ComposableBlocks and
// ComposableLambdas for ComposableLambdaKt (composableLambdaInstance, rememberComposableLambda).
package lambdas

import androidx.compose.runtime.Composer

typealias ComposableBlock = a1.e_2

object ComposableBlocks {
    /** composableLambdaInstance(key, tracked = true, block). */
    @JvmStatic
    fun create(key: Int, block: Any): a1.e_2 = a1.e_2(key, block, true)
}

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): a1.e_2 = a1.f_2.d(key, block, composer)
}
