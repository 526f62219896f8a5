package O0

// O0.E3_2 stands for a compiled click lambda over a callback: each kind runs the callback it holds.
class E3_2(private val callback: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() { callback.invoke() }
}
