/*
 * Adapts a java.util.Random, which a subclass supplies through random, into a
 * kotlin.random.Random: each draw is passed on to it.
 */
package util.random

/** A kotlin.random.Random that draws its numbers from the java.util.Random a subclass hands out. */
abstract class RandomSource : kotlin.random.Random() {
    abstract val random: java.util.Random

    /**
     * Keeps the top bitCount bits of one nextInt, so bitCount 8 gives 0 to 255; the mask is 0 only
     * when bitCount is 0.
     */
    override fun nextBits(bitCount: Int): Int =
        random.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = random.nextInt()
    override fun nextInt(until: Int): Int = random.nextInt(until)
    override fun nextLong(): Long = random.nextLong()
    override fun nextBoolean(): Boolean = random.nextBoolean()
    override fun nextDouble(): Double = random.nextDouble()
    override fun nextFloat(): Float = random.nextFloat()
    override fun nextBytes(array: ByteArray): ByteArray = array.also { random.nextBytes(it) }
}
