package audio

/** Where a call's sound goes: ON the loudspeaker, OFF the earpiece. */
enum class OutputMode { ON, OFF }
