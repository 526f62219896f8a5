/*
 * Wraps the matched contacts list, which defaults to empty rather than null.
 */
package com.belleno.app.data.model

data class MatchContactsData(
    val matched: List<MatchedContactItem> = emptyList()
)
