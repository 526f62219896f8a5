// N.l_2 stands for CameraX's SettableFuture (p, the completer that settles it) and N.n_2 for its SurfaceOutputImpl
// (T, the completer of its close future).
package N

class l_2 {
    @JvmField
    var p: i2.h_2? = null
}

class n_2 {
    @JvmField
    var T: i2.h_2? = null
}
