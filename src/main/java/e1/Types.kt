package e1

// Kotlin names for the androidx.compose.runtime.snapshots collections that the code spells obfuscated (Java files name
// the real types).
typealias r_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
typealias u_2<K, V> = androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>
