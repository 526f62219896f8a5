// a0 names of camera-view classes: A_2 TextureViewImplementation (k, the completer waiting for the next frame), c_2
// PreviewView's stream-state holder (i sets it), f_2 CameraController (d, the completer of its initialization).
package a0

import java.util.concurrent.atomic.AtomicReference

class A_2 {
    @JvmField
    val k = AtomicReference<i2.h_2?>()
}

class c_2 {
    @JvmField
    var value: Any? = null

    fun i(value: Any?) {
        this.value = value
    }
}

class f_2(@JvmField val d: i2.h_2)
