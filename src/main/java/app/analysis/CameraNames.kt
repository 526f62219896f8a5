// app.analysis names of CameraX classes (the stand-ins in stubs/camerax): W_2 ImageProxy, g_2 ImmutableImageInfo,
// h0_2 SettableImageProxy, K_2 ImageAnalysisAbstractAnalyzer, a0_2 SafeCloseImageReaderProxy.
package app.analysis

typealias W_2 = androidx.camera.core.ImageProxy
typealias g_2 = androidx.camera.core.ImmutableImageInfo
typealias h0_2 = androidx.camera.core.SettableImageProxy
typealias K_2 = androidx.camera.core.ImageAnalysisAbstractAnalyzer
typealias a0_2 = androidx.camera.core.SafeCloseImageReaderProxy
