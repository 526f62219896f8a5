/*
 * Pairs a key with an index so that equal pairs compare and hash alike.
 */
package app.state

class IndexedKey(val key: ComposerKt, val index: Int) : ComposerKt() {
    override fun equals(other: Any?): Boolean =
        other is IndexedKey && other.key == key && other.index == index

    override fun hashCode(): Int = key.hashCode() + index * 31
}
