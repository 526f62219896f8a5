package g0

// g0.d_2 stands for androidx.compose.animation.core.Animatable.
typealias d_2<T, V> = androidx.compose.animation.core.Animatable<T, V>
