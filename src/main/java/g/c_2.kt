package g

/** Told of each heading update (c). */
interface c_2 {
    fun c(update: app.analysis.j_2)
}
