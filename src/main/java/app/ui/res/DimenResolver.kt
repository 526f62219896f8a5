package app.ui.res

/** app.ui.res.DimenResolver stands for TextUnitKt's sp, as the packed long the text calls take. */
object DimenResolver {
    fun sp(value: Int): Long = b4.L3_2.b(value)
}
