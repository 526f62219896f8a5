package O0

/** The captures of a row slot that ScreenContentLambda kind 2 draws: [f] is its content (RowScope, Composer, changed). */
class g5_2(@JvmField val f: Function3<Any?, Any?, Any?, Any?>)
