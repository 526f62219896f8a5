package app.ui4

/** The short video screens' shared values. */
object VideoScreens {
    /** The default flags the video lists pass on (none set). */
    @JvmField var defaultFlags: Int = 0
}
