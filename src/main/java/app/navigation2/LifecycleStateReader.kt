package app.navigation2

// The lifecycle state reader that the Kotlin effects name: LifecycleStateProvider.
typealias LifecycleStateReader = LifecycleStateProvider
