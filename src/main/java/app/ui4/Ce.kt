package app.ui4

/** How a page was reached; a page opened from a phone call closes instead of going back. */
enum class Ce { Phone, Default }
