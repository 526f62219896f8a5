package cache

import app.cache.IdStore

/** The ids kept under "ids" in the cache preferences (app.cache.IdStore), read in once a run. */
object LoadedIds {
    val ids: Set<Int> get() = IdStore.ids

    fun load() {
        if (IdStore.loaded) return
        IdStore.prefs()?.getStringSet("ids", null)?.mapNotNullTo(IdStore.ids) { it.toIntOrNull() }
        IdStore.loaded = true
    }
}
