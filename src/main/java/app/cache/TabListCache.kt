package app.cache

/** The music lists by tab ("mine", ...) as last loaded (MusicShareUi.startLoading), shown at once when the tab opens again. */
object TabListCache {
    @JvmField val cache = TabLists()

    class TabLists {
        private val lists = java.util.concurrent.ConcurrentHashMap<String, List<Any?>>()

        /** The list last loaded for [tab], or null. */
        fun f(tab: String?): List<Any?>? = tab?.let { lists[it] }

        fun put(tab: String, list: List<Any?>) { lists[tab] = list }
    }
}
