@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.navigation

import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.ui.platform.PlatformTextInputSessionScope

// The names app/navigation's text-input files use for foundation's legacy text field input (foundation 1.7.6's
// androidx.compose.foundation.text.input.internal): the modifier node, its service adapter, and the session block
// a node runs (H1.V0_2.a, establishTextInputSession).
typealias LegacyAdaptingPlatformTextInputModifierNode =
    androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode
typealias ServiceAdapter = LegacyPlatformTextInputServiceAdapter
typealias TextInputStateHolder = suspend PlatformTextInputSessionScope.() -> Nothing

// In 1.7.6 the node's adapter and the adapter's node are private fields (the node's setter also moves the
// registration, which the element's update does by hand): read and written as the fields themselves.
private val nodeAdapterField = LegacyAdaptingPlatformTextInputModifierNode::class.java
    .getDeclaredField("serviceAdapter").apply { isAccessible = true }
private val adapterNodeField = LegacyPlatformTextInputServiceAdapter::class.java
    .getDeclaredField("textInputModifierNode").apply { isAccessible = true }

var LegacyAdaptingPlatformTextInputModifierNode.serviceAdapter: LegacyPlatformTextInputServiceAdapter
    get() = nodeAdapterField.get(this) as LegacyPlatformTextInputServiceAdapter
    set(value) = nodeAdapterField.set(this, value)

var LegacyPlatformTextInputServiceAdapter.textInputModifierNode: LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode?
    get() = adapterNodeField.get(this) as LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode?
    set(value) = adapterNodeField.set(this, value)
