/*
 * Reads float attributes through an XML resource parser and collects the changing-configuration
 * bits of every typed array it reads into config.
 */
package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser

import l2.b_2

import t1.B_2

data class AndroidVectorParser(
    val xmlParser: XmlResourceParser,
    var config: Int = 0,
) {
    val tempBuffer: B_2 = B_2()

    fun readFloatAttribute(array: TypedArray, attrName: String, index: Int, defaultValue: Float): Float {
        val hasAttr: Boolean = b_2.b(xmlParser, attrName)
        // The array is read only when the check on the parser and attribute name passes; otherwise
        // the default is returned.
        val value: Float = if (hasAttr) array.getFloat(index, defaultValue) else defaultValue
        addChangingConfigurations(array.changingConfigurations)
        return value
    }

    fun addChangingConfigurations(configurations: Int) {
        // OR only adds bits, so 0x1 followed by 0x4 leaves 0x5.
        config = configurations or config
    }
}
