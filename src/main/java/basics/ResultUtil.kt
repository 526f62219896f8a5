package basics

/**
 * basics.ResultUtil stands for kotlin.Result as compiled code boxes it (`Result.box-impl`, which Java can't name):
 * [value] is the result's value, or the failure `kotlin.ResultKt.createFailure` made. [result] is the kotlin.Result.
 */
class ResultUtil(@JvmField val value: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun <T> result(): Result<T> = M4.n_2.a(value)?.let { Result.failure(it) } ?: Result.success(value as T)
}
