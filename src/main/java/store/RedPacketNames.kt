/*
 * Makes store's RedPacketCache another name for the app cache's RedPacketCache type.
 */
package store

typealias RedPacketCache = app.cache.RedPacketCache
