package A1

import androidx.compose.ui.graphics.drawscope.DrawScope

// A1.g_2 stands for a merged draw lambda: kind 28 runs the draw block it holds on the scope.
class g_2(private val kind: Int, private val block: Function1<Any?, Any?>) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) { block.invoke(scope) }
}
