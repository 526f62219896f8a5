package app.ui4

/** A slide's start offset: a quarter of the full height. */
class DivideByFourFunction private constructor() : (Int) -> Int {
    override fun invoke(height: Int): Int = height / 4

    companion object {
        @JvmField val ONE_KIND = DivideByFourFunction()
        @JvmField val INSTANCE = ONE_KIND
    }
}
