// app.state's SlotTableReader, SlotTableWriter, GroupAnchor and MovableContentReference stand for runtime 1.7.6's
// SlotReader, SlotWriter, Anchor and MovableContentStateReference (internal in Kotlin, public in bytecode). The composer
// members the movable-content lambdas swap (ComposerImpl's private changeListWriter, reader, nodeCountOverrides and
// providerUpdates) are reached by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.state

import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.ComposerChangeListWriter

typealias SlotTableReader = androidx.compose.runtime.SlotReader
typealias SlotTableWriter = androidx.compose.runtime.SlotWriter
typealias GroupAnchor = androidx.compose.runtime.Anchor
typealias MovableContentReference = androidx.compose.runtime.MovableContentStateReference

private fun composerField(name: String) =
    androidx.compose.runtime.ComposerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The composer's change list writer. */
val Composer.changeWriter: ComposerChangeListWriter
    get() = composerField("changeListWriter").get(this) as ComposerChangeListWriter

/** The change list the writer records into. */
var ComposerChangeListWriter.changes: ChangeList
    get() = changeList
    set(value) { changeList = value }

/** The slot reader the composer reads the old composition through. */
var Composer.reader: SlotTableReader
    get() = composerField("reader").get(this) as SlotTableReader
    set(value) = composerField("reader").set(this, value)

/** The node counts overridden while groups move (null when none). */
var Composer.nodeCountOverrides: IntArray?
    get() = composerField("nodeCountOverrides").get(this) as IntArray?
    set(value) = composerField("nodeCountOverrides").set(this, value)

/** The composition-local maps updated by providers (null when none). */
var Composer.providerUpdates: Any?
    get() = composerField("providerUpdates").get(this)
    set(value) = composerField("providerUpdates").set(this, value)
