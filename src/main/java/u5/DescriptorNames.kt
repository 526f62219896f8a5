// u5 (kotlinx.serialization.descriptors), the names app.ui4.ItemLambda's last kind reads: g_2 SerialDescriptor, its
// e() elementsCount, f(i) getElementName, g(i) getElementAnnotations; i_2 SerialKind.ENUM's holder (d ENUM).
package u5

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

typealias g_2 = SerialDescriptor

fun SerialDescriptor.e(): Int = elementsCount

fun SerialDescriptor.f(index: Int): String = getElementName(index)

fun SerialDescriptor.g(index: Int): List<Annotation> = getElementAnnotations(index)

object i_2 {
    @JvmField val d: SerialKind = SerialKind.ENUM
}
