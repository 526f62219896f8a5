// a1.e_2 stands for androidx.compose.runtime.internal.ComposableLambdaImpl: a ComposableLambda that hands every call on
// to the real ComposableLambdaImpl (built with key, tracked and block).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a1

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

class e_2 private constructor(private val impl: ComposableLambdaImpl) : ComposableLambda by impl {
    constructor(key: Int, block: Any, tracked: Boolean) : this(ComposableLambdaImpl(key, tracked, block))

    fun update(block: Any) = impl.update(block)
}
