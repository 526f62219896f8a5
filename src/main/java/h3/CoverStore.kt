package h3

import cache.MomentsCoverCache

/** The moments cover of this run (address and type), as CoverUploader names it: cache.MomentsCoverCache. */
object CoverStore {
    var coverTitle: String
        get() = MomentsCoverCache.cover
        set(value) { MomentsCoverCache.cover = value }
    var coverPath: String
        get() = MomentsCoverCache.coverType
        set(value) { MomentsCoverCache.coverType = value }
}
