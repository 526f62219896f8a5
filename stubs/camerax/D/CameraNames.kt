// D names of CameraX classes (the stand-ins here): T_2 ImageReaderProxy.OnImageAvailableListener, U_2
// ImageReaderProxy, v0_2 TagBundle.
package D

typealias T_2 = androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
typealias U_2 = androidx.camera.core.impl.ImageReaderProxy
typealias v0_2 = androidx.camera.core.impl.TagBundle
