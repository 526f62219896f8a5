package X

import java.util.concurrent.Executor

/** X.n_2 stands for a CameraX data source that fetches on its camera's executor (H.h). */
class n_2(@JvmField val H: Camera) {
    class Camera(@JvmField val h: Executor)
}
