package app.ui4

/**
 * Holds a category's id, its display label and a t1.e_2 icon value.
 */
data class SigCategory(
    val id: String,
    val label: String,
    val icon: t1.e_2
)
