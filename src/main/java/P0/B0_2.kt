// P0.B0_2 stands for material3 1.4's FloatProducer (a () -> Float without boxing), the outlined field's label progress;
// material3 1.3.1 takes the progress itself as a Float, read from this when the layout is drawn.
package P0

fun interface B0_2 {
    fun invoke(): Float
}
