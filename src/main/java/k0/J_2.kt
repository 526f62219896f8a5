// k0.J_2 stands for foundation's DragGestureDetectorKt constants: a is the mouse's drag slop in dp.
package k0

object J_2 {
    @JvmField val a: Float = 0.125f
}
