@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.state

import app.collection.IntMapHolder
import app.collection.emptyIntMap
import app.ui.state.Snapshot
import app.ui.state.StateObject
import app.ui.state.StateRecord
import app.ui.state.lock
import app.ui.state.readable

/** Represents a derived state calculation, this may be invalid if something the calculation read has changed */
class DerivedStateRecord(
    snapshotId: Long
) : StateRecord(snapshotId) {
    // id of the snapshot in which the cached result was last found valid
    var validSnapshotId = 0L
    /**
     * Snapshot invalidCount recorded together with validSnapshotId. A mismatch in either forces a
     * hash check.
     */
    var snapshotCount = 0
    /**
     * Hash of the dependency records when result was stored. It is compared by isValid.
     */
    var resultHash = 0
    /**
     * Maps each state object read to the lowest nesting depth at which it was read.
     */
    var dependencies: IntMapHolder = emptyIntMap
    var result: Any? = UNSET_VALUE

    override fun assign(value: StateRecord) {
        value as DerivedStateRecord
        // Validity markers are not copied, so a copied record proves validity through the hash on
        // first use.
        this.dependencies = value.dependencies
        this.result = value.result
        this.resultHash = value.resultHash
    }

    override fun create(snapshotId: Long): StateRecord {
        return DerivedStateRecord(snapshotId)
    }

    companion object {
        /**
         * A distinct unset value that is set to in result value when the this derived state is invalid
         */
        val UNSET_VALUE = Any()
    }

    /**
     * Returns true if the cached result is still valid in [snapshot]. When the snapshot changed,
     * the hash of the dependencies is compared and the snapshot is remembered if it still matches.
     */
    fun isValid(derivedRecord: DerivedRecord, snapshot: Snapshot): Boolean {
        val isEqualSnapshot: Boolean =
            synchronized(lock) { validSnapshotId == snapshot.id && snapshotCount == snapshot.invalidCount }
        // An unset result is never valid. Otherwise either the same snapshot or an unchanged
        // dependency hash is enough.
        val isValid = (result !== UNSET_VALUE) && (isEqualSnapshot || resultHash == computeValueHash(derivedRecord, snapshot))
        if (isValid && !isEqualSnapshot) {
            synchronized(lock) {
                validSnapshotId = snapshot.id
                snapshotCount = snapshot.invalidCount
            }
        }
        return isValid
    }

    fun computeValueHash(derivedRecord: DerivedRecord, snapshot: Snapshot): Int {
        // Find the objects that were read.
        val deps: IntMapHolder = synchronized(lock) { dependencies }
        // No dependencies gives 7, the same as a hash in which no direct dependency was found.
        if (deps.size == 0) return 7
        val derivedStateObservers = ComposerKt.derivedStateObservers()
        val startContent = derivedStateObservers.content
        for (i in 0 until derivedStateObservers.size) {
            (startContent[i] as DerivedStateObserver).start()
        }
        // done runs in finally, so every observer's start is paired even if a read throws.
        try {
            var hash = 7
            val keys = deps.keys
            val values = deps.values
            val metadata = deps.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                for (i in 0..lastIndex) {
                    var slot = metadata[i]
                    // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080: skip groups without used slots
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // This scans 8 slots per group and 7 in the last one. Flat index is group
                        // * 8 + slot, so group 2, slot 3 is index 19.
                        val slotCount = 8 - (i - lastIndex).inv().ushr(31)
                        for (j in 0 until slotCount) {
                            // A control byte below 0x80 marks an occupied slot.
                            if ((slot and 0xffL) < 0x80L) {
                                val index = (i shl 3) + j
                                val stateObject = keys[index] as StateObject
                                // Only dependencies read directly by this calculation count
                                if (values[index] == 1) {
                                    // Force a calculation of the dependency state
                                    val record = if (stateObject is DerivedRecord) {
                                        // A nested derived state is brought up to date first, so
                                        // its hash reflects the current result.
                                        val record2 = readable(stateObject.first, snapshot) as DerivedStateRecord
                                        stateObject.currentRecord(
                                            record2,
                                            snapshot,
                                            false,
                                            stateObject.calculation
                                        )
                                    } else readable(stateObject.firstRecord, snapshot)

                                    // Record identity and snapshot id change when a dependency is
                                    // written, which changes the hash.
                                    hash = (hash * 31 + System.identityHashCode(record)) * 31 +
                                            record.snapshotId.hashCode()
                                }
                            }
                            slot = slot shr 8
                        }
                        if (slotCount != 8) break
                    }
                }
            }
            return hash
        } finally {
            val doneContent = derivedStateObservers.content
            for (i in 0 until derivedStateObservers.size) {
                (doneContent[i] as DerivedStateObserver).done()
            }
        }
    }
}
