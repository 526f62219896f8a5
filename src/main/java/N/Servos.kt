// N.d_2 and N.m_2: a servo's mounting (d_2: f its angle offset in degrees, g whether it turns mirrored) and the servo
// (m_2: g turns it to an angle in [0, 360), the second value a speed, -1 for its default).
package N

class d_2(@JvmField val f: Float, @JvmField val g: Boolean)

class m_2 {
    @JvmField
    var angle = 0f

    @JvmField
    var speed = -1

    fun g(angle: Float, speed: Int) {
        this.angle = angle
        this.speed = speed
    }
}
