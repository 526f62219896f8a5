package app.navigation2

/** The slide offset of NavArgumentConfigurer's id 26 (a merged lambda, kind 13): the whole size backwards. */
class NavLambdaGroup(private val kind: Int) : (Int) -> Int {
    override fun invoke(fullSize: Int): Int = -fullSize
}
