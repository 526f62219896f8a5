/*
 * Wraps a list of PinnedMessage values, empty when none is given.
 */
package com.belleno.app.data.model

data class PinnedMessagesData(
    val pinnedMessages: List<PinnedMessage> = emptyList(),
)
