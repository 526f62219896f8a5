package screens

/** A like or view count as a video card shows it (ComposeBlocks kind 10): from ten thousand on, in 万 with one decimal. */
object Counts {
    @JvmStatic
    fun format(count: Int): String = if (count >= 10000) "%.1f万".format(count / 10000.0) else count.toString()
}
