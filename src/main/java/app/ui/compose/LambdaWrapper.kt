package app.ui.compose

/** A remembered click (or a job's ending) that hands on to [action]; [kind] tells the callers' sites apart. */
class LambdaWrapper(private val action: () -> Unit, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
