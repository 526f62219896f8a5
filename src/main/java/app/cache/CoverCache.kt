package app.cache

import cache.MomentsCoverCache

/** The moments cover of this run under the names the upload jobs use: cache.MomentsCoverCache's address and type. */
object CoverCache {
    var coverUrl: String
        get() = MomentsCoverCache.cover
        set(value) { MomentsCoverCache.cover = value }
    var coverKey: String
        get() = MomentsCoverCache.coverType
        set(value) { MomentsCoverCache.coverType = value }
    var title: String
        get() = MomentsCoverCache.cover
        set(value) { MomentsCoverCache.cover = value }
    var subtitle: String
        get() = MomentsCoverCache.coverType
        set(value) { MomentsCoverCache.coverType = value }
}
