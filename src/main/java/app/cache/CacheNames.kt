package app.cache

// The cache member JobLoadSuspend names obfuscated (reached with `import app.cache.K`): K puts a value under its key.
fun <K, V> MutableMap<K, V>.K(key: K, value: V): V? = put(key, value)
