package app.ui4

/** The hotel room type row's colours (HotelRoomCardContent), as the long bits its Text calls take. */
object HotelRoomStyles {
    /** Read once by the row before it draws, so the holder is loaded; holds no items. */
    @JvmField val defaultItems: List<Any> = emptyList()
    /** Room type name: the grey of subtitles. */
    @JvmField val roomTypeTextColor: Long = 0xFF6B7280
    /** The breakfast tag: green. */
    @JvmField val breakfastTextColor: Long = 0xFF10B981
}
