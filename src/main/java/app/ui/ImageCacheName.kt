package app.ui

/** The profile cache (user, counters, follow state by user id), under the package UserProfileLoader imports it from. */
typealias ImageCache = app.cache.ImageCache
