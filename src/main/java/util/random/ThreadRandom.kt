/*
 * Serves a Random taken from an ObjectPool each time random is read.
 */
package util.random

import pool.ObjectPool
import java.util.Random

class ThreadRandom: RandomSource() {
    private val randomPool = ObjectPool<Random>(8)

    override val random: Random
        get() = randomPool.get()
}
