/*
 * Holds two texts, a flag and a LookupKind, and compares them field by field so equal keys also
 * hash equally.
 */
package app.ui.compose

import app.icons.LookupKind

/**
 * Value holder compared field by field: two texts, a flag and a [LookupKind].
 */
class LookupKey(
    val primary: String,
    val secondary: String?,
    val flag: Boolean,
    val kind: LookupKind
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as LookupKey
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        if (flag != other.flag) return false
        return kind == other.kind
    }

    /**
     * The fields are combined with the multiplier 31 in the same order equals checks them, and a
     * null secondary contributes 0.
     */
    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + (secondary?.hashCode() ?: 0)
        result = 31 * result + flag.hashCode()
        result = 31 * result + kind.hashCode()
        return result
    }
}
