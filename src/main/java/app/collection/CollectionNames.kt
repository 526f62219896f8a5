@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// app.collection.IntMapHolder stands for androidx.collection.MutableObjectIntMap (a derived state's dependencies, each
// with the nesting level it was read at): find is findKeyIndex (negative when absent), set(value, key) its set.
package app.collection

import androidx.collection.MutableObjectIntMap

typealias IntMapHolder = MutableObjectIntMap<Any>

fun MutableObjectIntMap<Any>.find(key: Any): Int = findKeyIndex(key)

fun MutableObjectIntMap<Any>.set(value: Int, key: Any) = set(key, value)

/** app.collection.ObjectVector stands for androidx.collection.MutableObjectList (a growable list of objects). */
typealias ObjectVector = androidx.collection.MutableObjectList<Any>
/** A derived state's dependencies before its first calculation: an empty map (runtime's emptyObjectIntMap). */
val emptyIntMap: MutableObjectIntMap<Any> = MutableObjectIntMap()
