// A5.y_2: work with a count of pending parts ([B], an a1.a_2); a callback waits for it to reach zero.
package A5

class y_2 {
    @JvmField
    val B: Any = a1.a_2()
}
