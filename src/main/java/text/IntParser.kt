package text

/** Stands for kotlin.text's StringsKt: repeat(count, text) is text.repeat(count). */
object IntParser {
    @JvmStatic
    fun repeat(count: Int, text: String): String = text.repeat(count)
}
