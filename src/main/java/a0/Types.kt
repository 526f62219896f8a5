package a0

/** a0.d_2 is CameraX's LifecycleCameraController. */
typealias d_2 = androidx.camera.view.LifecycleCameraController
