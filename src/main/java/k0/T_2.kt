// k0.T_2 stands for foundation's NoPressGesture (TapGestureDetectorKt): the default onPress, which does nothing.
package k0

class T_2 : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(pressScope: Any?, offset: Any?, continuation: Any?): Any? = Unit
}
