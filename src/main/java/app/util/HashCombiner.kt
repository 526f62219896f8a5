package app.util

/** Joins message parts the toasts put together (the resource text, then the detail). */
object HashCombiner {
    @JvmStatic fun combine(first: String, second: String): String = first + second
    @JvmStatic fun combine(first: String, second: String, third: String): String = first + second + third
    /** The three parts one after another (ChatTitleProvider: the first members' names, 等, 的群聊). */
    @JvmStatic fun concat(first: String, second: String, third: String): String = first + second + third
}
