/*
 * Immutable tab description pairing an id and a label with an icon; equality compares all three.
 */
package app.ui4

import t1.e_2

data class WorkTab(
    val id: String,
    val label: String,
    val icon: e_2,
)
