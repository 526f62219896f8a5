package app.ui4

/** Values of the red packet screens that Java lines read under the name RedPacketScreens. */
object RedPacketScreens {
    /** The colour of a grab's amount and of its 手气最佳 mark (LazyItemContent kind 5): the red packet amber, as long bits. */
    @JvmField val highlightColor: Long = RedPacketAmber.value.toLong()
}
