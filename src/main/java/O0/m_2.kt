package O0

/** The start ([a]) and end ([b]) padding, in dp, of the labelled slot ScreenContentLambda kind 1 draws. */
object m_2 {
    @JvmField val a: Float = 16f
    @JvmField val b: Float = 16f
}
