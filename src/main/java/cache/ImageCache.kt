package cache

/** The profile cache, under the package SocketEventListener imports it from. */
typealias ImageCache = app.cache.ImageCache
